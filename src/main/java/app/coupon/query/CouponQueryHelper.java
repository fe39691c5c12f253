package app.coupon.query;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取系统日历中已写入的提醒事件（事件ID、描述、提醒类型）
 */
public class CouponQueryHelper {

    public static List<CouponRecord> queryCoupons(Context context) {
        List<CouponRecord> records = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION},
                    null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                records.add(new CouponRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    public static class CouponRecord {
        public Long id;
        public String description;
        public String code;

        public CouponRecord(Long id, String description, String code) {
            this.id = id;
            this.description = description;
            this.code = code;
        }

        public Long getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getCode() {
            return code;
        }
    }
}
