package loader;

/**
 * Stand-in for the options of a province/city/district picker library that is not served. It keeps the mode the
 * caller sets; the stand-in picker (LoadManager) has one mode.
 */
public class LoadConfig {

    public enum Mode {
        STANDARD
    }

    public Mode mode = Mode.STANDARD;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public static class Builder {
        public LoadConfig build() {
            return new LoadConfig();
        }
    }
}
