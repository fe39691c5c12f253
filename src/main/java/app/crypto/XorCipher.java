package app.crypto;

import java.nio.charset.StandardCharsets;

public final class XorCipher {
    /**
     * 对输入的字节数据与密钥字节数据进行异或操作，直接在原数据数组上修改。
     * @param data 输入数据（待加密/解密），数组内容将被修改
     * @param key 密钥字节数据
     * @return 处理后的数据（与输入数组为同一对象）
     */
    public static byte[] xor(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < dataLen; i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    /**
     * 对输入的字节数据和字节密钥进行异或操作，并返回UTF-8编码的字符串。
     * 直接在原数据数组上修改。
     * @param data 输入数据（待加密/解密），数组内容将被修改
     * @param key 密钥字节数据
     * @return 处理后的数据（UTF-8字符串）
     */
    public String xorToString(byte[] data, byte[] key) {
        byte[] xored = xor(data, key);
        return new String(xored, StandardCharsets.UTF_8);
    }
}
