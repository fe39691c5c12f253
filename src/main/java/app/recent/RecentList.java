package app.recent;

import app.batch.ChunkBatch;
import app.prompt.PromptHelper;
import cache2.RecordCache;
import app.cache.prefs.LocalStorage;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecentList {


    public CopyOnWriteArrayList<String> ids;
    public HashSet<Integer> idSet;
    public static volatile RecentList instance;

    public boolean needsLoad;

    public RecentList() {
        needsLoad = true;
    }


    public static RecentList getInstance() {
        if (instance == null) {
            synchronized (RecentList.class) {
                if (instance == null) {
                    RecentList created = new RecentList();
                    created.initLists();
                    instance = created;
                }

            }
        }
        instance.load();

        return instance;
    }


    public void persist(ChunkBatch batch) {

        ids = new CopyOnWriteArrayList<>();
        String joined = "";
        for (int i = 0; i < batch.getItemCount(); i++) {
            ids.add("" + batch.getItem(i).getInt(StringDecoder.decode("", "")));
            String id = ids.get(i);
            if ("".equals(joined)) {
                joined = id;
            } else {
                joined += StringDecoder.decode("", "") + id;
            }
        }

        LocalStorage.getInstance().putIdList(joined);
    }

    public final void setFlag(int flag, int id) {
        ConcurrentHashMap map = RecordCache.getInstance().itemsById;
        if (map != null) {
            if (map.containsKey("" + id)) {
                ((ParamBundle) map.get("" + id)).putInt(StringDecoder.decode("", ""), flag);
            }
        }
    }

    public void addRecent(ParamBundle bundle) {

        setFlag(1, bundle.getInt(StringDecoder.decode("", "")));
        if (!ids.contains("" + bundle.getInt(StringDecoder.decode("", ""))))  {
            ids.add(0, "" + bundle.getInt(StringDecoder.decode("", "")));
            LocalStorage.getInstance().appendId(bundle.getInt(StringDecoder.decode("", "")));
            idSet.add(bundle.getInt(StringDecoder.decode("", "")));
        }

    }


    public void removeRecent(ParamBundle bundle) {

        setFlag(0, bundle.getInt(StringDecoder.decode("", "")));
        idSet.remove(bundle.getInt(StringDecoder.decode("", "")));
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).equals("" + bundle.getInt(StringDecoder.decode("", "")))) {
                ids.remove(i);
                LocalStorage.getInstance().removeId(bundle.getInt(StringDecoder.decode("", "")));
                break;
            }
        }
    }



    public void reset() {
        if (instance != null) {
            instance = null;
        }
        if (ids != null) {
            ids.clear();
            ids = null;
        }
        if (idSet != null) {
            idSet.clear();
            idSet = null;
        }
        needsLoad = true;
    }

    public ChunkBatch getItems() {
        ConcurrentHashMap items = RecordCache.getInstance().itemsById;
        ChunkBatch recentItems = new ChunkBatch();
        ArrayList<String> staleIds = new ArrayList<>();
        try {
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i);

                ParamBundle item = (ParamBundle) items.get(id);
                if (item != null && item.getInt(StringDecoder.decode("", "")) != 0) {
                    recentItems.add(item);
                }
                else {
                    staleIds.add(id);
                }
            }

        } catch (Exception e) {

        }

        // ids without a usable cached item are dropped from the list
        if (staleIds.size() > 0) {
            for (int i = 0; i < staleIds.size(); i++) {
                String id = staleIds.get(i);
                ids.remove(id);
            }
        }
        return recentItems;
    }

    public void seedDefaults() {

        if (ids.size() < 1) {
            List<Integer> defaults = new ArrayList<>(PromptHelper.ids);
            int size = defaults.size();
            if (size > 0) {
                String joined = "";
                for (int i = 0; i < size; i++) {
                    String id = defaults.get(i).toString();
                    ids.add(id);
                    idSet.add(Integer.valueOf(id));
                    if ("".equals(joined)) {
                        joined = id;
                    } else {
                        joined += StringDecoder.decode("", "") + id;
                    }
                }
                LocalStorage.getInstance().putIdList(joined);
            }
        }

    }



    public void refreshFlags() {
        if (ids == null || ids.size() < 1) {
            return;
        }

        ConcurrentHashMap curItems = RecordCache.getInstance().itemsById;
        for (Object key : curItems.keySet()) {
            ParamBundle cur = (ParamBundle) curItems.get(key);
            if (cur == null) {
                continue;
            }
            int flag = 0;
            for (int i = 0; i < ids.size(); i++) {
                int id = cur.getInt(StringDecoder.decode("", ""));
                if (ids.get(i).equals("" + id)) {
                    flag = 1;
                    break;
                }
            }

            if (flag != 0) {
                cur.putInt(StringDecoder.decode("", ""), 1);
            } else {
                cur.putInt(StringDecoder.decode("", ""), 0);
            }


        }
    }




    public int size() {
        if (ids != null) {
            return ids.size();
        }
        return 0;
    }

    public final void load() {
        if (!needsLoad) {
            return;
        }
        if (RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            ids.clear();
            idSet.clear();
            ids.addAll(LocalStorage.getInstance().getIdList());
            if (ids.size()>0) {
                for (int i = 0; i < ids.size(); i++) {
                    int id = Integer.valueOf(ids.get(i));
                    idSet.add(id);
                }

            } else {
                seedDefaults();
            }
            getItems();
            needsLoad = false;
        }

    }

    public ChunkBatch getPage(int page, boolean full) {
        int pageSize = Integer.valueOf(LocalStorage.getInstance().getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        int startIdx = (page - 1) * pageSize;
        int endIdx = startIdx + pageSize;
        ChunkBatch subBatch = new ChunkBatch();

        ChunkBatch items = getItems();


        if (startIdx < 0) {
            startIdx = 0;
        }

        if (!full) {
            endIdx = startIdx + 1;
        }

        if (endIdx > items.getItemCount()) {
            endIdx = items.getItemCount();
        }
        for (int i = startIdx; i < endIdx; i++) {
            subBatch.add(items.getItem(i));
        }
        return subBatch;
    }



    public final void initLists() {
        ids = new CopyOnWriteArrayList<>();
        idSet = new HashSet<>();
    }


}
