package layout2;

public class ViewSpec {

    public int first;

    public int second;

    public int third;

    public int fourth;

    public int fifth;

    public int sixth;

    public int seventh;

}
