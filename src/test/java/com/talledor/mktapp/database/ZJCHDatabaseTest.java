package com.talledor.mktapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.config.PrefsStore;
import app.db.ContentItemDao;
import app.db.ContentItemDaoImpl;
import app.model.TaskItem;
import t4.CheerModel;

/**
 * J59: the shell's Room database opens a real SQLite file per logged-in phone and stores and reads
 * content_items through the generated ContentItemDaoImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJCHDatabaseTest {

    /** Runs a DAO write off the main thread, as the app does with Dispatchers.IO. */
    static void onIo(Runnable write) throws Exception {
        // get() blocks until the write ends and rethrows any failure wrapped in
        // ExecutionException.
        Future<?> f = Executors.newSingleThreadExecutor().submit(write);
        f.get();
    }

    /** Observes the LiveData until Room's query delivers a value on the main looper. */
    static <T> T await(LiveData<T> data) throws Exception {
        final List<T> box = new ArrayList<>();
        data.observeForever(value -> {
            box.clear();
            box.add(value);
        });
        for (int i = 0; i < 200 && box.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was queued after the first delivery.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails with IndexOutOfBoundsException after about 2 s if Room never delivered.
        return box.get(0);
    }

    @Test
    public void notesAndTodosAreStoredInTheAccountsFileAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The database is chosen by the logged-in phone, so the login is saved before getDatabase
        // is called.
        PrefsStore.Companion.initPrefs().saveLogin("13800000001", "abc12345", true, "0");

        ZJCHDatabase db = ZJCHDatabase.Companion.getDatabase(app);
        ContentItemDao dao = db.getDao();
        assertTrue(dao instanceof ContentItemDaoImpl);

        ArrayList<TaskItem> tasks = new ArrayList<>();
        tasks.add(new TaskItem("buy milk", false));
        tasks.add(new TaskItem("call mum", true));
        // Id 0 lets the database assign ids: the first insert gets 1 and the second gets 2.
        onIo(() -> dao.insert(new CheerModel(0, "", "2024年05月01日10:30:00", 0, "Saturday", tasks, 1)));
        onIo(() -> dao.insert(new CheerModel(0, "first note", "2024年05月02日08:00:00", 0, null, new ArrayList<>(), 0)));

        List<CheerModel> rows = await(dao.getAllItems());
        assertEquals(2, rows.size());
        CheerModel todo = rows.get(0);
        assertEquals(1, todo.getId());
        assertEquals(1, todo.getType());
        assertEquals("Saturday", todo.getTitle());
        assertEquals("2024年05月01日10:30:00", todo.getDate());
        assertEquals(2, todo.getTask().size());
        assertEquals("call mum", todo.getTask().get(1).getContent());
        assertTrue(todo.getTask().get(1).getDone());
        assertEquals("first note", rows.get(1).getContent());
        // The file name is "zjch_database_" followed by the phone.
        assertTrue(app.getDatabasePath("zjch_database_13800000001").exists());

        // An edit keeps the id, so update rewrites the same row.
        onIo(() -> dao.update(new CheerModel(2, "edited note", "2024年05月02日09:00:00", 0, null, new ArrayList<>(), 0)));
        // Still two rows, so update replaced row 2 instead of adding a third.
        rows = await(dao.getAllItems());
        assertEquals(2, rows.size());
        assertEquals("edited note", rows.get(1).getContent());
        assertEquals("2024年05月02日09:00:00", rows.get(1).getDate());
    }

    @Test
    public void anotherLoginOpensItsOwnDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.Companion.initPrefs().saveLogin("13800000002", "abc12345", true, "0");
        ZJCHDatabase first = ZJCHDatabase.Companion.getDatabase(app);
        // The same login returns the same instance.
        assertSame(first, ZJCHDatabase.Companion.getDatabase(app));
        onIo(() -> first.getDao().insert(new CheerModel(0, "mine", "2024年05月01日10:30:00", 0, null, new ArrayList<>(), 0)));
        assertEquals(1, await(first.getDao().getAllItems()).size());

        // A different login makes getDatabase close the old instance and open one for the new
        // phone.
        PrefsStore.Companion.initPrefs().saveLogin("13800000003", "abc12345", true, "0");
        ZJCHDatabase second = ZJCHDatabase.Companion.getDatabase(app);

        assertNotSame(first, second);
        assertFalse(first.isOpen());
        assertEquals("13800000003", second.getPhone());
        // The new phone's file starts empty; the row stored under the earlier phone is not
        // visible.
        assertTrue(await(second.getDao().getAllItems()).isEmpty());
    }
}
