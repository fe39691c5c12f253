package app.text;

import java.util.ArrayList;
import java.util.List;

/** The lines of a filter list: the products' labels and the other choices' names, in the order added. */
public class LineBuffer {
    public List<String> labels = new ArrayList<>();
    public List<String> names = new ArrayList<>();

    public void addLabel(String label) {
        labels.add(label);
    }

    public void addName(String name) {
        names.add(name);
    }

    /**
     * Returns the live list, not a copy, so callers' edits change this buffer.
     */
    public List<String> getLabels() {
        return labels;
    }
}
