package nor.bench.american.describe;

/** One bank card of the user, as the withdraw page lists it and the bank picker offers it. */
public class BankCardItem {

    public String name;
    public String code;
    public String bankAccountName;
    public String bankAccountNumber;

    public BankCardItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
}
