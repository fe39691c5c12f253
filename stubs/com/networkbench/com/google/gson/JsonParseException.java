// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonParseException):
// thrown when JSON can't be read.
package com.networkbench.com.google.gson;

public class JsonParseException extends RuntimeException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
