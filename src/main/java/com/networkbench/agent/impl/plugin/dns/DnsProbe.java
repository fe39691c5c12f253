package com.networkbench.agent.impl.plugin.dns;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.plugin.NetworkRequest;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DnsProbe extends HarvestPlugin {
	private static final int defaultCount = 30;
	public static Logger logger = AgentFactory.getLogger();
	private static RateLimiter rateLimiter = new RateLimiter();

	private int count;
	public ProbeResult result;
	private String errorDetail;
	public JSONObject responseJson;
	private String resolvedIp;

	public DnsProbe(PluginConfig taskConfig, ConfigItem pingAddress) {
		super(HarvestableType.OBJECT, taskConfig, pingAddress);
		logger.info(StringDecoder.decode("", "") + pingAddress.extra);
		request = new NetworkRequest(pingAddress.extra, (String) this.taskConfig.getParams().get(StringDecoder.decode("", "")));
		applyConfig(taskConfig.getParams());
		errorDetail = "";
	}

	public static String resolveIp(DnsProbe dnsProbe, Context context) {
		return dnsProbe.getDnsServer(context);
	}

	// Maps an error message to the category reported in the result.
	public static String classifyHost(String host) {
		if (host == null) {
			return "";
		}
		if (host.toLowerCase().contains(StringDecoder.decode("", "")) || host.toLowerCase().contains(StringDecoder.decode("", ""))) {
			return StringDecoder.decode("", "");
		} else if (host.toLowerCase().contains(StringDecoder.decode("", ""))
				|| host.toLowerCase().contains(StringDecoder.decode("", ""))) {
			return StringDecoder.decode("", "");
		} else if (host.equals(StringDecoder.decode("", ""))) {
		}
		return host;
	}

	/**
	 * 生成Json 数据
	 */
	@Override
	public JsonObject asJsonObject() {
		JsonObject hostJson = new JsonObject();
		hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(host == null ? "" : host));
		if (result == null || result.hostResults.size() <= 0) {
			hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(""));
			hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(resolvedIp != null ? resolvedIp : ""));
			hostJson.add(StringDecoder.decode("", ""), new JsonArray());
		} else {
			hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(result.hostResults.get(0).host == null ? "" : result.hostResults.get(0).host));
			if (TextUtils.isEmpty(resolvedIp) && result.hostResults.get(0).records != null && result.hostResults.get(0).records.size() > 0) {
				resolvedIp = result.hostResults.get(0).records.get(0).ip;
			}
			hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(resolvedIp == null ? "" : resolvedIp));

			JsonArray dnsRsJson = new JsonArray();
			String lastIp = "";
			for (ProbeResult.DnsEntry entry : result.hostResults.get(0).records) {
				dnsRsJson.add(entry.toJsonArray());
				lastIp = entry.ip;
			}

			hostJson.add(StringDecoder.decode("", ""), dnsRsJson);
			if (TextUtils.isEmpty(lastIp) || !lastIp.equals(result.hostResults.get(0).host)) {
				errorDetail = StringDecoder.decode("", "");
			} else {
				errorDetail = "";
			}
		}
		hostJson.add(StringDecoder.decode("", ""), new JsonPrimitive(classifyHost(errorDetail)));
		JsonObject jsonObject = new JsonObject();
		jsonObject.add(StringDecoder.decode("", ""), hostJson);
		return jsonObject;
	}

	public static String setResolvedIp(DnsProbe dnsProbe, String str) {
		dnsProbe.resolvedIp = str;
		return str;
	}

	public static PluginConfig getTaskConfig(DnsProbe dnsProbe) {
		return dnsProbe.taskConfig;
	}

	@Override
	public void submit() {
		FloatButtonManager.getInstance().execute(new LookupThread());
	}

	@Override
	public void applyConfig(Map<String, Object> map) {
		if (configItem.extra == null) {
			return;
		}
		try {
			this.responseJson = configItem.extra;
			this.host = this.responseJson.optString(StringDecoder.decode("", ""), "");
		} catch (Throwable th) {
			this.host = "";
		}
		try {
			this.count = this.responseJson.optInt(StringDecoder.decode("", ""), 30);
			if (this.count <= 0) {
				this.count = 30;
			}
			if (this.count > 100) {
				this.count = 100;
			}
		} catch (Throwable th) {
			this.count = 30;
		}
		try {
			this.interval = this.responseJson.optInt(StringDecoder.decode("", ""), 60);
		} catch (Throwable th) {
			this.interval = 60;
		}
		if (this.host.equals(StringDecoder.decode("", ""))) {
			this.host = (String) map.get(StringDecoder.decode("", ""));
		}
	}

	@Override
	public boolean shouldRun() {
		if (!rateLimitEnabled) {
			return true;
		}
		if (!rateLimiter.isAllowed(System.currentTimeMillis())) {
			return false;
		}

		rateLimiter.record(System.currentTimeMillis());
		return true;
	}

	public void validateHost(String host) {
		TextUtils.isEmpty(host);
	}

	public static String getErrorDetail(DnsProbe dnsProbe) {
		return dnsProbe.errorDetail;
	}

	public static String setErrorDetail(DnsProbe dnsProbe, String str) {
		dnsProbe.errorDetail = str;
		return str;
	}

	public static int getCount(DnsProbe dnsProbe) {
		return dnsProbe.count;
	}

	public static String getResolvedIp(DnsProbe dnsProbe) {
		return dnsProbe.resolvedIp;
	}

	public class LookupThread extends Thread {
		@Override
		public void run() {
			try {
				if (!NetworkUtils.isNetworkAvailable(AgentConfig.getInstance().getContext())) {
					shouldReport = true;
					errorDetail = StringDecoder.decode("", "");
					AgentLog.error(StringDecoder.decode("", ""));
					return;
				}

				InetAddress.getByName(host);
				logger.info(StringDecoder.decode("", ""));
				setResolvedIp(DnsProbe.this, resolveIp(DnsProbe.this, AgentConfig.getInstance().getContext()));
				logger.info(StringDecoder.decode("", "") + getResolvedIp(DnsProbe.this));
				ProbeResult result = new ProbeResult();
				List<String> hosts = new ArrayList();
				hosts.add(host);

				AppSession.lookupCount = getCount(DnsProbe.this);
				AppSession.lookup(hosts, result, new AppSession.Callback() {
					@Override
					public void onError(ProbeResult probeResult, String str) {
						logger.info(StringDecoder.decode("", "") + str);
						if (TextUtils.isEmpty(getErrorDetail(DnsProbe.this))) {
							setErrorDetail(DnsProbe.this, str);
						}
					}

					@Override
					public boolean shouldStop(ProbeResult probeResult) {
						if (!FloatButtonManager.isStopRequested()) {
							return false;
						}
						shouldReport = false;
						logger.debug(StringDecoder.decode("", ""));

						return true;
					}

					@Override
					public void onFinished(ProbeResult probeResult) {
						DnsProbe.this.result = probeResult;
						shouldReport = true;
					}
				});

			} catch (Exception e) {
				if (e instanceof InterruptedException) {
					shouldReport = false;
				}
				if (e instanceof IOException) {
					errorDetail = e.getMessage();
					shouldReport = true;
					logger.debug(StringDecoder.decode("", "") + getErrorDetail(DnsProbe.this) + StringDecoder.decode("", "") + shouldReport);
				}
				logger.debug(StringDecoder.decode("", "") + e);
			} finally {
				if (FloatButtonManager.isStopRequested()) {
					shouldReport = false;
					logger.debug(StringDecoder.decode("", ""));
				}

				getTaskConfig(DnsProbe.this).finishTask(configItem.id);
			}
		}
	}
}
