package model.item;

public class ItemInfo {
    public int code;
    public String label;
    public int count;
    public int rank;

    public ItemInfo(int code, int rank, int count, String label) {
        this.code = code;
        this.rank = rank;
        this.count = count;
        this.label = label;
    }
}
