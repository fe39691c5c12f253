package app.protocol;

public class ExtraPacketWriter extends PacketWriter {
  public ChannelInfoPacket payload;

  @Override
  public byte[] toBytes() {
    if (payload != null) {
      payload.writeTo(this);
    }
    return super.toBytes();
  }
}
