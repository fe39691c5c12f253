/*
 * Packs six header fields into one 64-bit value written as 8 big-endian bytes, and unpacks them
 * from such bytes. toBytes shifts each field to its position and ORs them together. fromBytes
 * masks and shifts each field back out and passes them in constructor order, with version first
 * and then type. The static byte helpers handle the long and int conversions.
 */
package com.networkbench.agent.impl.codec;

//header长度为8个byte, 从高位到低位依次为:
//type(2位) version(3位) mode(3位) nameLength(18位) keyLength(11位) bodyLength(27位)
public class PacketHeader {


    private byte version;

    private byte type;
    private byte mode;
    private int bodyLength;            //该packet的body长度
    private int keyLength;
    private int nameLength;

    public PacketHeader(byte version, byte type, byte mode, int bodyLength, int keyLength, int nameLength) {
        this.version = version;
        this.type = type;
        this.mode = mode;
        this.bodyLength = bodyLength;

        this.keyLength = keyLength;
        this.nameLength = nameLength;
    }

    public byte[] toBytes() {
        // Fields are ORed without masking, so each must fit its width or it overwrites a
        // neighbour. For example, type 1, version 1 and body 100 give 0x4800000000000064.
        long b =
                (long) type << 62     //数据类型到这个位置，前方位数用0填充
                        | (long) version << 59
                        | (long) mode << 56
                        | (long) nameLength << 38
                        | (long) keyLength << 27
                        | (long) bodyLength
                ;
        return longToBytes(b);
    }

    public static PacketHeader fromBytes(byte[] bytes) {

        long l = bytesToLong(bytes);
        return new PacketHeader(
                (byte) ((0x3800000000000000L & l) >>> 59),
                (byte) ((0xC000000000000000L & l) >>> 62),
                (byte) ((0x700000000000000L & l) >>> 56),
                (int) (0x7FFFFFFL & l),
                (int) ((0x3FF8000000L & l) >>> 27),
                (int) ((0xFC000000000L & l) >>> 38)
        );
    }

    public static byte[] intToBytes(int length) {
        byte[] b = new byte[4];
        // Bytes come out big-endian, so 258 becomes 00 00 01 02.
        b[0] = (byte) ((length & 0xff000000) >> 24);
        b[1] = (byte) ((length & 0x00ff0000) >> 16);
        b[2] = (byte) ((length & 0x0000ff00) >> 8);
        b[3] = (byte) ((length & 0x000000ff));
        return b;
    }

    public static byte[] longToBytes(long num) {
        byte[] byteNum = new byte[8];
        for (int ix = 0; ix < 8; ++ix) {
            int offset = 64 - (ix + 1) * 8;
            byteNum[ix] = (byte) ((num >> offset) & 0xff);
        }
        return byteNum;
    }

    public static long bytesToLong(byte[] byteNum) {

        long num = 0;
        for (int ix = 0; ix < 8; ++ix) {
            num <<= 8;
            // Masking with 0xff stops a negative byte from sign-extending over the bits already
            // shifted in. The array must hold at least 8 bytes.
            num |= (byteNum[ix] & 0xff);
        }
        return num;
    }

}
