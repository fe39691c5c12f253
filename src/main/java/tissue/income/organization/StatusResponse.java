package tissue.income.organization;

/**
 * Plain holder of code, data and msg; getData returns data as stored, null included.
 */
public  class StatusResponse  {

           public   String code;
           public   String data;
           public   String msg;

          public    String  getData(){
                 return data;
        }

}
