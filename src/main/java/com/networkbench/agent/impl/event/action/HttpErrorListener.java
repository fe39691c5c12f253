package com.networkbench.agent.impl.event.action;

import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.data.HttpErrorCollection;
import com.networkbench.agent.impl.event.Event2;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.event.model.HttpErrorEvent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;

public class HttpErrorListener extends BaseListener {

    @Override
    public void onEvent(Event2 event) {
        HttpError httpError = new HttpError((HttpErrorEvent) event);
        Harvest.addHttpErrorForScene(httpError);
    }

    @Override
    public void onHarvestFilter() {
        HttpErrorCollection httpErrors = Harvest.getInstance().getHarvestData()
                .getHttpErrors();
        if (httpErrors != null) {
            Collection<HttpError> httpErrorNeedRemove = new ArrayList<HttpError>();
            for (HttpError httpError : httpErrors.getErrors()) {
                if (NetworkUtils.isBlockedUrl(httpError.getUrl())
                        || NetworkUtils.isFakeSuccess(httpError.getStatusCode(), httpError.getUrl())) {
                    httpErrorNeedRemove.add(httpError);
                }
                if (!NetworkUtils.isNormalStatus(httpError.getStatusCode())) {

                    AgentLog.logDebugOne(v8.a_2.a("", "") + httpError.toString());

                    httpErrorNeedRemove.add(httpError);
                }

            }
            //remove掉不能上报的httpError
            for (HttpError error : httpErrorNeedRemove) {
                httpErrors.remove(error);
            }
        }
    }

    public HttpErrorListener() {
        super(EventType.HTTP_ERROR);
    }

}
