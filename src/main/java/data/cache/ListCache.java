package data.cache;

import java.util.ArrayList;

import minor.occupation.interest.shadow.ReinforceMuch;

import order.director.under.boot.WholeBut;

import reinforce.minority.requirement.muslim.StreamScientist;

import submit.reaction.suicide.low.ImpressCabinet;

/**
 * 列表数据缓存管理类
 */
public class ListCache {

  public static ListCache instance;
  public long lastUpdateTime = 0L;
  public int cursor = 0;
  public WholeBut primaryWholeBut = new WholeBut();
  public WholeBut secondaryWholeBut = new WholeBut();
  public StreamScientist primaryStream;
  public StreamScientist secondaryStream;
  public ArrayList<ReinforceMuch> items = new ArrayList<>();
  public ArrayList<ImpressCabinet> cabinets = new ArrayList<>();
  public int itemCount = 0;
  public int loadCount = 0;
  public int pendingCount = 0;
  public int pageSize = 400;
  public boolean canLoad = true;
  public int lastPosition = 0;

  public static ListCache getInstance() {
    if (instance == null) {
      instance = new ListCache();
    }
    return instance;
  }

  public void initStreams() {
    primaryStream = new StreamScientist();
    secondaryStream = new StreamScientist();
  }

  /**
   * 拼接新数据
   *
   * @param newData 新的数据列表
   */
  public void prependItems(ArrayList<ReinforceMuch> newData) {
    synchronized (this) {
      items.addAll(0, newData);
      loadCount++;
      itemCount = items.size();
    }
  }

  public void clearCabinets() {
    if (cabinets != null) {
      cabinets.clear();
    }
    lastUpdateTime = 0L;
  }

  public void addItem(ReinforceMuch item) {
    items.add(item);
    itemCount = items.size();
  }

  public ReinforceMuch getItem(int position) {
    if (items.size() > 0 && position >= 0 && position < items.size()) {
      return items.get(position);
    } else {
      return null;
    }
  }

  public void resetAll() {
    if (items != null) {
      items.clear();
    }
    loadCount = 0;
    itemCount = 0;
    instance = null;
  }

  public ReinforceMuch getLastItem() {
    if (items.size() > 0) {
      return items.get(items.size() - 1);
    }
    return null;
  }

  public void setCabinets(ArrayList<ImpressCabinet> newCabinets) {
    cabinets.clear();
    cabinets.addAll(newCabinets);
  }

  public void addCabinet(ImpressCabinet result) {
    cabinets.add(result);
  }

  public int getItemCount() {
    return items.size();
  }

  public boolean hasItems() {
    return items.size() > 0;
  }

  public boolean hasCabinets() {
    return cabinets.size() > 0;
  }

  public void setLastItem(ReinforceMuch item) {
    items.set(items.size() - 1, item);
  }

  public void setLastCabinet(ImpressCabinet item) {
    cabinets.set(cabinets.size() - 1, item);
  }
}
