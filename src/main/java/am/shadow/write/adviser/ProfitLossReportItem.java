package am.shadow.write.adviser;

public class ProfitLossReportItem {

  public String reportDate;
  public String takeProfit;

  public String getReportDate() {
    return reportDate;
  }

  public String getTakeProfit() {
    return takeProfit;
  }



}
