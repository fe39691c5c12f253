package tissue.income.organization;

public  class StringResponse  {

           public   String code;
           public   String data;
           public   String msg;

          public    String  getData(){
                 return data;
        }

}
