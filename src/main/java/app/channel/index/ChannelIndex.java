package app.channel.index;

import android.content.Context;

import app.model.parcel.LoadCallback;
import app.model.parcel.LoadOptions;
import app.model.parcel.LoadRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelIndex {
    public ArrayList<LoadRequest> channels = new ArrayList<>();

    public LoadRequest firstChannel;
    public LoadOptions firstGroup;
    public LoadCallback firstItem;
    public List<LoadRequest> sortedChannels;
    public ArrayList<ArrayList<LoadOptions>> groups;
    public Map<String, List<LoadOptions>> groupsByChannel = new HashMap<>();
    public ArrayList<ArrayList<ArrayList<LoadCallback>>> itemGroups;
    public Map<String, List<LoadCallback>> itemsByGroup = new HashMap<>();
    public Map<String, LoadCallback> itemByKey = new HashMap<>();

    public void loadChannels(Context ctx) {
        channels = GlossaryData.buildGroups();
        if (channels == null || channels.isEmpty()) {
            return;
        }
        groups = new ArrayList<>(channels.size());
        itemGroups = new ArrayList<>(channels.size());

        if (channels != null && !channels.isEmpty()) {
            firstChannel = channels.get(0);
            List<LoadOptions> gs = firstChannel.getEntries();
            if (gs != null && !gs.isEmpty() && gs.size() > 0) {
                firstGroup = gs.get(0);
                List<LoadCallback> ts = firstGroup.getItems();
                if (ts != null && !ts.isEmpty() && ts.size() > 0) {
                    firstItem = ts.get(0);
                }
            }
        }

        sortedChannels = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            LoadRequest ch = channels.get(i);
            ArrayList<LoadOptions> gs = ch.getEntries();
            for (int j = 0; j < gs.size(); j++) {
                List<LoadCallback> ti = gs.get(j).getItems();
                if (ti == null) {
                    break;
                }
                // Lookup keys are the concatenated names of channel, group and item
                for (int k = 0; k < ti.size(); k++) {
                    LoadCallback t = ti.get(k);
                    itemByKey.put(ch.getTitle() + ""
                            + gs.get(j).getTitle() + ""
                            + ti.get(k).getCode(), t);
                }
                itemsByGroup.put(ch.getTitle() + gs.get(j).getTitle(), ti);
            }

            groupsByChannel.put(ch.getTitle(), gs);

            groups.add(gs);
            ArrayList<ArrayList<LoadCallback>> currChannelItems =
                    new ArrayList<>(gs.size());
            for (int j = 0; j < gs.size(); j++) {
                currChannelItems.add(gs.get(j).getItems());
            }
            itemGroups.add(currChannelItems);

            sortedChannels.add(i, ch);
        }
    }

    public ArrayList<LoadRequest> getChannels() {
        return channels;
    }
}
