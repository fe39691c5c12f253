package app.throttle;

/**
 * 常用阈值谓词。
 */
public class ThresholdPredicates {

    /**
     * 创建一个 CountMatcher，当满足条件的计数大于阈值时返回 true。
     */
    public static CountMatcher greaterThan(int threshold) {
        return new CountMatcher() {
            @Override
            public boolean test(int count) {
                return count > threshold;
            }
        };
    }
}
