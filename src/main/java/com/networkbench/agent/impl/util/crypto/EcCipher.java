package com.networkbench.agent.impl.util.crypto;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import javax.crypto.Cipher;

/**
 * Encrypts data to an EC public key (ECIES, BouncyCastle).
 */
public final class EcCipher {
    private EcCipher() {
    }

    public static byte[] encrypt(BCECPublicKey publicKey, byte[] data) throws Exception {
        // A new provider is passed straight to getInstance on each call instead of being
        // registered globally. The ciphertext is longer than the input.
        Cipher cipher = Cipher.getInstance("ECIES", new BouncyCastleProvider());
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
