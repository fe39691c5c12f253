package again.reaction.explosion.welcome;

public class BankInfo {
    public String code;
    /**
     * 图片地址
     */
    public String image;
    /**
     * 名称
     */
    public String name;
}
