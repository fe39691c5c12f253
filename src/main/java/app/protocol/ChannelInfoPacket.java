package app.protocol;

import java.util.ArrayList;

public class ChannelInfoPacket extends PacketWriter {
  public String appId = "", channelName = "", token = "", account = "", extraInfo = "", extraData = "";
  public int code1 ,code2,code3,code4,code5;
  public ArrayList<String> tags = null;

  @Override
  public byte[] toBytes() {
    writeTo(this);
    return super.toBytes();
  }

  public void writeTo(PacketWriter writer) {
    writer.putBytes(appId.getBytes());
    writer.putBytes(channelName.getBytes());
    writer.putBytes(token.getBytes());
    writer.putBytes(account.getBytes());
    writer.putInt(code1);
    writer.putInt(code2);
    writer.putInt(code3);
    writer.putInt(code4);
    writer.putInt(code5);

    if (extraInfo != null) {
      writer.putBytes(extraInfo.getBytes());
    } else {
      writer.putBytes("".getBytes());
    }
    if (extraData != null) {
      writer.putBytes(extraData.getBytes());
    } else {
      writer.putBytes("".getBytes());
    }
    if (tags != null) {
      writer.putStringList(tags);
    } else {
      writer.putStringList(new ArrayList<>());
    }
  }
}
