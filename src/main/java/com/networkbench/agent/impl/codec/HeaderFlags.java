/*
 * Packs a compression code and an encryption code into one flag byte and unpacks them again.
 */
package com.networkbench.agent.impl.codec;

public final class HeaderFlags {
    private byte compression;            //数据执行的压缩方式，0x00 未压缩 0x01 是GZIP
    private byte encryption;            //数据执行的加密方式，0x00 未加密 0x01 是已加密


    public HeaderFlags(byte compression, byte encryption) {
        this.compression = compression;
        this.encryption = encryption;
    }

    public byte pack() {
        // Encryption goes in the top two bits and compression in the low bits, so compression 1
        // with encryption 1 gives 0x40 | 0x01 = 0x41.
        return (byte) ((encryption << 6) | (compression & 0xFF));
    }

    public static HeaderFlags unpack(byte bits) {
        byte compression = (byte) (bits & 0x07);

        byte encryption = (byte) ((bits & 0xC0) >>> 6);

        return new HeaderFlags(compression, encryption);
    }

    public byte getCompression() {
        return compression;
    }

    public byte getEncryption() {
        return encryption;
    }
}
