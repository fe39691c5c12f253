/*
 * Generates EC key pairs and rebuilds public and private keys from their encoded forms, using a
 * new BouncyCastle provider instance on each call. Keys move as Base64 text (X.509 form for public
 * keys, PKCS#8 form for private keys) or as raw X.509-encoded bytes. The parse methods swallow
 * every failure and return null, so callers must check for null.
 */
package com.networkbench.agent.impl.crypto;

import com.networkbench.agent.impl.util.Base64Codec;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class EcKeyUtil {

    /**
     * Returns two Base64 strings: index 0 is the public key and index 1 is the private key. These
     * are the encodings that parsePublicKey and parsePrivateKey read back.
     */
    public static String[] generateEncodedKeyPair() throws Exception {
        SecureRandom random = new SecureRandom();
        ECGenParameterSpec genParameterSpec = new ECGenParameterSpec(app.strings.StringDecoder.decode("", ""));
        KeyPairGenerator generator = KeyPairGenerator.getInstance(app.strings.StringDecoder.decode("", ""), new
                BouncyCastleProvider());
        generator.initialize(genParameterSpec);
        // This later initialize call is the one in effect, so key generation uses the SecureRandom
        // created above.
        generator.initialize(genParameterSpec, random);
        KeyPair pair = generator.generateKeyPair();
        PrivateKey priv = pair.getPrivate();
        PublicKey pub = pair.getPublic();
        return new String[]{new String(Base64Codec.encode(pub.getEncoded())), new String(Base64Codec.encode(priv
                .getEncoded()))};
    }

    /**
     * Bad Base64, a key in the wrong format or an unavailable algorithm all return null.
     */
    public static PrivateKey parsePrivateKey(String encodedKey) {
        PrivateKey privateKey = null;
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decode
                    (encodedKey));
            KeyFactory keyFactory = KeyFactory.getInstance(app.strings.StringDecoder.decode("", ""), new BouncyCastleProvider());
            privateKey = keyFactory.generatePrivate(keySpec);
        } catch (Throwable ignored) {
        }
        return privateKey;
    }

    public static PublicKey parsePublicKey(String encodedKey) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Codec.decode
                    (encodedKey));
            KeyFactory keyFactory = KeyFactory.getInstance(app.strings.StringDecoder.decode("", ""), new BouncyCastleProvider());
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (Throwable ignored) {
        }
        return publicKey;
    }

    /**
     * Does the same job as parsePublicKey but takes the encoded bytes directly.
     * CertificateVerifier uses it to turn a certificate's key into a provider key it can cast.
     */
    public static PublicKey parsePublicKeyBytes(byte[] keyBytes) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(app.strings.StringDecoder.decode("", ""), new BouncyCastleProvider());
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (Throwable ignored) {
        }
        return publicKey;
    }

}
