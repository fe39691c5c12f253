package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;

public class PrefsLoader {

    public final Context context;
    public final AsyncTask<String, Void, SharedPreferences> loadTask = new AsyncTask<String, Void, SharedPreferences>() {

        @Override
        public SharedPreferences doInBackground(String... params) {
            return context.getSharedPreferences(params[0], 0);
        }
    };

    public PrefsLoader(Context context, String name) {
        this.context = context;
        loadTask.execute(name);
    }

    public SharedPreferences getPreferences() {
        try {
            return loadTask.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }
}
