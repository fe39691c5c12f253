package com.networkbench.agent.impl.plugin.ping;

import android.text.TextUtils;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.LogcatLogger;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.dns.Statistics;
import com.networkbench.agent.impl.util.AgentException;
import com.networkbench.com.google.gson.JsonArray;

import app.strings.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ping统计类
 */
public class PingStats {
    private static final String SUMMARY_MARKER = StringDecoder.decode("","");
    private static final String IP_PATTERN = StringDecoder.decode("","");
    public static final Logger LOG = new LogcatLogger(StringDecoder.decode("",""));
    public List<String> stdoutLines;

    public int maxHops;


    /**
     * 获得空的PingRecord
     * @return 数据列表
     */
    private JsonArray buildEmptyArray(){
        JsonArray records = new JsonArray();
        for(int i=0;i<maxHops;i++){
            records.add(newRecord(i+1).asJsonArray());
        }
        return records;
    }

    private boolean hasSummaryLine() {
        String line = getLine(stdoutLines.size() - 2);
        return line.contains(StringDecoder.decode("",""))
                && line.contains(StringDecoder.decode("",""));
    }

    private boolean lastLineIsSummary(){
        if (stdoutLines.size()==0){
            return false;
        }
        if(!stdoutLines.get(stdoutLines.size() - 1).contains(StringDecoder.decode("",""))){
            return false;
        }
        return true;
    }

    public void execute(String pingTarget, Map<String, String> options, int maxReportedHops) throws IOException {
        Process proc;
        try
        {
            this.maxHops = maxReportedHops;
            List<String> commandLine = buildArgs(pingTarget, options);
            proc = new ProcessBuilder(commandLine).start();
            final BufferedReader stdout =new java.io.BufferedReader(new java.io.InputStreamReader(proc.getInputStream()));
            final BufferedReader stderr = new java.io.BufferedReader(new java.io.InputStreamReader(proc.getErrorStream()));
            try
            {
                stdoutLines = readLines(stdout);
                stderrLines = readLines(stderr);
            } finally {
                stdout.close();
                stderr.close();
            }

            AgentLog.logDebug(StringDecoder.decode("","")  + stdoutLines.size());
            AgentLog.logDebug(StringDecoder.decode("","") + stderrLines.size());
        } catch (Throwable e) {
            AgentLog.logDebug(StringDecoder.decode("","")+e.getMessage());
            return;
        }

        try
        {
            proc.destroy();
        } catch (Throwable t) {
            AgentLog.warn(StringDecoder.decode("","")+t.getMessage());
            AgentLog.logDebug(StringDecoder.decode("","")+t.getMessage());
        }
    }

    public String getHostAddress() {
        String result="";

        if(stdoutLines!=null && stdoutLines.size()>0){
            String s = stdoutLines.get(0);
            if (s!=null&&s.toLowerCase().startsWith(StringDecoder.decode("",""))){
                Matcher matcher = Pattern.compile(IP_PATTERN).matcher(s);
                if(matcher.find()){
                    result = matcher.group(1);
                }
            }
        }

        if(TextUtils.isEmpty(result)){
            return "";
        }else {
            return result;
        }

    }

    public List<String> stderrLines;

    public int getMaxHops()   throws  Throwable
    {
        return maxHops;
    }

	/**
	 * Returns, in milliseconds, all ping latencies from the
	 * underlying ping output.
	 * 
	 * @return A <code>double[]</code> of the reported rtt latencies. Or
	 *         <code>null</code> if the ping produced no output.
	 */

    public double[]  getLatencies() throws  Throwable{
        if ((stdoutLines.size() <= 0)) {
            return null;
        }
        List<Double> latencyList = new ArrayList<Double>();

        for(String line:stdoutLines){
            if(isReplyLine(line)){
                if(line!=null&& !line.equals("")){
                    String ms =  line.split(StringDecoder.decode("",""))[1].replace(StringDecoder.decode("",""),"").trim();
                    latencyList.add(Double.valueOf(ms));
                }
            }
        }


        double[] latencies = new double[latencyList.size()];
        int i = 0;
        for(Double latency:latencyList){
            latencies[i++]=latency;
        }
        return latencies;
    }

    private boolean isReplyLine(String line) {
        if(!TextUtils.isEmpty(line)&& line.contains(StringDecoder.decode("","")) && line.contains(StringDecoder.decode("","")) && line.contains(StringDecoder.decode("","")) && line.contains(StringDecoder.decode("","")))
            return true;
        else
            return false;
    }

    /**
     * 获得PingRecord列表，其中没有的hop填充默认未出现
     * @return JsonArray列表
     */
    public JsonArray toJsonArray() throws   Throwable{
        PingRecord record = null;
        int lastHopSequence = 0;
        JsonArray resultArray = new JsonArray();
        if((stdoutLines!=null && stdoutLines.size()>0)){
            for(String line:stdoutLines){
                if(!isReplyLine(line)){
                    continue;
                }
                if(line!=null&& !line.equals("")){
                    record = new PingRecord();
                    String sequenceString = line.split(" ")[0].trim();
                    record.sequence = Integer.valueOf(sequenceString);
                    String hopIndex = line.split(StringDecoder.decode("",""))[1].split(" ")[0];
                    record.hopIndex = Integer.valueOf(hopIndex);

                    int dHops = record.hopIndex - lastHopSequence;
                    for (int j = 1; j < dHops; j++)
                    {
                        resultArray.add(newRecord(lastHopSequence + j).asJsonArray());
                    }
                    lastHopSequence = record.hopIndex;

                    record.ttl = Integer.valueOf(line.split(StringDecoder.decode("",""))[1].split(" ")[0]);
                    String latency = String.valueOf(line.split(StringDecoder.decode("",""))[1].replace(StringDecoder.decode("","")," ").trim());
                    record.latency = Float.valueOf(latency);
                    record.roundLatency();
                    resultArray.add(record.asJsonArray());
                }
            }
        }else{
            return buildEmptyArray();
        }



        for (int i = lastHopSequence + 1; i < getMaxHops() + 1; i++)
        {
            PingRecord emptyRecord = newRecord(i);
            resultArray.add(emptyRecord.asJsonArray());
        }

        return resultArray;
    }




    /**
     * 获得所有延时之和
     * @return 延时总和
     */
    public float getTotalLatency() throws   Throwable{
        double latencies[] = getLatencies();
        float totalTime=0;
        if (latencies == null) {
            return totalTime;
        }
        for (double oneTime : latencies) {
            totalTime += oneTime;
        }
        return totalTime;

    }

    /**
     * 获得最后一次延时
     * @return 最后一次延时
     */
    public  String getLastLatency() throws   Throwable{
        String result="";
        if ((stdoutLines.size() <= 0)) {
            return result;
        }



        for(String line:stdoutLines){
            if(isReplyLine(line)){
                result = line;
            }
        }

        if(result!=null&& !result.equals("")){
            return result.split(StringDecoder.decode("",""))[1].replace(StringDecoder.decode("",""),"").trim();
        }else{
            return "";
        }


    }

    public String getAvgLatency() throws   Throwable{
        String result ;
        if(!lastLineIsSummary()){
            return StringDecoder.decode("","");
        }
        String summaryLine = getLine(stdoutLines.size() - 1);
        result = splitStats(summaryLine)[1];

        return result;
    }


    public String getMinLatency()
    {
        String result;
        if(!lastLineIsSummary()){
            return StringDecoder.decode("","");
        }
        String summaryLine = getLine(stdoutLines.size() - 1);
        result = splitStats(summaryLine)[0].trim();
        return result;
    }

    public String getMaxLatency()
    {
        String result;
        if(!lastLineIsSummary()){
            return StringDecoder.decode("","");
        }
        String summaryLine = getLine(stdoutLines.size() - 1);
        result = splitStats(summaryLine)[2];
        return result;
    }

    public String getStdDev() throws  Throwable
    {
        double[] latencies = getLatencies();

        if (latencies != null && latencies.length > 0) {
            return "" + new Statistics().stdDev(latencies);
        }

        return StringDecoder.decode("","");
    }

    private String getLine(int number) {
        return stdoutLines.get(number);
    }

    private String getStatField(int position) throws  AgentException{
        if(stdoutLines.size()==0){
            throw new AgentException(StringDecoder.decode("",""));
        }
        if(!hasSummaryLine()){
            throw new AgentException(StringDecoder.decode("",""));
        }

        String[] fields = getSummaryFields();
        String field = fields[position].trim();
        return field.split(" ")[0];
    }

    public int getPacketsSent()   throws Throwable
    {
        return Integer.valueOf(getStatField(1));
    }

    public String getPacketLoss()   throws   Throwable
    {
        String result = getStatField(2);
        result = result.replace(StringDecoder.decode("",""),"");
        return result;
    }

    private String[] splitStats(String statLine)
    {
        String line = statLine.split(StringDecoder.decode("",""))[1];
        return line.split(StringDecoder.decode("",""));
    }




    private void clearLines(List<String> lines)
    {
    }

    public PingStats ()
    {
    }

    public String getError() throws   Throwable
    {

        if (stderrLines!=null){
            for(String line:stderrLines){
                if(!TextUtils.isEmpty(line)){
                    return line;
                }
            }
        }
        if ((stderrLines==null||stderrLines.size() == 0) && this.getMaxHops() > 0 && this.getPacketsSent() == 0) {
            return StringDecoder.decode("","");
        }

        if (this.getMaxHops() == this.getPacketsSent()) {
            return "";
        }

        return StringDecoder.decode("","");
    }

    private List<String> readLines(BufferedReader reader) throws IOException {
        List<String> lines = new ArrayList<String>();
        String line = null;
        while( ( line = reader.readLine()) != null) {
            lines.add(line);
        }
        return lines;
    }




    private List<String> buildArgs(String dest, Map<String, String> options)
    {
        List<String> list = new ArrayList<String>();
        list.add(StringDecoder.decode("",""));
        for (Map.Entry<String,String> option : options.entrySet()) {
            list.add(option.getKey().toString());
            list.add(option.getValue().toString());
            AgentLog.logDebug(StringDecoder.decode("","")+option.getKey().toString() + " " + option.getValue().toString());
        }
        list.add(dest);
        return list;
    }

    private PingRecord newRecord(int sequence) {
        PingRecord record = new PingRecord();
        record.hopIndex = sequence;
        return record;
    }

    private String[] getSummaryFields() {
        return getLine(stdoutLines.size() - 2).split(StringDecoder.decode("",""));
    }
}
