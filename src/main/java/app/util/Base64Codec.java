package app.util;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    public static final byte[] alphabet = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    public static byte[] decode(byte[] data) {
        return decodeWithLength(data, data.length);
    }

    /**
     * 解码，跳过空白字符，遇到非法字符返回null
     */
    public static byte[] decodeWithLength(byte[] data, int len) {
        int count = len / 4 * 3;
        if (count == 0) {
            return new byte[0]; 
        }
        byte[] ts_bytes = new byte[count];
        int tx = 0;
        /* 
         * ascii 0x0a\0x0d\0x20 与 \n\r\ 等值　部容忽略不计
		 */
        while (data[len - 1] == 10 || data[len - 1] == 13 || data[len - 1] == 32 || data[len - 1] == 9 || data[len - 1] == 61) {
            if (data[len - 1] == 61) {
                tx++;
            }
            len--;
        }
        int i = 0;
        int j = 0;
        int state = 0;
        int t_ch = 0;
        int ch = 0;
        for (i = 0; i < len; i++) {
            ch = data[i];
            if (ch == 10 || ch == 13 || ch == 32 || ch == 9) {
                continue;
            }
            if (ch >= 65 && ch <= 90) {
                ch -= 65;        //A-Z的ascii
            } else if (ch >= 97 && ch <= 122) {
                ch -= 71;        //a-z
            } else if (ch >= 48 && ch <= 57) {
                ch += 4;        //0-9
            } else if (ch == 43) {
                ch = 62;        //+
            } else if (ch == 47) {
                ch = 63;        ///
            } else {
                //数据错误，返回null
                return null;
            }
            t_ch = t_ch << 6 | (byte) ch;
            if (state % 4 == 3) {
                ts_bytes[j++] = (byte) ((t_ch & 0xff0000) >> 16); //第1个字节
                ts_bytes[j++] = (byte) ((t_ch & 0xff00) >> 8); //第2个字节
                ts_bytes[j++] = (byte) (t_ch & 0xff); //第3个字节
            }
            state++;
        }

        if (tx > 0) {
            int astshift = 6 * tx;
            ts_bytes[j++] = (byte) ((t_ch << astshift & 0xff0000) >> 16);
            if (tx == 1) {
                ts_bytes[j++] = (byte) ((t_ch << astshift & 0xff00) >> 8);
            }
        }
        byte[] retbyte = new byte[j];
        System.arraycopy(ts_bytes, 0, retbyte, 0, j);
        return retbyte;
    }

    public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
        // 计算转换之后字节数组的长度
        byte[] out = new byte[(((data.length * 4) / 3) + (((data.length * 4) / 3) / 76) + 3)];
        int max3 = data.length - (data.length % 3), bytesperline = 0, i, idx = 0;

        // 编码
        for (i = 0; i < max3; i += 3) {
            out[idx++] = alphabet[(data[i] & 0xff) >> 2];
            out[idx++] = alphabet[((data[i] & 0x03) << 4) | ((data[i + 1] & 0xff) >> 4)];
            out[idx++] = alphabet[((data[i + 1] & 0x0f) << 2) | ((data[i + 2] & 0xff) >> 6)];
            out[idx++] = alphabet[(data[i + 2] & 0x3f)];

            // 宽度76个字符之后自动换行
            if (((idx - bytesperline) % 76 == 0) && (idx != 0)) {
                out[idx++] = '\n';
                bytesperline++;
            }
        }

        // 如果需要的话进行补'='操作
        int mod3 = data.length % 3;
        if (mod3 == 1) {
            out[idx++] = alphabet[(data[i] & 0xff) >> 2];
            out[idx++] = alphabet[(data[i] & 0x03) << 4];

            out[idx++] = '=';
            out[idx++] = '=';
        } else if (mod3 == 2) {
            out[idx++] = alphabet[(data[i] & 0xff) >> 2];
            out[idx++] = alphabet[((data[i] & 0x03) << 4) | ((data[i + 1] & 0xff) >> 4)];
            out[idx++] = alphabet[((data[i + 1] & 0x0f) << 2)];
            out[idx++] = '=';
        }

        return new String(out, 0, idx, charset);
    }
}
