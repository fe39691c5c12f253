package app.provider2;

import data.source.ItemSource;

public class IntRangeProvider implements ItemSource {

    public int start;
    public int end;

    public IntRangeProvider(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < size()) {
            return start + position;
        }
        return 0;
    }

    @Override
    public int size() {
        return end - start + 1;
    }
}
