package com.networkbench.agent.impl.codec;

/**
 * The kind of report a send carries (ANR or crash); "instance" is the kind the ANR reporter sends.
 */
public final class AgentContext {
    public static final AgentContext ANR = new AgentContext("anr");
    public static final AgentContext CRASH = new AgentContext("crash");
    /**
     * The same object as ANR. With a private constructor, ANR and CRASH are the only instances.
     */
    public static final AgentContext instance = ANR;

    private final String id;

    private AgentContext(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Returns the id, so string concatenation shows "anr" or "crash".
        return id;
    }
}
