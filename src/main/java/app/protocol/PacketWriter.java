package app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class PacketWriter {
  public ByteBuffer buffer = ByteBuffer.allocate(8*1024);

  public PacketWriter() {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // first two bytes are reserved for the total length
    buffer.position(2);
  }

  public void putShort(short value) {
    buffer.putShort(value);
  }

  public void putInt(int value) {
    buffer.putInt(value);
  }

  public void putBytes(byte[] bytes) {
    buffer.putShort((short) bytes.length);
    buffer.put(bytes);
  }

  public void putStringList(ArrayList<String> keys) {
    if (keys == null) {
      putInt(0);
      return;
    }

    final int count = keys.size();
    putShort((short) count);

    for (int i = 0; i < count; i++) {
      String str = keys.get(i);
      byte[] bytes = str.getBytes();
      putBytes(bytes);
    }
  }

  public byte[] toBytes() {
    final short size =(short)buffer.position();
    buffer.putShort(0, size);
    byte[] data = new byte[size];

    buffer.position(0);
    buffer.get(data);

    return data;
  }
}
