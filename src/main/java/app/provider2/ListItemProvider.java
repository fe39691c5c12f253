package app.provider2;

import data.source.ItemSource;

import java.util.List;

public class ListItemProvider<T> implements ItemSource {

    public List<T> items;

    public ListItemProvider(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return "";
    }

    @Override
    public int size() {
        return items.size();
    }
}
