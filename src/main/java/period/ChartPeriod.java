package period;

/**
 * A K-line period. Its value is the bar length in minutes (what the settings store and the quote engine is asked for);
 * its type tells minute and hour bars (0-4, 8, 9) from day, week and month bars (5, 6, 7), whose time shows as a date.
 */
public class ChartPeriod {

    /**
     * The array order is the order periods are listed in. Type codes do not follow that order: 8
     * and 9 come after 4. Values are in minutes, so 1440 = 24 × 60, 10080 = 7 × 1440 and 43200 =
     * 30 × 1440.
     */
    public static final ChartPeriod[] PERIODS = {
            new ChartPeriod(1, 0),
            new ChartPeriod(5, 1),
            new ChartPeriod(15, 2),
            new ChartPeriod(30, 3),
            new ChartPeriod(60, 4),
            new ChartPeriod(120, 8),
            new ChartPeriod(240, 9),
            new ChartPeriod(1440, 5),
            new ChartPeriod(10080, 6),
            new ChartPeriod(43200, 7),
    };

    public final int value;
    public final int type;

    public ChartPeriod(int value, int type) {
        this.value = value;
        this.type = type;
    }

    /** The period a new user starts with: one minute. */
    public static ChartPeriod defaultPeriod() {
        return PERIODS[0];
    }

    /** The period with the stored value; the default one for an unknown value. */
    public static ChartPeriod fromValue(int value) {
        for (ChartPeriod period : PERIODS) {
            if (period.value == value) {
                return period;
            }
        }
        // For example, a stored value of 3 matches no entry and gives the one-minute period.
        return defaultPeriod();
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the same number as getValue.
     */
    public int getPeriodCode() {
        return value;
    }

    public int getType() {
        return type;
    }
}
