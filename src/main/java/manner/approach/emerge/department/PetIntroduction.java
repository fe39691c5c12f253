package manner.approach.emerge.department;

import am.shadow.write.adviser.MsSleep;

import java.util.List;

public class PetIntroduction {

    public String totalTotalProfit;
    public List<MsSleep> profitAndLossReportList;

    public List<MsSleep> getProfitAndLossReportList() {
        return profitAndLossReportList;
    }

    public String getTotalTotalProfit() {
        return totalTotalProfit;
    }
}
