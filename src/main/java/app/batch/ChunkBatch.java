package app.batch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.task.model.ParamBundle;

/**
 * Holds a list of ParamBundle items plus a header, a total and a message, and can be passed as a
 * Parcelable.
 */
public class ChunkBatch implements Parcelable {
    public static final Creator<ChunkBatch> CREATOR = new Creator<ChunkBatch>() {
        @Override
        public ChunkBatch createFromParcel(Parcel in) {
            return new ChunkBatch(in);
        }

        @Override
        public ChunkBatch[] newArray(int size) {
            return new ChunkBatch[size];
        }
    };
    public List<ParamBundle> items = new ArrayList<>();
    public ParamBundle header = new ParamBundle();
    public int total;
    public String message = "";

    public ChunkBatch() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: items, header, total, message.
     * Changing one side without the other misreads the parcel. The field initializer has already
     * set items to an empty list, which readTypedList then fills.
     */
    public ChunkBatch(Parcel in) {
        in.readTypedList(items, ParamBundle.CREATOR);
        // This can come back null and replace the default header.
        header = in.readParcelable(ParamBundle.class.getClassLoader());
        total = in.readInt();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeParcelable(header, flags);
        dest.writeInt(total);
        dest.writeString(message);
    }

    /**
     * Null or empty input gives "", not "[]". Two bundles give "[" + first toJson + "," + second
     * toJson + "]".
     */
    public static String normalizeJson(List<ParamBundle> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append(list.get(i).toJson());
        }
        return json.append(']').toString();
    }

    /**
     * This counts the list, which need not equal total.
     */
    public int getItemCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * An index out of range gives null, where get throws IndexOutOfBoundsException.
     */
    public ParamBundle getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public ParamBundle get(int index) {
        return items.get(index);
    }

    public List<ParamBundle> getItems() {
        return items;
    }

    public void add(ParamBundle item) {
        items.add(item);
    }

    /**
     * Adds only this one item at the end, the same as add.
     */
    public void putAll(ParamBundle item) {
        items.add(item);
    }

    public void addAt(int index, ParamBundle item) {
        items.add(index, item);
    }

    /**
     * A null batch is ignored. Only items are copied, not header, total or message.
     */
    public void merge(ChunkBatch other) {
        if (other != null) {
            items.addAll(other.items);
        }
    }

    public void addAll(ChunkBatch other) {
        merge(other);
    }

    public void removeAt(int index) {
        items.remove(index);
    }

    public void remove(ParamBundle item) {
        items.remove(item);
    }

    /**
     * Only the list is emptied. Header, total and message keep their values.
     */
    public void reset() {
        items.clear();
    }

    public void clear() {
        items.clear();
    }

    public void dump() {
        for (ParamBundle item : items) {
            item.logAll();
        }
    }
}
