package coroutine.support;

/**
 * Ordinal lookup tables used by switches over {@link StartMode}.
 */
public final class CoroutineStartMappings {

    public static final int[] $SwitchMap$coroutines$StartMode = new int[StartMode.values().length];
    public static final int[] $SwitchMap$coroutines$StartMode$;

    static {
        StartMode defaultMode = StartMode.DEFAULT;
        $SwitchMap$coroutines$StartMode[defaultMode.ordinal()] = 1;
        StartMode atomicMode = StartMode.ATOMIC;
        $SwitchMap$coroutines$StartMode[atomicMode.ordinal()] = 2;
        StartMode undispatchedMode = StartMode.UNDISPATCHED;
        $SwitchMap$coroutines$StartMode[undispatchedMode.ordinal()] = 3;
        StartMode lazyMode = StartMode.LAZY;
        $SwitchMap$coroutines$StartMode[lazyMode.ordinal()] = 4;
        $SwitchMap$coroutines$StartMode$ = new int[StartMode.values().length];
        $SwitchMap$coroutines$StartMode$[defaultMode.ordinal()] = 1;
        $SwitchMap$coroutines$StartMode$[atomicMode.ordinal()] = 2;
        $SwitchMap$coroutines$StartMode$[undispatchedMode.ordinal()] = 3;
        $SwitchMap$coroutines$StartMode$[lazyMode.ordinal()] = 4;
    }
}
