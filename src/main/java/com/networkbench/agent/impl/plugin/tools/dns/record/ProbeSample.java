package com.networkbench.agent.impl.plugin.tools.dns.record;

/**
 * One answer of a DNS probe: its record type (1 = address, 5 = alias) and value.
 */
public class ProbeSample {
    public final int type;
    public final String value;

    /**
     * Both values are kept as given, and nothing checks the type number.
     */
    public ProbeSample(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
