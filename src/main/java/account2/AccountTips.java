package account2;

/**
 * Positions of the server's notices, banners and pop-ups: each is the type key its JSON answer lists the items
 * under (JsonPayloadParser.collectArraysByType), and accountTip names the once-per-period record of a position.
 */
public class AccountTips {

    public static final int noticeCode = 1;
    public static final int bannerCode = 2;
    public static final int codeB = 3;
    public static final int codeC = 4;
    public static final int codeL = 5;
    public static final int codeO = 6;
    public static final int codeP = 7;

    /**
     * Key of the once-per-period record of one position, e.g. accountTip(bannerCode) gives
     * "notice_tip_2".
     */
    public static String accountTip(int type) {
        return "notice_tip_" + type;
    }
}
