package app.throttle;

/**
 * 基于计数值的谓词。
 */
public interface CountMatcher {

    /**
     * 测试给定计数是否满足自定义条件。
     *
     * @param count 当前计数值
     * @return 当条件成立时返回 true
     */
    boolean test(int count);
}
