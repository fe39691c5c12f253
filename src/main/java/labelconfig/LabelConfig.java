package labelconfig;

/**
 * The legend of a chart (the colour keys of its data sets): whether the chart shows it.
 */
public class LabelConfig {

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
