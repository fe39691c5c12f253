package com.networkbench.agent.impl.plugin.stats;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NBSAndroidAgentImpl;
import com.networkbench.agent.impl.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 收集cell信息，包括lte,cdma,gsm,wcdma等
 */
public class CellInfoCollector {
    private static final Logger log = AgentFactory.getLogger();

    private static boolean enabled=true;

    private TelephonyManager telephonyManager;
    private Context context;

    public static CellInfoCollector getInstance(){
        return Holder.instance;
    }

    private boolean isAvailable() {
        return enabled && isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) &&
                NBSAndroidAgentImpl.hasPermission(context, StringDecoder.decode("", ""));
    }

    private CellInfoCollector(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        this.context=context;
    }

    public static class Holder{
        public static CellInfoCollector instance=new CellInfoCollector( AgentConfig.getInstance().getContext());

        private Holder() {}
    }

    public static void setEnabled(boolean isEnable){
        enabled=isEnable;
    }

    private boolean isSdkAtLeast(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    public List<PluginStats> collectCells(JSONArray accepts, int maxInterfaces) {
        List<PluginStats> statsList = new ArrayList<>();
        if (!isAvailable()) {
            return statsList;
        }

        List<CellInfo> allCells = getAllCells();
        int registerCount = 0;
        log.debug(StringDecoder.decode("", "")+accepts+StringDecoder.decode("", "")+maxInterfaces);
        if (allCells == null) {
            return statsList;
        }
        for (CellInfo cellInfo : allCells) {

            if (!matchesAny(cellInfo, accepts)) {
                String cellName;
                if(cellInfo==null){
                    cellName= StringDecoder.decode("", "");
                }else{
                    cellName=cellInfo.getClass().getSimpleName();
                }
                log.error(StringDecoder.decode("", "")+cellName);
                continue;
            }

            if (cellInfo.isRegistered() == true) {
                registerCount++;
            }
            // filter out unregistered cell info
            if ((registerCount + maxInterfaces <= statsList.size()) && (!cellInfo.isRegistered())) {
                continue;
            }

            statsList.add(buildCell(cellInfo));
        }

        sortCells(statsList);
        return statsList;
    }

    public PluginStats findCell(List<String> accepts) {
        try {
            if (!isAvailable()) {
                return null;
            }

            log.debug(StringDecoder.decode("", ""));
            List<CellInfo> allCells = getAllCells();
            if (allCells == null) {
                return null;
            }

            for (String accept : accepts) {
                for (CellInfo cellInfo : allCells) {
                    if (isRegisteredOfType(cellInfo, accept)) {
                        return buildCell(cellInfo);
                    }
                }
            }
        } catch (Throwable ex) {
            // ignored
        }

        return null;
    }

    private boolean matchesType(CellInfo cellInfo, String type) {
        if (cellInfo == null) {
            return false;
        }

        String typeClsName = cellInfo.getClass().getSimpleName();
        if (!typeClsName.equals(type)) {
            return false;
        }
        return true;
    }

    /**
     * 按照cellInfo的sizeBytes属性值进行排序
     *
     * @param statsLists
     */
    public void sortCells(List<PluginStats> statsLists) {
        if (statsLists.size() <= 0) {
            return;
        }

        Collections.sort(statsLists, new Comparator() {
            private int compareStats(PluginStats lhs, PluginStats rhs) {
                if (lhs.sizeBytes == rhs.sizeBytes) {
                    return 0;
                } else if (lhs.sizeBytes == 0 || rhs.sizeBytes == 0) {
                    return -1;
                } else if (lhs.sizeBytes > rhs.sizeBytes) {
                    return -1;
                } else {
                    return 1;
                }
            }

            @Override
            public int compare(Object lhs, Object rhs) {
                return compareStats((PluginStats) lhs, (PluginStats) rhs);
            }
        });
    }

    private PluginStats buildCell(CellInfo cellInfo) {
        PluginStats stats = new PluginStats();
        stats.reported = cellInfo.isRegistered();
        stats.total = telephonyManager.getNetworkOperator();
        stats.type = NetworkUtils.getNetworkType(context);
        if (cellInfo instanceof CellInfoLte) {
            fillLte(stats, (CellInfoLte) cellInfo);
        }

        if (cellInfo instanceof CellInfoGsm) {
            fillGsm(stats, (CellInfoGsm) cellInfo);
        }

        if (cellInfo instanceof CellInfoCdma) {
            fillCdma(stats, (CellInfoCdma) cellInfo);
        }

        // CellInfoWcdma is added in api 18
        if (isSdkAtLeast(18)) {
            if (cellInfo instanceof CellInfoWcdma) {
                fillWcdma(stats, (CellInfoWcdma) cellInfo);
            }
        }

        normalize(stats);
        return stats;
    }

    private void normalize(PluginStats stats) {
        if (!stats.reported) {
            stats.total = "";
        }

        stats.successCount = zeroIfMax(stats.successCount);
        stats.failCount = zeroIfMax(stats.failCount);
        stats.timeoutCount = zeroIfMax(stats.timeoutCount);
        stats.retryCount = zeroIfMax(stats.retryCount);
        stats.cancelCount = zeroIfMax(stats.cancelCount);
        stats.sizeBytes = zeroIfMax(stats.sizeBytes);
        stats.durationMs = zeroIfMax(stats.durationMs);
    }

    private boolean isRegisteredOfType(CellInfo cellInfo, String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        if (!cellInfo.isRegistered()) {
            return false;
        }

        return matchesType(cellInfo, type);
    }

    private boolean matchesAny(CellInfo cellInfo, JSONArray accepts) {
        if ((accepts.length() <= 0) || (cellInfo == null)) {
            return false;
        }

        for (int i = 0; i < accepts.length(); ++i) {
            String accept = String.valueOf(accepts.opt(i));
            String type = cellInfo.getClass().getSimpleName();
            if (type.equals(accept)) {
                return true;
            }
        }

        return false;
    }

    /**
     * CellInfoLte, api 17
     */
    public void fillLte(PluginStats stats, CellInfoLte lte) {
        stats.successCount = lte.getCellIdentity().getMcc();
        stats.failCount = lte.getCellIdentity().getMnc();
        stats.timeoutCount = lte.getCellIdentity().getCi();
        stats.retryCount = lte.getCellIdentity().getPci();

        if (isSdkAtLeast(24)) {
            stats.cancelCount = lte.getCellIdentity().getEarfcn();
        }

        Map<String, Integer> signalMap = parseSignal(lte.getCellSignalStrength().toString());
        stats.sizeBytes = getSignal(signalMap, StringDecoder.decode("", ""));
        stats.durationMs = getSignal(signalMap, StringDecoder.decode("", ""));
    }

    private void fillGsm(PluginStats stats, CellInfoGsm gsm) {
        stats.successCount = gsm.getCellIdentity().getMcc();
        stats.failCount = gsm.getCellIdentity().getMnc();
        stats.timeoutCount = gsm.getCellIdentity().getCid();
    }

    private void fillCdma(PluginStats stats, CellInfoCdma cdma) {

    }

    /**
     * CellInfoWcdma, api 18
     */
    private void fillWcdma(PluginStats stats, CellInfoWcdma wcdma) {
        stats.successCount = wcdma.getCellIdentity().getMcc();
        stats.failCount = wcdma.getCellIdentity().getMnc();
        stats.timeoutCount = wcdma.getCellIdentity().getCid();
    }

    private int getSignal(Map<String, Integer> map, String key) {
        if (!map.containsKey(key)) {
            return 0;
        }

        return map.get(key);
    }

    /**
     * Splits the signal strength description on spaces into key/value pairs.
     */
    private Map<String, Integer> parseSignal(String detail) {
        Map<String, Integer> signalMap = new HashMap<>();
        try {
            String[] fields = detail.split(" ");
            for (String field : fields) {
                if (!field.contains(StringDecoder.decode("", ""))) {
                    continue;
                }
                String[] pair = field.split(StringDecoder.decode("", ""));
                if (pair.length != 2) {
                    log.trace(StringDecoder.decode("", "") + field);
                    continue;
                }

                signalMap.put(pair[0], Integer.valueOf(pair[1]));
            }
        } catch (Throwable ex) {
            log.trace(StringDecoder.decode("", "") + ex.getMessage());
        }

        return signalMap;
    }

    private List<CellInfo> getAllCells() {
        return telephonyManager.getAllCellInfo();
    }

    private int zeroIfMax(int v) {
        if ((Integer.MAX_VALUE == v)) {
            return 0;
        }
        return v;
    }
}
