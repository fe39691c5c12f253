package wallet.core.main.screen;

// The wallet screen's two wallets: the normal balance and the UT (crypto) balance a transfer moves between.
public class WalletScreen {

    /**
     * Declaration order fixes ordinal(): NORMAL is 0, UT is 1.
     */
    public enum WalletType {
        NORMAL,
        UT
    }
}
