/*
 * Encrypts and decrypts byte arrays with a symmetric cipher, and gzip-compresses and decompresses
 * them, all through static methods. The key and IV sit in shared static fields set by setKey (from
 * hex text) and setIv. Both cipher methods build a fresh Cipher from these fields on each call and
 * read the IV string's bytes, so setIv must run before either. gzip and gunzip need no key and
 * return null for null or empty input.
 */
package com.networkbench.agent.impl.codec;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// 数据包编码解码器
public final class DataCodec {

    /**
     * These are the algorithm name for the key spec and the full transformation for
     * Cipher.getInstance, decoded once when the class loads.
     */
    private final static String ALGORITHM = StringDecoder.decode("", "");
    private final static String TRANSFORMATION = StringDecoder.decode("", "");

    private static byte[] key = null;
    private static String iv = null;
    private static Logger log = AgentConfig.logger;

    public static byte[] encrypt(byte[] data) throws Exception {

        // Null or empty input, or no key set yet, gives a zero-length array instead of an
        // exception.
        if (data == null || data.length == 0 || key == null) {
            return new byte[0];
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
        IvParameterSpec iv = new IvParameterSpec(DataCodec.iv.getBytes());
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
        byte[] encrypted = cipher.doFinal(data);
        return encrypted;
    }

    public static byte[] decrypt(byte[] data) throws Exception {

        if (data == null || data.length == 0) {
            return new byte[0];
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
        try {
            IvParameterSpec iv = new IvParameterSpec(DataCodec.iv.getBytes());
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] original = cipher.doFinal(data);
            return original;
        } catch (Throwable e) {
            throw new RuntimeException(StringDecoder.decode("", ""), e);
        }
    }

    public static byte[] gzip(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        byte[] b = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            // Closing finishes the compressed stream and writes the gzip trailer before the buffer
            // is read.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        b = out.toByteArray();

        return b;
    }

    public static byte[] gunzip(byte[] data) {

        if (data == null || data.length == 0) {
            return null;
        }

        byte[] b = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        try {
            GZIPInputStream ungzip = new GZIPInputStream(in);

            byte[] buffer = new byte[256];
            int n;
            // Copies up to 256 decompressed bytes per read until read returns -1 at the end of the
            // stream.
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        b = out.toByteArray();

        return b;
    }


    public static void setIv(String iv) {

        // A null argument is ignored and the previous IV is kept.
        if (iv != null) {
            DataCodec.iv = iv;
        }
    }

    public static String getIv() {
        return iv;
    }

    public static void setKey(String key) {
        // The key arrives as hex text, and a null argument leaves the current key unchanged.
        if (key != null) {
            DataCodec.key = ContentTypeUtil.hexToBytes(key);
        }
    }

}
