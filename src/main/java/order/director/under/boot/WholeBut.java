package order.director.under.boot;

import java.io.Serializable;
import java.util.ArrayList;

import app.log.Logger;
import app.strings.StringDecoder;

import reinforce.minority.chest.half.PainterElsewhere;

/**
 * Holds a named list of parameters. mParamNum is stored apart from the list, and printInfo logs it
 * next to the real list size.
 */
public class WholeBut implements Serializable
{
    public ArrayList<PainterElsewhere> mParamList;
    public int mParamNum;
    public String mName;

    public WholeBut(){
        this.mParamList = new ArrayList<>();
    }

    public void reset(){
    }

    public void printInfo(){
        Logger.logErrorWithTag(StringDecoder.decode("", "") + mName + StringDecoder.decode("", "") + mParamNum + StringDecoder.decode("", "") + mParamList.size());
        for (int i=0;i<mParamList.size();i++){
            mParamList.get(i).logState();
        }
    }
}
