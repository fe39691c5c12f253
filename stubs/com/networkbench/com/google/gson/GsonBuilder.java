// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.GsonBuilder):
// builds a stand-in Gson over a real one.
package com.networkbench.com.google.gson;

public final class GsonBuilder {
    private final com.google.gson.GsonBuilder real = new com.google.gson.GsonBuilder();

    public Gson create() {
        return new Gson(real);
    }
}
