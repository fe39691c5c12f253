package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.data.harvest.HarvestArrayData;

import app.strings.StringDecoder;

public class ActionEventMeta extends HarvestArrayData {

	public ActionEventMeta() {
		super();
		identifier = StringDecoder.decode("", "");
		arrayName = StringDecoder.decode("", "");
	}

}
