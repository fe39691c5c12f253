package app.risk;

/**
 * Answer of the risk evaluation request: {@code data.result} is the score of the user's last risk assessment,
 * absent while the user has none.
 */
public class RiskEvaluationResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public Integer result;

        public boolean hasResult() {
            return result != null;
        }

        /**
         * Unboxing throws NullPointerException while result is absent, so check hasResult first.
         */
        public int getResult() {
            return result;
        }
    }
}
