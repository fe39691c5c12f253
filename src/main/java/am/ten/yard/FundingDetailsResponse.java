package am.ten.yard;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class FundingDetailsResponse extends BaseResponse {

  public DataBeanX data;
  public ExtBean ext;

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {
    public int total;
    public String totalIncome;
    public String totalExpenditure;
    public String subIncome;
    public String subExpenditure;
    public int pageNo;
    public int pageSize;
    public int totalPage;
    public List<DataBean> data;

    public List<DataBean> getItems() {
      return data;
    }

    public static class DataBean {

      public long jointime;
      public int reportType;
      public String pno;
      public String amountSrc;
      public String amountDst;
      public String income;
      public String expenditure;
      public String adjustSubType;
      public String remark;

      public String getAmountDst() {
        return amountDst;
      }

      public String getAmountSrc() {
        return amountSrc;
      }

      public String getExpenditure() {
        return expenditure;
      }

      public String getIncome() {
        return income;
      }

      public long getJoinTime() {
        return jointime;
      }

      public String getPno() {
        return pno;
      }

      public int getReportType() {
        return reportType;
      }

    }

    public String getTotalExpenditure() {
      return totalExpenditure;
    }

    public String getTotalIncome() {
      return totalIncome;
    }

  }

  public static class ExtBean {
    public String waring;
  }
}
