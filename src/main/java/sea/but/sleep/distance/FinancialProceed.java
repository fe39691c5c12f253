package sea.but.sleep.distance;

import java.util.HashMap;

import manner.college.unique.line.BaseRequestParams;

import app.strings.StringDecoder;

public class FinancialProceed extends BaseRequestParams {
    public String account;
    public String companyId;
    public String customerNo;

    @Override
    public void onParamsReady(HashMap<String, String> params) {
        params.put(StringDecoder.decode(""
                , ""), account);

        params.put(StringDecoder.decode(""
                , ""), companyId);

        params.put(StringDecoder.decode(""
                , ""), customerNo);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }
}
