package manner.approach.emerge.department;

import am.shadow.write.adviser.ProfitLossReportItem;

import java.util.List;

public class ProfitLossReport {

    public String totalTotalProfit;
    public List<ProfitLossReportItem> profitAndLossReportList;

    public List<ProfitLossReportItem> getProfitAndLossReportList() {
        return profitAndLossReportList;
    }

    public String getTotalTotalProfit() {
        return totalTotalProfit;
    }
}
