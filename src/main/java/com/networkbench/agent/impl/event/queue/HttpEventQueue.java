package com.networkbench.agent.impl.event.queue;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.event.model.HttpTransaction;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.util.Map;

public class HttpEventQueue extends EventQueueImpl {

    private static final Logger log = AgentFactory.getLogger();

    public HttpEventQueue() {
        super(EventType.HTTP);
    }

    public void addHttpTransaction(NBSTransactionState nbsTransactionState, String s, Map<String, Object> attribute, String body) {

        HttpTransaction tran = new HttpTransaction(nbsTransactionState, s, attribute, body);
        super.add(tran);

    }


}
