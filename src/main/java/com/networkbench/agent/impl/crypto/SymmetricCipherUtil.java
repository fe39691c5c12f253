/*
 * Provides symmetric encryption helpers built on javax.crypto with a BouncyCastle provider: key
 * generation, byte-array encryption and decryption, and wrappers that pass keys and data as
 * lowercase hex. The algorithm, transformation and text charset are constants from decoded
 * strings. Every encrypt and decrypt path builds its Cipher through createCipher. The wrappers
 * handle failure in different ways: some throw, some return null, and some print the stack trace
 * and return an empty string.
 */
package com.networkbench.agent.impl.crypto;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;

public class SymmetricCipherUtil {
    private static final String CHARSET = app.strings.StringDecoder.decode("", "");
    /**
     * Key size in bits. 128 bits gives a 16-byte key, which generateKey renders as 32 hex
     * characters.
     */
    public static final int KEY_SIZE = 128;
    public static final String ALGORITHM = app.strings.StringDecoder.decode("", "");
    public static final String TRANSFORMATION = app.strings.StringDecoder.decode("", "");

    /**
     * Generates a hex encoded key string.
     *
     * @return the string
     * @throws Exception the exception
     */
    public static String generateKey() throws Exception {
        // Example: a 16-byte key becomes 32 lowercase hex characters, which the hex wrappers below
        // accept as a key.
        return new String(toHexChars(generateKeyBytes(KEY_SIZE)));
    }

    /**
     * 加密
     *
     * @param encodedKey    密钥
     * @param encryptedText 需要加密的字节数组
     * @return 加密后的字节数组
     */
    public static byte[] encryptBytes(byte[] encodedKey, byte[] encryptedText) throws Exception {
        Cipher cipher = createCipher(TRANSFORMATION, Cipher.ENCRYPT_MODE, encodedKey);
        // A fresh Cipher is built on every call, so no cipher state carries over between calls.
        return cipher.doFinal(encryptedText);
    }

    /**
     * 字符串解密
     *
     * @param encodedKey    encode过的key
     * @param encryptedText 需要解密的字节数组
     * @return string
     */
    public static String decryptToString(byte[] encodedKey, byte[] encryptedText) {
        // Any failure, such as a bad key length, bad padding or an unknown charset, prints a stack
        // trace and leaves this empty string. A caller cannot tell that apart from an empty
        // plaintext.
        String originalString = "";
        try {
            byte[] bytes = decryptBytes(encodedKey, encryptedText);
            originalString = new String(bytes, CHARSET);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return originalString;
    }

    public static byte[] decryptBytes(byte[] encodedKey, byte[] encryptedText) throws Exception {
        Cipher cipher = createCipher(TRANSFORMATION, Cipher.DECRYPT_MODE, encodedKey);
        return cipher.doFinal(encryptedText);
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static char[] toHexChars(byte[] bytes) {
        final int nBytes = bytes.length;
        // Each byte becomes two characters, high nibble first, so the output is twice the input
        // length. Empty input gives an empty array.
        char[] result = new char[2 * nBytes];

        int j = 0;
        for (int i = 0; i < nBytes; ++i) {
            int b = bytes[i];
            // Masking before the shift drops the sign bits of negative bytes. Example: byte -1 has
            // b = -1, so (b & 0xF0) >>> 4 = 15 gives 'f', and b & 0x0F = 15 gives 'f', producing
            // "ff".
            result[j++] = HEX_DIGITS[((b & 0xF0) >>> 4)];
            result[j++] = HEX_DIGITS[(b & 0x0F)];
        }
        return result;
    }

    public static String decryptHex(String encodedKeyHex, String encryptedTextHex) {
        // Hex decoding runs before the try block, so anything it throws reaches the caller. Only
        // decryption and charset failures become an empty string.
        byte[] encodedKey = ByteUtils.fromHexString(encodedKeyHex);
        byte[] encryptedText = ByteUtils.fromHexString(encryptedTextHex);
        String originalString = "";
        try {
            byte[] bytes = decryptBytes(encodedKey, encryptedText);
            originalString = new String(bytes, CHARSET);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return originalString;
    }

    /**
     * Generate key byte [ ].
     *
     * @param keySize the key size
     * @return the byte [ ]
     * @throws Exception the exception
     */
    public static byte[] generateKeyBytes(int keySize) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM, new BouncyCastleProvider());
        // keySize is in bits, and the generator uses a new SecureRandom on each call.
        generator.init(keySize, new SecureRandom());
        return generator.generateKey().getEncoded();
    }

    private static Cipher createCipher(String transformation, int type, byte[] encodedKey) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation, new BouncyCastleProvider());
        // An empty key makes SecretKeySpec throw IllegalArgumentException. A key length the
        // algorithm does not support fails in init.
        cipher.init(type, new SecretKeySpec(encodedKey, ALGORITHM));
        return cipher;
    }

    /**
     * Returns null on any failure, whereas encryptBytes throws.
     */
    public static byte[] encryptOrNull(byte[] encodedKey, byte[] origin) {
        try {
            return encryptBytes(encodedKey, origin);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    /**
     * 用指定密钥加密字符串
     *
     * @param encodedKey 十六进制的key字符串
     * @param s          需要加密的字符串
     * @return null if failed
     */
    public static String encryptToHex(String encodedKey, String s) {
        try {
            // The key comes in as hex and the plaintext is encoded with CHARSET. Any failure,
            // including a null argument, returns null.
            return ByteUtils.toHexString(encryptBytes(ByteUtils.fromHexString(encodedKey), s.getBytes(CHARSET)));
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static boolean decryptAndMatch(String keyHex, String encryptedHexText, String expect) throws Exception {
        byte[] decrypted = decryptBytes(ByteUtils.fromHexString(keyHex),
                ByteUtils.fromHexString(encryptedHexText));
        // Compares the decrypted bytes with expect encoded in CHARSET. Decryption errors are
        // thrown to the caller rather than returned as false.
        return Arrays.equals(decrypted, expect.getBytes(CHARSET));
    }

}
