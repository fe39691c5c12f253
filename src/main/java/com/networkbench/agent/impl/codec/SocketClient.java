/*
 * Sends framed binary requests over one shared TCP connection to a configured host on a fixed port
 * and reads framed replies back. sendRequest drives the flow: buildPacket assembles the frame,
 * setTimeout opens the connection lazily through getSocket, send writes the frame, and receive
 * reads and unpacks the reply. The static socket and host are shared by every caller, so setHost
 * must run before any request, or the socket stays null and send and receive return without
 * network traffic. Replies are either a bare 2-byte status code or two version bytes followed by
 * payload, which stripHeader, parseJson and parseCode interpret.
 */
package com.networkbench.agent.impl.codec;

import android.text.TextUtils;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.InitUrlConnection;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketClient {
    /**
     * Status codes returned as 2-byte arrays in place of a reply payload, so callers can check a
     * result through parseCode.
     */
    public final static int RESULT_FAILED = 1000;
    public final static int RESULT_OK = 1001;
    public final static int RESULT_CLOSED = 1002;
    private final static int PORT = 40026;

    /**
     * Single connection shared by all requests; getSocket creates it and close discards it.
     */
    private static Socket socket;
    private static String host;

    /**
     * The socket is nulled even when it was not connected, so the next getSocket always opens a
     * fresh connection.
     */
    public static void close() throws IOException {

        if (socket != null && socket.isConnected()) {
            socket.close();
        }
        socket = null;
    }

    /**
     * Besides applying a 20-second read timeout, this is where the connection gets opened. It does
     * nothing when no host is set.
     */
    public static final void setTimeout() throws Exception {

        if (TextUtils.isEmpty(host)) {
            return;
        }
        Socket socket = getSocket();
        if (socket != null) {
            socket.setSoTimeout(20000);
        }
    }

    /**
     * The check is repeated inside the class lock so that two threads seeing a missing or closed
     * socket do not both open a connection.
     */
    private static Socket getSocket() throws Exception {
        if (socket == null || socket.isClosed()) {
            synchronized (SocketClient.class) {
                if (socket == null || socket.isClosed()) {
                    socket = null;
                    socket = new Socket(host, PORT);
                }
            }
        }
        return socket;
    }

    /**
     * Gzips first and then encrypts. Null or empty input is returned unchanged. If a step throws,
     * the bytes from the last completed step are returned, for example gzipped but unencrypted.
     */
    private static byte[] compressAndEncrypt(byte[] body) {
        if (body == null || body.length <= 0) {
            return body;
        }
        try {

            AgentConfig.logger.info(StringDecoder.decode("", "") + body.length);

            body = DataCodec.gzip(body);

            AgentConfig.logger.info(StringDecoder.decode("", "") + body.length);

            body = DataCodec.encrypt(body);
        } catch (Throwable e) {
            AgentConfig.logger.error(StringDecoder.decode("", "") + e.toString());
        }
        return body;
    }

    public static void setHost(String host) {
        SocketClient.host = host;
    }

    /**
     * Empty or null input gives a zero-length array that is never encrypted. Non-empty text uses
     * the platform default charset, and if encryption fails the plain bytes are returned.
     */
    private static byte[] encryptString(String value) {

        byte[] out = null;
        boolean empty = TextUtils.isEmpty(value);
        if (empty) {
            out = new byte[0];
        } else {
            out = value.getBytes();
        }
        if (!empty) {
            try {
                out = DataCodec.encrypt(out);
            } catch (Throwable e) {
                AgentConfig.logger.error(StringDecoder.decode("", "") + e.toString());
            }
        }
        return out;
    }

    /**
     * A null frame, which buildPacket returns when arguments are missing, is silently skipped.
     */
    public static void send(byte[] data) throws Exception {
        if (data == null) {
            return;
        }
        writeBytes(data, 0, data.length);
    }

    private static void writeBytes(byte[] buffer, int off, int len) throws Exception {

        if (buffer == null || socket == null) {
            return;
        }

        // Sending one urgent byte probes the link. If the probe throws, the socket is closed and
        // setTimeout reopens it through getSocket, which replaces the shared field used below.
        try {
            socket.sendUrgentData(0xFF);
        } catch (Exception ex) {
            socket.close();
            setTimeout();
        }

        // An empty buffer (len 0) is rejected here, as is an offset outside the buffer.
        if (len <= 0 || off < 0 || off >= buffer.length) {
            throw new IndexOutOfBoundsException(StringDecoder.decode("",
                    "") + off);
        }

        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.write(buffer, off, len);
        out.flush();
    }

    /**
     * A reply frame is a 2-byte length, then that many bytes: one flags byte, two version bytes
     * and the payload.
     */
    public static byte[] receive() throws Exception {

        if (socket == null) {
            return ContentTypeUtil.intToBytes(RESULT_CLOSED, 2);
        }

        if (socket.isClosed()) {
            AgentConfig.logger.info(StringDecoder.decode("", ""));
            return ContentTypeUtil.intToBytes(RESULT_CLOSED, 2);
        }

        AgentConfig.logger.info(StringDecoder.decode("", ""));
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] lengthBuffer = new byte[2];
        // readAll stops at end of stream, so a short read leaves the unread length bytes at zero.
        int sizeRead = readAll(in, lengthBuffer);
        AgentConfig.logger.info(StringDecoder.decode("", "") + sizeRead);

        int dataLength = ContentTypeUtil.bytesToInt(lengthBuffer);
        AgentConfig.logger.info(StringDecoder.decode("", "") + dataLength);

        // A zero length is reported as RESULT_CLOSED rather than as an empty payload.
        if (dataLength == 0) {
            AgentConfig.logger.debug(StringDecoder.decode("", ""));
            return ContentTypeUtil.intToBytes(RESULT_CLOSED, 2);
        }

        byte[] datas = new byte[dataLength];

        in.readFully(datas);

        HeaderFlags flags = HeaderFlags.unpack(datas[0]);
        byte[] version = {datas[1], datas[2]};
        // The first three bytes are flags and version. A frame shorter than 3 bytes makes this
        // array size negative and throws.
        byte[] buf = new byte[dataLength - 3];
        System.arraycopy(datas, 3, buf, 0, buf.length);

        if (flags.getEncryption() == 0x01) {
            datas = DataCodec.decrypt(buf);

            // A decrypted payload equal to RESULT_OK is returned bare, with no version prefix and
            // no decompression.
            if (datas.length == 2 && ContentTypeUtil.bytesToInt(datas) == RESULT_OK) {
                return datas;
            }
        } else {
            datas = buf;
        }

        if (flags.getCompression() == 0x01) {
            datas = DataCodec.gunzip(datas);
        }

        // For example, a 5-byte payload with version bytes v0 and v1 yields 7 bytes: v0, v1, then
        // the payload.
        byte[] result = new byte[datas.length + 2];
        result[0] = version[0];
        result[1] = version[1];
        System.arraycopy(datas, 0, result, 2, datas.length);

        return result;
    }

    /**
     * Keeps reading until the array is full or the stream ends, and returns the number of bytes
     * actually read.
     */
    private static int readAll(DataInputStream in, byte[] b) throws IOException {
        int total = 0;
        while (total < b.length) {
            int n = in.read(b, total, b.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    /**
     * Drops the two leading version or status bytes. The input must hold at least two bytes.
     */
    public static byte[] stripHeader(byte[] b) {
        byte[] stripped = new byte[b.length - 2];
        System.arraycopy(b, 2, stripped, 0, stripped.length);
        return stripped;
    }

    /**
     * Returns null when the charset is unsupported or the text is not a JSON object.
     */
    public static JSONObject parseJson(byte[] data) {
        JSONObject json = null;
        try {
            json = new JSONObject(new String(SocketClient.stripHeader(data), StringDecoder.decode("", "")));
        } catch (UnsupportedEncodingException e) {
            return null;
        } catch (JSONException e) {
            return null;
        }

        return json;
    }

    /**
     * The key is hex-decoded and then encrypted. The decrypted copy is used only for logging. If
     * encryption throws, the decoded but unencrypted key is returned.
     */
    private static byte[] encryptHexKey(String str) {
        byte[] key = ContentTypeUtil.hexToBytes(str);
        try {
            key = DataCodec.encrypt(key);
            byte[] decrypt = DataCodec.decrypt(key);
            AgentConfig.logger.info(StringDecoder.decode("", "") + ContentTypeUtil.bytesToHex(decrypt) + StringDecoder.decode("", "") + key.length);
        } catch (Throwable ex) {
        }
        return key;
    }

    /**
     * Appends three fixed decoded pieces and the main-process flag to the given text.
     */
    private static String buildSuffix(String key) {
        return key
                + StringDecoder.decode("", "")
                + StringDecoder.decode("", "")
                + StringDecoder.decode("", "")
                + InitUrlConnection.isMainProcess();
    }

    /***
     * 组装数据包: 长度(4) 版本(4) header(8) 命令字(1) iv licenseKey url 消息体
     * @param body 消息体
     * @param command 命令字
     * @return 参数不全时返回null
     */
    public static byte[] buildPacket(byte[] body, int command, String url, String licenseKey, String version) {

        // The url may be empty, but a missing key, version or body yields null.
        if (TextUtils.isEmpty(licenseKey) || TextUtils.isEmpty(version) || body == null) {
            AgentConfig.logger.info(StringDecoder.decode("", ""));
            return null;
        }

        AgentConfig.logger.info(StringDecoder.decode("", "") + command + StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + licenseKey + StringDecoder.decode("", "") + version);

        byte[] newBody = compressAndEncrypt(body);
        byte[] newUrl = encryptString(url);
        byte[] newLicenseKey = encryptHexKey(licenseKey);
        // Falls back to eight zero bytes when no IV has been set.
        byte[] iv = TextUtils.isEmpty(DataCodec.getIv()) ? new byte[8] : ContentTypeUtil.hexToBytes(DataCodec.getIv());
        AgentConfig.logger.info(StringDecoder.decode("", "") + DataCodec.getIv());
        byte[] newCmd = ContentTypeUtil.intToBytes(command, 1);
        AgentConfig.logger.info(StringDecoder.decode("", "") + newCmd[0] + StringDecoder.decode("", "") + command);

        // The header records the body, url and key lengths, so the receiver can split the
        // variable-length fields.
        PacketHeader head = new PacketHeader((byte) 0x1, (byte) 0x01, (byte) 0x00, newBody.length, newUrl.length, newLicenseKey.length);
        byte[] newPacketHeader = head.toBytes();

        byte[] versionBytes = ContentTypeUtil.stringToBytes(version, 4);
        AgentConfig.logger.info(StringDecoder.decode("", "") + versionBytes[0] + versionBytes[1] + versionBytes[2] + versionBytes[3]);
        // Counts every part except the 4-byte length prefix. For example, header H, body 100, IV
        // 8, url 20, key 16 and version 4 gives H+149, so result holds H+153 bytes.
        int packetLength = newPacketHeader.length + 1 + newBody.length + iv.length + newUrl.length + newLicenseKey.length + versionBytes.length;
        byte[] newPacketLength = ContentTypeUtil.intToBytes(packetLength, 4);

        AgentConfig.logger.info(StringDecoder.decode("", "") + newPacketLength[0] + newPacketLength[1] + newPacketLength[2] + newPacketLength[3]);
        byte[] result = new byte[newPacketLength.length + packetLength];

        AgentConfig.logger.info(StringDecoder.decode("", "") + packetLength + StringDecoder.decode("", "") + newPacketLength.length);
        // Each offset is the sum of the lengths of the parts written before it, in the order:
        // length, version, header, command, IV, key, url, body.
        copyInto(newPacketLength, result, 0);
        copyInto(versionBytes, result, newPacketLength.length);
        copyInto(newPacketHeader, result, newPacketLength.length + versionBytes.length);
        copyInto(newCmd, result, newPacketLength.length + newPacketHeader.length + versionBytes.length);
        copyInto(iv, result, newPacketLength.length + newPacketHeader.length + 1 + versionBytes.length);
        copyInto(newLicenseKey, result, newPacketLength.length + newPacketHeader.length + 1 + iv.length + versionBytes.length);
        copyInto(newUrl, result, newPacketLength.length + newPacketHeader.length + 1 + newLicenseKey.length + iv.length + versionBytes.length);

        System.arraycopy(newBody, 0, result, newPacketLength.length + versionBytes.length + newPacketHeader.length + 1 + iv.length + newLicenseKey.length + newUrl.length, newBody.length);
        return result;
    }

    /**
     * Skips the copy when the source is longer than the whole target. It does not check the
     * offset, so an offset that runs past the end throws.
     */
    private static void copyInto(byte[] source, byte[] target, int off) {
        if (source.length > target.length) {
            return;
        }
        for (int i = 0, len = source.length; i < len; i++) {
            target[i + off] = source[i];
        }
    }

    public static byte[] sendRequest(byte[] body, int command, String url, String licenseKey) {

        // The license key is prefixed to the url only when both are non-empty; otherwise the url,
        // possibly null or empty, gets the suffix unchanged.
        String u = buildSuffix(TextUtils.isEmpty(url) || TextUtils.isEmpty(licenseKey) ? url : (new StringBuilder()).append(licenseKey).append(url).toString());
        byte[] data = buildPacket(body, command, u, AgentConfig.getInstance().getAppKey(), NBSAgent.getSocketDataVersion());

        try {
            SocketClient.setTimeout();
            SocketClient.send(data);
            data = SocketClient.receive();
        } catch (Exception ex) {
            return ContentTypeUtil.intToBytes(SocketClient.RESULT_FAILED, 2);
        }

        return data;
    }

    /**
     * Reads the first two bytes: 0xFF 0xFF gives -1, and anything else is converted to an int,
     * such as the RESULT_* codes. The input needs at least two bytes.
     */
    public static int parseCode(byte[] v) {

        int code;
        if ((v[0] & 0xff) == 0xff && (v[1] & 0xff) == 0xff) {
            code = -1;
        } else {
            code = ContentTypeUtil.bytesToInt(new byte[]{v[0], v[1]});
        }

        return code;
    }

}
