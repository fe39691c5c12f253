package com.networkbench.agent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.networkbench.agent.impl.crash.cache.ErrorEventCache;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.okhttp3.NBSOkHttpClientFactory;
import com.networkbench.agent.impl.okhttp3.NBSOkHttpInterceptor;
import com.networkbench.agent.impl.util.AgentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

// J45: the app starts the agent as MainApplication.initParam does; the agent then measures an HTTP call through
// its OkHttp interceptor and keeps a reported error, while its harvest finds no collector to connect to; a collector
// that refuses the licence key leaves it disconnected.
@RunWith(RobolectricTestRunner.class)
public class NBSAppAgentTest {

    @Test
    public void startsAsTheAppStartsItAndRecordsWhileTheCollectorIsUnreachable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        NBSAppAgent.setLicenseKey("licence-key-test").setStartOption(16383).setRedirectHost("localhost:1").start(app);

        AgentConfig config = AgentConfig.getInstance();
        assertEquals("licence-key-test", config.getAppKey());
        assertEquals("localhost:1", config.getRedirectHost());
        assertNotNull(config.getSessionId());
        assertTrue(Harvest.isHttp_network_enabled());
        assertTrue(Harvest.isAnr_enabled());

        Harvest.getInstance().harvestNow();
        assertFalse(Harvest.getInstance().getHarvester().isConnect());
        assertEquals(-1, Harvest.getInstance().getHarvester().getLastResponse().getStatusCode());

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NBSOkHttpInterceptor())
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(201)
                        .message("Created")
                        .body(ResponseBody.create("{\"ok\":true}", MediaType.get("application/json")))
                        .build())
                .build();
        Request request = new Request.Builder()
                .url("http://api.example.test/orders")
                .post(RequestBody.create("abcde", MediaType.get("text/plain")))
                .build();
        Response response = client.newCall(request).execute();
        response.close();

        NBSTransactionState state = NBSOkHttpClientFactory.transactionStateHolder.get();
        assertEquals(201, response.code());
        assertEquals(201, state.getStatusCode());
        assertEquals(RequestMethodType.POST, state.getRequestMethod());
        assertEquals(HttpLibType.OkHttp, state.getHttpLibType());
        assertEquals(5, state.getBytesSent());
        assertTrue(state.isOkhttp3());

        int before = ErrorEventCache.getInstance().getEvents().size();
        Map<String, Object> params = new HashMap<>();
        params.put("screen", "main");
        NBSAppAgent.reportError("work registration failed", new IllegalStateException("no work manager"), params);
        assertEquals(before + 1, ErrorEventCache.getInstance().getEvents().size());

        // a collector on this machine that refuses the licence: the agent stays disconnected
        HttpServer collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/", exchange -> {
            byte[] refusal = "{\"status\":\"error\",\"error\":{\"code\":401,\"message\":\"licence check unsuccessful\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, refusal.length);
            exchange.getResponseBody().write(refusal);
            exchange.close();
        });
        collector.start();
        try {
            Harvest.getInstance().start("http://127.0.0.1:" + collector.getAddress().getPort(), true);
            Harvest.getInstance().harvestNow();
            assertEquals(200, Harvest.getInstance().getHarvester().getLastResponse().getStatusCode());
            assertFalse(Harvest.getInstance().getHarvester().isConnect());
        } finally {
            collector.stop(0);
        }
    }
}
