package am.minority.sad.foreign;

public class WriterDecade {

    public int PipsRatio;
    public int Direction;
    public int CodeId;
    public int Id;
    public int CreateTime;
    public int Object;
    public String Name;
    public int ModiTime;
}
