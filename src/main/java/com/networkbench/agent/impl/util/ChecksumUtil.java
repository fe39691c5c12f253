package com.networkbench.agent.impl.util;

import java.util.zip.CRC32;

/**
 * The CRC32 of an uploaded log file, as hex.
 */
public final class ChecksumUtil {
    private ChecksumUtil() {
    }

    public static String checksum(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        // Leading zeros are dropped, so a CRC of 0x0000abcd gives "abcd".
        return Long.toHexString(crc.getValue());
    }
}
