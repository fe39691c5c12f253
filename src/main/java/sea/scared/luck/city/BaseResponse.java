package sea.scared.luck.city;

public class BaseResponse {
	
	public String code;
	public String msg;
}
