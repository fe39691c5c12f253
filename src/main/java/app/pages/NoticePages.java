package app.pages;

/**
 * Notice position of a page: the type its notices come under in the server's answer (like account2.AccountTips).
 */
public class NoticePages {

    /**
     * Compared with the notice type given in the server's answer.
     */
    public static final int ME = 8;
}
