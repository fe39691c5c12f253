package app.widget.bean;

import java.io.Serializable;

public class AccountStatusBean implements Serializable {

    public static final long serialVersionUID = 663576039418234998L;

    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public boolean hasAuth;
        public String eventTitle;
        public String eventContent;
        public boolean hasTrade;
        public boolean hasDeposit;

        public boolean isHasAuth() {
            return hasAuth;
        }

        public boolean isHasTrade() {
            return hasTrade;
        }

        public boolean isHasDeposit() {
            return hasDeposit;
        }
    }
}
