package com.networkbench.agent.impl.logtrack;

/**
 * The log writer's protocol: set up, open a day's file, write, flush.
 */
interface LoganProtocolHandler {
    void logan_debug(boolean debug);

    void logan_flush();

    void logan_init(String path, String cacheDir, int maxFile, String encryKey16, String encryIV16);

    void logan_open(String date);

    /**
     * flag carries Logan's level (1 debug to 4 error); isMain is 1 on the main thread, else 0.
     */
    void logan_write(String log, String threadName, long localTime, String method, String thisFuncName,
                     String userId, String eventId, int flag, int isMain);

    void setOnLoganProtocolStatus(OnLoganProtocolStatus onLoganProtocolStatus);
}
