package nor.stomach.host.client;

public class ArrangeLocation {
    public int CodeId;
    public String command;
    public String uuid;
    public String cmp;
    public String trggerbuyprice;
    public String trggersellprice;
    public String price;
    public String triggertime;
    public int Direction;
}
