package manner.permanent.considerable.dialogue;

/** The wallets a deposit, withdrawal or transfer screen works on. */
public class Wallets {
    public enum WalletType {
        NONE,
        NORMAL,
        UT
    }
}
