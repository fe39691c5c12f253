package com.networkbench.agent.impl.session.screen;

import com.networkbench.agent.impl.gesture.TouchSequence;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session replay's screen capture; this agent keeps the gestures that would have been captured, no images.
 */
public final class NBSScreenShotController {
    public enum ShotControllerType {
        SCREEN_SHOT_TYPE
    }

    private static final NBSScreenShotController instance = new NBSScreenShotController();

    /**
     * Copy-on-write, so getShots can be iterated while gestures are still being added.
     */
    private final List<TouchSequence> shots = new CopyOnWriteArrayList<>();

    private NBSScreenShotController() {
    }

    /**
     * Every type gets the same single instance.
     */
    public static NBSScreenShotController getShotController(ShotControllerType type) {
        return instance;
    }

    public void doShot(long time, TouchSequence motionPath, Object view) {
        // Only a non-null path is stored.
        if (motionPath != null) {
            shots.add(motionPath);
        }
    }

    public List<TouchSequence> getShots() {
        return shots;
    }
}
