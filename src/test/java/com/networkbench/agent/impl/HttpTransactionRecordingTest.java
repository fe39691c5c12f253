package com.networkbench.agent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.networkbench.agent.impl.event.action.HttpActionListener;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NBSTransactionStateUtil;
import com.networkbench.agent.impl.okhttp3.DnsInterceptor;
import com.networkbench.agent.impl.okhttp3.NBSResponseBodyWrapper;
import com.networkbench.agent.impl.util.AgentConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import okio.Buffer;

// How a finished HTTP transaction becomes harvest data, how failures are coded, and what is never harvested.
@RunWith(RobolectricTestRunner.class)
public class HttpTransactionRecordingTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AgentConfig.getInstance().init(app, "licence-key-test", 16383, "localhost:1");
        Harvest.getInstance().getHarvestData().reset();
    }

    private static NBSTransactionState finishedTransaction(String url, int status) {
        NBSTransactionState state = new NBSTransactionState();
        state.setUrl(url);
        state.setRequestMethod(RequestMethodType.GET);
        state.setHttpLibType(HttpLibType.OkHttp);
        state.setStatusCode(status);
        state.setBytesSent(12);
        state.setBytesReceived(340);
        state.end();
        return state;
    }

    private static List<ActionData> harvested() {
        List<ActionData> list = new ArrayList<>();
        for (ActionData data : Harvest.getInstance().getHarvestData().getActionDatas().getActionDatas()) {
            list.add(data);
        }
        return list;
    }

    @Test
    public void aFinishedTransactionIsKeptForTheHarvestWithItsResult() {
        NBSTransactionState state = finishedTransaction("https://api.example.test/quotes", 404);

        new HttpActionListener().onEvent(new ActionEvent(state, state.getTransactionData()));

        List<ActionData> list = harvested();
        assertEquals(1, list.size());
        ActionData data = list.get(0);
        assertEquals("https://api.example.test/quotes", data.getUrl());
        assertEquals(404, data.getStatusCode());
        assertEquals(RequestMethodType.GET, data.getRequestMethod());
        assertEquals(HttpLibType.OkHttp, data.getHttpLibType());
        assertEquals(12, data.getBytesSent());
        assertEquals(340, data.getBytesReceived());
    }

    @Test
    public void networkFailuresBecomeTheAgentsErrorCodes() {
        NBSTransactionState state = new NBSTransactionState();

        NBSTransactionStateUtil.setErrorCodeFromException(state, new UnknownHostException("api.example.test"));
        assertEquals(901, state.getErrorCode());
        NBSTransactionStateUtil.setErrorCodeFromException(state, new ConnectException("refused"));
        assertEquals(902, state.getErrorCode());
        NBSTransactionStateUtil.setErrorCodeFromException(state, new SocketTimeoutException("timeout"));
        assertEquals(903, state.getErrorCode());
        NBSTransactionStateUtil.setErrorCodeFromException(state, new IOException("reset"));
        assertEquals(-1, state.getErrorCode());
        assertTrue(state.isError());
    }

    @Test
    public void aTransactionWithoutUrlIsSkippedAndTheAgentsOwnTrafficIsFilteredOut() {
        assertTrue(new TransactionSendTask(finishedTransaction("", 200)).isSkipped());
        assertFalse(new TransactionSendTask(finishedTransaction("https://api.example.test/a", 200)).isSkipped());

        NBSTransactionState own = finishedTransaction("https://localhost:1/connect", 200);
        HttpActionListener listener = new HttpActionListener();
        listener.onEvent(new ActionEvent(own, own.getTransactionData()));
        assertEquals(1, harvested().size());

        listener.onHarvestFilter();

        assertEquals(0, harvested().size());
    }

    @Test
    public void closingAPartlyReadBodyFinishesItsTransaction() throws IOException {
        NBSTransactionState state = new NBSTransactionState();
        state.setUrl("https://api.example.test/news");
        ResponseBody body = ResponseBody.create(null, 20000, new Buffer().write(new byte[20000]));
        NBSResponseBodyWrapper wrapper = new NBSResponseBodyWrapper(body, state, false);

        wrapper.source().readByte();
        wrapper.close();

        assertEquals(8192, state.getBytesReceived());
    }

    @Test
    public void nothingIsKeptWhileTheHttpOptionIsOff() {
        AgentConfig.getInstance().init(RuntimeEnvironment.getApplication(), "licence-key-test",
                16383 & ~AgentConfig.OPTION_HTTP, "localhost:1");
        NBSTransactionState state = finishedTransaction("https://api.example.test/quotes", 200);

        new HttpActionListener().onEvent(new ActionEvent(state, state.getTransactionData()));

        assertEquals(0, harvested().size());
    }

    @Test
    public void aDnsLookupIsRecordedOnTheCallThatMadeIt() throws Exception {
        NBSTransactionState first = new NBSTransactionState();
        first.setUrl("https://api.example.test/quotes");
        NBSTransactionState second = new NBSTransactionState();
        second.setUrl("https://api.example.test/orders");
        DnsInterceptor dns = new DnsInterceptor(
                host -> Collections.singletonList(InetAddress.getByAddress(host, new byte[]{10, 0, 0, 7})), first);
        // a second call of the same client, on another thread, hands the resolver its own transaction
        Thread other = new Thread(() -> dns.setState(second));
        other.start();
        other.join();

        dns.lookup("api.example.test");

        assertEquals("10.0.0.7", first.getIp());
        assertEquals("", second.getIp());
    }
}
