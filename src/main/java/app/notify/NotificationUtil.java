package app.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import app.strings.StringDecoder;

public class NotificationUtil {
    @RequiresApi(api = 19)
    public static boolean areNotificationsEnabled2(Context context) {
        NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(context);
        return notificationCompat.areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if(Build.VERSION.SDK_INT >= 26){
            //8.0及以上
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
        }else {
            //低版本
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
            intent.putExtra(StringDecoder.decode("", ""), context.getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
