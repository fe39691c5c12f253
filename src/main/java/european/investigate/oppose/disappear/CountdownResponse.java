package european.investigate.oppose.disappear;

/** The countdown campaign answer: the campaign text and the seconds left. */
public class CountdownResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String content;
        /**
         * Counted in seconds, so timers that work in milliseconds need it multiplied by 1000
         * first.
         */
        public long remainingSeconds;

        public String getContent() {
            return content;
        }

        public long getRemainingSeconds() {
            return remainingSeconds;
        }
    }
}
