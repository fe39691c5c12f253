package sea.scared.luck.city;

public class FashionInstructor {
	
	public String code;
	public String msg;
}
