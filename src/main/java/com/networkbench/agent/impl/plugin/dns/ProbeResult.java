package com.networkbench.agent.impl.plugin.dns;

import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ProbeResult {
	public List<HostResult> hostResults;

	public ProbeResult() {
		this.hostResults = new ArrayList();
	}

	public static class HostResult {
		public String host;
		public String ip;
		public String message = "";

		public boolean success;

		public List<DnsEntry> records = new ArrayList();

		public String toString() {
			return StringDecoder.decode("", "") + this.host + '\''
					+ StringDecoder.decode("", "") + this.ip + '\''
					+ StringDecoder.decode("", "") + this.records
					+ StringDecoder.decode("", "") + this.success + '}';
		}
	}

	public static class DnsEntry {
		public String ip;
		public String avgRtt;
		public String minRtt;
		public String maxRtt;
		public String packetCount;
		public String lossRate;
		public String rttStdDev;
		public String rttMedian;
		public String address;

		public String toString() {
			return StringDecoder.decode("", "") + this.address + '\''
					+ StringDecoder.decode("", "") + this.ip + '\''
					+ StringDecoder.decode("", "") + this.lossRate + '\''
					+ StringDecoder.decode("", "") + this.packetCount + '\''
					+ StringDecoder.decode("", "") + this.minRtt + '\''
					+ StringDecoder.decode("", "") + this.avgRtt + '\''
					+ StringDecoder.decode("", "") + this.maxRtt + '\''
					+ StringDecoder.decode("", "") + this.rttStdDev + '\''
					+ StringDecoder.decode("", "") + this.rttMedian + '\'' + '}';
		}

		private double getLossRate() {
			if (lossRate == null || lossRate.equals("")) {
				lossRate = StringDecoder.decode("", "");
			}
			return Math.round(Double.valueOf(lossRate) / 100 * 1000) / 1000.0;
		}

		private int parseCount(String str) {
			if (str == null || str.equals("")) {
				str = StringDecoder.decode("", "");
			}
			return Integer.valueOf(str);
		}

		private double parseMillis(String str) {
			if (str == null || str.equals("")) {
				str = StringDecoder.decode("", "");
			}
			return Math.round(Double.valueOf(str) * 10) / 10.0;
		}

		private String nonEmptyOrDefault(String str) {
			if (str == null || str.equals("")) {
				str = StringDecoder.decode("", "");
			}
			return str;
		}

		public JsonArray toJsonArray() {
			JsonArray jsArray = new JsonArray();
			jsArray.add(new JsonPrimitive(nonEmptyOrDefault(ip)));
			jsArray.add(new JsonPrimitive(getLossRate()));
			jsArray.add(new JsonPrimitive(parseCount(packetCount)));
			jsArray.add(new JsonPrimitive(parseMillis(minRtt)));
			jsArray.add(new JsonPrimitive(parseMillis(avgRtt)));
			jsArray.add(new JsonPrimitive(parseMillis(maxRtt)));
			jsArray.add(new JsonPrimitive(parseMillis(rttStdDev)));
			jsArray.add(new JsonPrimitive(parseMillis(rttMedian)));
			return jsArray;
		}
	}
}
