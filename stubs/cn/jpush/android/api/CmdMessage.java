// Stand-in for JPush's CmdMessage (cn.jpush.android.api): the result of a command sent to the push service.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
