package com.networkbench.agent.impl.util.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-256 digest of data, as uploads carry it.
 */
public final class HashDigest {
    private HashDigest() {
    }

    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        // A new MessageDigest is made per call, since instances keep state. The result is always
        // 32 bytes.
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
