package com.networkbench.agent.impl.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringDecoder;

import com.networkbench.com.google.gson.JsonElement;

public class AgentLog{

    private static final Logger logger = AgentFactory.getLogger();

    public static void debug(String msg){
        logger.debug(StringDecoder.decode("", "") +msg);
    }
    public static void info(String msg){
        logger.debug(StringDecoder.decode("", "") +msg);
    }

    public static void error(String msg,Throwable e) {
        logger.error(StringDecoder.decode("", "") +msg,e);
    }

    public static void reportException(String msg,Throwable e) {
        LogFacade.logThrowable(e,msg);
    }

    public static void logJson(JsonElement jsonElement) {
        LogFacade.logObject(jsonElement);
    }

    public static void warnFormat(@NonNull String format, @Nullable Object... args) {
        LogFacade.logWarn(format, args);
    }
    public static void infoFormat(@NonNull String format, @Nullable Object... args) {
        LogFacade.logDebug(format, args);
    }

    public static void logThrowable(Throwable e, String description,@Nullable Object... args){
        LogFacade.logThrowable(e,description,args);
    }
    public static void verbose(String msg){
        logger.debug(StringDecoder.decode("", "") +msg);
    }

    public static void ignoreError(String description,Throwable e) {
    }
    public static void trace(String msg){
        logger.debug(StringDecoder.decode("", "") +msg);
    }


     public static void logError(String msg){
        logger.error(StringDecoder.decode("", "") + msg);
    }
    public static void logInfo(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logDebugOne(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logHeader(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logStatus(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logEvent(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logMetric(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logState(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logRequest(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logResponse(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logObject(String msg){
        LogFacade.logObject(msg);
    }
    public static void logResult(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logStart(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logStop(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logJsonString(String msg){
        LogFacade.logJsonString(msg);
    }
    public static void logUpload(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logSession(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logConfig(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logNetwork(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logCrash(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }
    public static void logPerformance(String msg){
        logger.debug(StringDecoder.decode("", "") + msg);
    }

    public static void d(String msg){
        logger.debug(msg);
    }
    public static void e(String msg){
        logger.error(msg);
    }
    public static void v(String msg){
        logger.verbose(msg);
    }
    public static void p(String msg){
        logger.debug(msg);
    }
    public static void log(String msg){
        logger.info(msg);
    }
    public static void logDebug(String msg){
        logger.debug(msg);
    }
    public static void print(String format, Object... args){
        LogFacade.logDebug(format, args);
    }
    public static void warn(String msg){
        logger.warn(msg);
    }
    public static void error(String msg){
        logger.error(msg);
    }
    public static void logWarning(String msg){
        logger.warn(msg);
    }
    public static void logException(String msg){
        logger.error(msg);
    }
    public static void logAddress(String msg){
        logger.debug(msg);
    }
    public static void logHeaderCount(String msg){
        logger.debug(msg);
    }
    public static void logFlow(String msg){
        logger.debug(msg);
    }
}
