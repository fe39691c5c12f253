package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The agent's harvest: what it records waits here, and every interval it is filtered and sent to the collector.
 */
public class Harvest {
    private static final Logger log = AgentFactory.getLogger();
    private static final int MAX_ACTIONS = 1000;
    /**
     * The instance is created eagerly, so every caller shares one harvest.
     */
    private static final Harvest instance = new Harvest();

    /** the page the user is on, as the activity callbacks set it */
    public static volatile String currentActivityOrFragmentName = "";

    private final List<HarvestAdapter> listeners = new CopyOnWriteArrayList<>();
    private volatile HarvestConfiguration configuration = HarvestConfiguration.getDefaultHarvestConfiguration();
    private final HarvestData harvestData = new HarvestData(MAX_ACTIONS);
    private HarvestConnection harvestConnection;
    private Harvester harvester;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> task;
    private volatile boolean disabled;

    private Harvest() {
    }

    public static Harvest getInstance() {
        return instance;
    }

    /** Opens the line to the collector host and starts the harvest timer. */
    public synchronized void start(String host, boolean secure) {
        // Each start replaces the connection and harvester, even while the timer runs. The next
        // scheduled run picks up the new harvester.
        harvestConnection = new HarvestConnection(host, secure);
        harvester = new Harvester(harvestConnection);
        disabled = false;
        // The timer and task are created once. A second start does not schedule a second task, so
        // the interval from the first start stays.
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor();
        }
        if (task == null) {
            // The interval is in seconds and never below 10. It is read only here, so later
            // configuration changes do not reschedule. The first run is immediate.
            int interval = Math.max(10, configuration.getInterval());
            // With a fixed delay, the next run counts from the end of the last one, so a slow
            // upload never overlaps another.
            task = timer.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    harvestNow();
                }
            }, 0, interval, TimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        if (task != null) {
            // A harvest already running is allowed to finish. The timer thread is kept so start
            // can schedule again.
            task.cancel(false);
            task = null;
        }
        disabled = true;
    }

    /**
     * One harvest: the listeners drop what must not go up, the harvester connects if it has not yet,
     * and the data goes up; what the collector did not take stays for the next harvest.
     */
    public void harvestNow() {
        try {
            // Listeners filter even when there is no harvester yet.
            for (HarvestAdapter listener : listeners) {
                listener.onHarvestFilter();
            }
            // A local copy, so a concurrent start cannot swap the harvester in the middle of this
            // run.
            Harvester current = harvester;
            if (current == null) {
                return;
            }
            if (!current.isConnect() && !current.connect()) {
                return;
            }
            // Data is cleared only when the collector took it; otherwise it waits for the next
            // run.
            if (current.send(harvestData)) {
                harvestData.reset();
            }
        } catch (Throwable e) {
            log.error("harvest failed", e);
        }
    }

    public HarvestConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(HarvestConfiguration configuration) {
        // A null configuration is ignored, and the current one stays.
        if (configuration != null) {
            this.configuration = configuration;
        }
    }

    public HarvestData getHarvestData() {
        return harvestData;
    }

    public HarvestConnection getHarvestConnection() {
        return harvestConnection;
    }

    public Harvester getHarvester() {
        return harvester;
    }

    public static void addHarvestListener(HarvestAdapter listener) {
        // A listener is registered at most once.
        if (listener != null && !instance.listeners.contains(listener)) {
            instance.listeners.add(listener);
        }
    }

    public static void removeHarvestListener(HarvestAdapter listener) {
        instance.listeners.remove(listener);
    }

    public static boolean isDisabled() {
        // Either stop or the agent's own switch turns the harvest off.
        return instance.disabled || !AgentConfig.getInstance().isEnabled();
    }

    private static boolean option(int bit) {
        // A feature needs the agent enabled, its bit in the start option and, in the callers, its
        // switch in the configuration.
        return !isDisabled() && (AgentConfig.getInstance().getStartOption() & bit) != 0;
    }

    public static boolean isHttp_network_enabled() {
        return option(AgentConfig.OPTION_HTTP) && instance.configuration.isHttpEnabled();
    }

    public static boolean isAnr_enabled() {
        return option(AgentConfig.OPTION_ANR) && instance.configuration.isAnrEnabled();
    }

    public static boolean isWebView_enabled() {
        return option(AgentConfig.OPTION_WEBVIEW) && instance.configuration.isWebViewEnabled();
    }

    public static boolean isCdn_enabled() {
        // CDN data also needs HTTP collection on.
        return isHttp_network_enabled() && instance.configuration.isCdnEnabled();
    }

    public static int getActionFailureThreshold() {
        return instance.configuration.getActionFailureThreshold();
    }

    /** Keeps one HTTP transaction for the next harvest; -1 when it was not taken. */
    public static int addHttpTransaction(ActionData data) {
        if (data == null || !isHttp_network_enabled()) {
            return -1;
        }
        // Returns the new count, or -1 when the store is full.
        return instance.harvestData.getActionDatas().add(data);
    }

    public static void addHttpTransactionForScene(ActionData data) {
        addHttpTransaction(data);
    }

    public static void addHttpErrorForScene(HttpError error) {
        if (error != null && isHttp_network_enabled()) {
            instance.harvestData.addHttpError(error);
        }
    }

    /** Names the current user action: its kind, and the name and description of its target. */
    public static void addActionAndInteraction(String type, String name, String description) {
        if (isDisabled()) {
            return;
        }
        log.debug("user action " + type + " " + name + " " + description);
        // Only the name is kept; the kind and description go to the log alone.
        AgentConfig.getInstance().setCurrentName(name);
    }
}
