package com.networkbench.agent.impl.plugin.probe;

import android.text.TextUtils;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeClient;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeReporter;
import com.networkbench.agent.impl.plugin.tools.dns.record.ProbeSample;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.TransactionDispatcher;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlProbe {
	public int pingResult;
	public String ipAddress,host,serverAddress,errorMessage;
	private String url;
	public long timestamp;
	public int contentLength, maxBytes;
	public long elapsedMs;
	public Map<String, List<String>> headers;
	
	public static Logger log = AgentFactory.getLogger();

	public UrlProbe(String url, int limit) {
		headers = new HashMap<String,List<String>>();
		this.url = url;
		// limit measured in units of Megabytes
		maxBytes = limit * 1024*1024;
		AgentLog.logError(StringDecoder.decode("", "")+maxBytes);
		errorMessage = "";
		ipAddress = "";
		serverAddress = "";
		host = "";
		pingResult = 0;
	}

	private void resolveSamples() throws Exception {
		if (!TextUtils.isEmpty(host)) {
			if (!ContentTypeUtil.isIpAddress(host)) {
				ProbeReporter reporter = new ProbeReporter();
				ProbeClient.request(host,reporter,new ProbeClient.ProbeCallback() {
					@Override
					public void onResponse(ProbeClient.ProbeResponse response) {
						if (response == null) return;
						errorMessage = response.errorMessage;
						ProbeSample[] samples = response.samples;
						if (samples == null) return;
						for (ProbeSample ps:samples) {
	    					log.debug(StringDecoder.decode("", "")+ps.type+StringDecoder.decode("", "")+ps.value);
							if (ps.type == 1 && TextUtils.isEmpty(ipAddress)) {
								ipAddress = ps.value;
								timestamp = response.timestamp;
							}
							if (ps.type == 5) {
								serverAddress = ps.value;
							}
						}
					}
				});
			}
			else { ipAddress = host; }
		}
	}

	private String extractHost() {
		try {
			URL uri = new URL(url);
			return uri.getHost();
		} catch (Exception ex) {
			log.error(StringDecoder.decode("", "")+ex.getMessage());
		}
		return "";
	}

	public void probe() throws Exception {
		try {
	        long ts = System.currentTimeMillis();
			host = extractHost();
			resolveSamples();	// lookup the hostname to resolve and ip address
			HttpURLConnection conn = openConnection();
	        conn.setConnectTimeout(30000);
	        conn.setReadTimeout(30000);
	        try {
	        	// pump till content-length limit reached
	        	conn.connect();
	        	try { headers = conn.getHeaderFields(); }
	        	catch (Throwable ex) {
	        		AgentLog.logError(StringDecoder.decode("", ""));
	        	}
	        	if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
	        		contentLength = readBody(new BufferedInputStream(conn.getInputStream()));
	        	}
	        	else if (conn.getResponseCode() >= 400) {
	        		errorMessage =StringDecoder.decode("", "")+conn.getResponseCode();
	        	}
	        } finally {
	            pingResult = TransactionDispatcher.ping(host);
	        	conn.disconnect();
	        	elapsedMs = System.currentTimeMillis() - ts;
	        }
        } catch (IOException e) {
			errorMessage = e.getMessage();
		}
	}

	private void readHeaders(HttpURLConnection conn) {
		conn.getHeaderFields();
	}

	private int readBody(InputStream receiver) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
    	byte[] chunk = new byte[1024];
    	int bytesRead;
        do {
        	bytesRead = receiver.read(chunk);
    		if (bytesRead == -1) break;
    		body.write(chunk,0,bytesRead);
        } while (body.size() < maxBytes);
        receiver.close();
        return body.size();
	}

    private HttpURLConnection openConnection() throws IOException {
    	URLConnection uc = new URL(url).openConnection();
    	return (HttpURLConnection) uc;
    }

	@Override
	public String toString() {
		return   StringDecoder.decode("", "")+url+""+
				 StringDecoder.decode("", "")+errorMessage+""+
				 StringDecoder.decode("", "")+elapsedMs+
				 StringDecoder.decode("", "")+serverAddress+""+
				 StringDecoder.decode("", "")+ipAddress+""+
				 StringDecoder.decode("", "")+host+""+ 
				 StringDecoder.decode("", "")+timestamp+ 
				 StringDecoder.decode("", "")+contentLength+
				 StringDecoder.decode("", "")+maxBytes+"";
	}
}
