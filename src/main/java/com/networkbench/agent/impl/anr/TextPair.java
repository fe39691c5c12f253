package com.networkbench.agent.impl.anr;

public class TextPair {
    public String title = v8.a_2.a("", "");
    public String summary = v8.a_2.a("",
            "");
}
