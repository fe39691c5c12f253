package com.networkbench.agent.impl.data.page;

import androidx.annotation.VisibleForTesting;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.data.type.PageTraceData;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.LogUtil;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class PageStore {
    private static Map<String, Set<PageLoadArray>> pageMap = new ConcurrentHashMap<>();
    private static final String TAG = StringDecoder.decode("", "");
    private static final String PAGE_UNIT_NAME = StringDecoder.decode("", "");
    public static int MAX_AGE_MS = 8 * 1000;

    //only for test
    @VisibleForTesting
    public static void clearAll() {
        pageMap.clear();
    }

    public static String getFirstPageJson() {
        try {
            Logger logger = AgentConfig.logger;
            logger.debug(StringDecoder.decode("", "") + pageMap.size());
            if (PageLoadArray.currentPage == null || pageMap.size() <= 0) {
                return "";
            }

            logger.debug(StringDecoder.decode("", ""));

            Set<PageLoadArray> set = pageMap.get(PageLoadArray.currentPage.getUuid());
            if (set == null || set.size() <= 0) return "";

            logger.debug(StringDecoder.decode("", ""));

            PageLoadArray earliestPage = findEarliest(set);
            if (earliestPage == null) {
                return "";
            }

            logger.debug(StringDecoder.decode("", ""));
            String firstPageJson = getPageKey(earliestPage);

            logger.debug(StringDecoder.decode("", "") + firstPageJson);

            return firstPageJson;
        } catch (Throwable e) {
            AgentConfig.logger.error(StringDecoder.decode("", ""), e);
        }

        return "";
    }

    public static List<HarvestableArray> collectHarvestables() {
        List<HarvestableArray> harvestableArrays = new ArrayList<>();
        List<String> need2Removed = new ArrayList<>();

        for (Map.Entry<String, Set<PageLoadArray>> pageEntry : pageMap.entrySet()) {
            Set<PageLoadArray> pageSet = pageEntry.getValue();
            if (isAllStale(pageSet)) {
                // remember the key to remove it from pageMap after the loop.
                need2Removed.add(pageEntry.getKey().toString());

                PageLoadArray mergedPage = mergePages(pageSet);
                LogUtil.debug(TAG, StringDecoder.decode("", ""));
                // ignore long page.
                if (mergedPage != null && !mergedPage.isLongPage()) {
                    harvestableArrays.add(mergedPage);
                }
            }
        }


        for (String oldPage : need2Removed) {
            pageMap.remove(oldPage);
        }

        return harvestableArrays;
    }

    private static List<PageTraceData> toPageDataList(Set<PageLoadArray> pageSet) {
        List<PageTraceData> result = new ArrayList<>();
        if (pageSet.size() > 0) {
            for (PageLoadArray page : pageSet) {
                result.add(page.getPageData());
            }
        }
        return result;
    }

    private static long maxEntryTime(Set<PageLoadArray> pageSet) {
        long result = 0;
        if (pageSet.size() > 0) {
            for (PageLoadArray page : pageSet) {
                if (result < page.getEntryTime()) {
                    result = page.getEntryTime();
                }
            }
        }
        return result;
    }

    private static long maxExitTime(Set<PageLoadArray> pageSet) {
        long result = 0;
        if (pageSet.size() > 0) {
            for (PageLoadArray page : pageSet) {
                if (result < page.getExitTime()) {
                    result = page.getExitTime();
                }
            }
        }
        return result;
    }

    public static void addPage(PageLoadArray page, String pageKey) {
        if (page == null || pageKey == null) {
            return;
        }
        if (hasPageKey(pageKey)) {
            // is copy on write Set.
            pageMap.get(pageKey).add(page);
        } else {
            // is copy on write Set.
            pageMap.put(pageKey, newPageSet(page));
        }
    }

    public static boolean hasPageKey(String pageKey) {
        if (pageMap.containsKey(pageKey)) {
            return true;
        }

        return false;
    }

    private static Set<PageLoadArray> newPageSet(PageLoadArray page) {
        Set<PageLoadArray> pageSet = new CopyOnWriteArraySet<>();
        pageSet.add(page);
        return pageSet;
    }

    /**
     * merge page in page set.
     */
    public static PageLoadArray mergePages(Set<PageLoadArray> pageSet) {
        PageLoadArray firstPage = findEarliest(pageSet);
        PageLoadArray pageLoadArray = null;
        if (firstPage != null) {
            updatePage(firstPage);
            long beginTime = firstPage.getStartTime();
            long entryTime = maxEntryTime(pageSet);
            long exitTime = maxExitTime(pageSet);
            if (exitTime == 0) {
                exitTime = entryTime;
            }

            pageLoadArray = new PageLoadArray(3, entryTime - beginTime, exitTime - beginTime,
                    firstPage.getCurrentPage(), mergeUnits(toPageDataList(pageSet), beginTime, exitTime, entryTime));
        }

        return pageLoadArray;
    }

    /**
     * whether no page in the page set was entered within MAX_AGE_MS.
     */
    private static boolean isAllStale(Set<PageLoadArray> pageSet) {
        for (PageLoadArray page : pageSet) {
            if (System.currentTimeMillis() - page.getEntryTime() >= 0
                    && System.currentTimeMillis() - page.getEntryTime() < MAX_AGE_MS) {
                return false;
            }
        }
        return true;
    }

    private static String getPageKey(PageLoadArray page) {
        return page.resolvePageName();
    }


    /**
     * find the earlist record,
     */
    private static PageLoadArray findEarliest(Set<PageLoadArray> pageSet) {
        PageLoadArray earlist = null;
        if (pageSet.size() > 0) {
            for (PageLoadArray page : pageSet) {
                if (earlist == null) {
                    earlist = page;
                }

                if (earlist.getStartTime() > page.getStartTime()) {
                    earlist = page;
                }
            }
        }

        return earlist;
    }

    private static void updatePage(PageLoadArray page) {
        page.updatePageName();
    }

    private static PageTraceData mergeUnits(List<PageTraceData> pageDataList, long beginTime, long exitTime, long entryTime) {
        PageTraceData targetData = createPageUnit(beginTime, exitTime, entryTime);
        for (PageTraceData pageData : pageDataList) {
            mergeUnitsInto(pageData, targetData);
        }

        fixParentUuids(targetData.getUnits(), targetData.getRootUnit());

        return targetData;
    }

    /**
     * create page unit by page start time.
     */
    private static NBSTraceUnit createTraceUnit(long beginTime) {
        NBSTraceUnit pageTrace = new NBSTraceUnit(beginTime);
        pageTrace.metricName = PAGE_UNIT_NAME;
        pageTrace.setUnitThreadWithUIThread();
        pageTrace.segmentType = 0;
        pageTrace.callType = 1;
        pageTrace.nodeType = 2;

        return pageTrace;
    }

    /**
     * create page unit by page records.
     */
    private static PageTraceData createPageUnit(long beginTime, long exitTime, long entryTime) {
        NBSTraceUnit pageTrace = createTraceUnit(beginTime);

        PageTraceData targetData = new PageTraceData(pageTrace);
        targetData.setEntryTime(entryTime);
        targetData.setExitTime(exitTime);

        return targetData;
    }

    private static void mergeUnitsInto(PageTraceData srcData, PageTraceData tagetData) {
        if (srcData.getUnits() == null) {
            return;
        }

        for (Map.Entry<UUID, NBSUnit> unitEntry : srcData.getUnits().entrySet()) {
            if (unitEntry.getValue().metricName != null
                    && !unitEntry.getValue().metricName.equals(PAGE_UNIT_NAME)) {
                if (unitEntry.getValue().parentUUID == srcData.getRootUnit().myUUID) {
                    unitEntry.getValue().parentUUID = tagetData.getRootUnit().myUUID;
                }

                if (!tagetData.getUnits().containsKey(unitEntry.getKey())) {
                    tagetData.getUnits().put(unitEntry.getKey(), unitEntry.getValue());
                }
            }
        }

        srcData.getRootUnit().myUUID = tagetData.getRootUnit().myUUID;
        tagetData.getExtraMap().putAll(srcData.getExtraMap());
    }

    public static void fixParentUuids(Map<UUID, NBSUnit> units, NBSUnit pageUnit) {
        int i, j;
        Object[] objects = units.values().toArray();
        // get all call-API unit .
        List<NBSUnit> APIs = new ArrayList<>();
        for (i = 0; i < objects.length; i++) {
            if (((NBSTraceUnit) objects[i]).callType == 1) {
                APIs.add((NBSUnit) objects[i]);
            }
        }

        for (i = 0; i < APIs.size(); i++) {
            NBSUnit direcHigherAPI = null;
            for (j = 0; j < APIs.size(); j++) {
                if (APIs.get(i).entryTimestamp > APIs.get(j).entryTimestamp
                        && APIs.get(i).entryTimestamp < APIs.get(j).exitTimestamp) {
                    if (direcHigherAPI == null) {
                        direcHigherAPI = APIs.get(j);
                    } else if (direcHigherAPI.entryTimestamp < APIs.get(j).entryTimestamp) {
                        direcHigherAPI = APIs.get(j);
                    }
                }
            }

            if (direcHigherAPI == null) {
                //do nothing
            } else {
                APIs.get(i).parentUUID = direcHigherAPI.myUUID;
            }


            if (APIs.get(i).parentUUID == null || direcHigherAPI == null) {
                if (!APIs.get(i).equals(pageUnit)) {
                    APIs.get(i).parentUUID = pageUnit.myUUID;
                }
            }
        }
    }
}
