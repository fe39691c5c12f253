package app.batch;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.model.ParamBundle;

// The list the screens pass around: a replaced page keeps only the new rows, a saved channel order is stored as a
// JSON array ("" for none), and a batch handed to another screen in an Intent arrives whole.
@RunWith(RobolectricTestRunner.class)
public class ChunkBatchTest {

    private static ParamBundle row(String name) {
        ParamBundle bundle = new ParamBundle();
        // Rows are told apart in the assertions by their "name" entry.
        bundle.entries.put("name", name);
        return bundle;
    }

    @Test
    public void replacingAPageKeepsOnlyTheNewRows() {
        ChunkBatch shown = new ChunkBatch();
        shown.add(row("EURUSD"));
        ChunkBatch page = new ChunkBatch();
        page.add(row("XAUUSD"));
        page.add(row("USOIL"));

        // reset empties the batch before the merge; without it the batch would hold three rows.
        shown.reset();
        shown.merge(page);

        assertEquals(2, shown.getItemCount());
        assertEquals("XAUUSD", shown.getItem(0).entries.get("name"));
    }

    @Test
    public void savesAChannelOrderAsAJsonArray() throws Exception {
        List<ParamBundle> channels = new ArrayList<>();
        // An empty list gives "" and not "[]", so the result is parsed as JSON only after rows
        // have been added.
        assertEquals("", ChunkBatch.normalizeJson(channels));
        channels.add(row("news"));
        channels.add(row("flash"));

        JSONArray saved = new JSONArray(ChunkBatch.normalizeJson(channels));

        assertEquals(2, saved.length());
        assertEquals("flash", saved.getJSONObject(1).getString("name"));
    }

    @Test
    public void arrivesWholeThroughAParcel() {
        ChunkBatch batch = new ChunkBatch();
        batch.add(row("EURUSD"));
        batch.total = 9;
        Parcel parcel = Parcel.obtain();
        batch.writeToParcel(parcel, 0);
        // Rewind before reading, or the creator starts reading at the end of the data.
        parcel.setDataPosition(0);

        ChunkBatch copy = ChunkBatch.CREATOR.createFromParcel(parcel);

        assertEquals(1, copy.getItemCount());
        assertEquals("EURUSD", copy.getItem(0).entries.get("name"));
        // total travels with the rows.
        assertEquals(9, copy.total);
    }
}
