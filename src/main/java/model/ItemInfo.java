package model;

public class ItemInfo {
    public String caption;
    public int position;
    public int total;
}
