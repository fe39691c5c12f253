package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.harvest.request.HarvestRequest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a body to the collector over HttpURLConnection. A failed connection gives a response with status -1.
 */
public class HarvestURLConnection implements HarvestConnectionInterface {
    private static final Logger log = AgentFactory.getLogger();
    private static final int TIMEOUT_MILLIS = 20000;

    private final String contentType;
    private final String userHeaderValue;
    private final String host;

    public HarvestURLConnection(String contentType, String userHeaderValue, String host) {
        this.contentType = contentType;
        this.userHeaderValue = userHeaderValue;
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public HarvestResponse sendDataStr(String body, HarvestRequest request) {
        HarvestResponse response = new HarvestResponse();
        // Without a request nothing is opened, and the response keeps status -1.
        if (request == null) {
            response.setResultMessage("no request");
            return response;
        }
        HttpURLConnection connection = null;
        long start = System.currentTimeMillis();
        try {
            connection = (HttpURLConnection) new URL(request.getRequestUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            if (userHeaderValue != null) {
                connection.setRequestProperty("User-Agent", userHeaderValue);
            }
            // Runs after the defaults and before the body is written; once the output stream is
            // opened, request properties can no longer be changed.
            request.configureConnection(connection);
            // A null body goes out as an empty POST.
            byte[] data = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            // Stored before the body is read, so a failure while reading still reports the code.
            response.setStatusCode(code);
            request.prepareConnection(connection);
            // For 400 and up the body is on the error stream; that stream may be null, which
            // readAll turns into "".
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = readAll(in);
            request.recordElapsed(System.currentTimeMillis() - start);
            // Only a 200 is parsed and handed to the request; any other code keeps the raw body,
            // with the status code as its error code.
            if (code == 200) {
                response.parseResult(text);
                return request.processResponse(text, response);
            }
            response.setResponseBody(text);
        } catch (Exception e) {
            log.error("collector request failed: " + e);
            // String.valueOf turns a null exception message into "null". If the failure came after
            // the code was read, that status code stays.
            response.setResultMessage(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                // Also runs on the early return of a 200.
                connection.disconnect();
            }
        }
        return response;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        // Decoded only after all bytes are in, so a UTF-8 character split across two 4096-byte
        // chunks stays whole.
        return buffer.toString("UTF-8");
    }
}
