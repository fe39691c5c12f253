package app.prompt;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics.RxBus;

import app.base3.BasePresenter;

import app.batch.ChunkBatch;

import cache2.RecordCache;

import app.config2.RequestCallback;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import app.account.AccountApi;

import util2.StringUtils;

public class PromptHelper extends BasePresenter {

    public static boolean loaded = false;

    public static List<Integer> ids = new CopyOnWriteArrayList<>();

    public static List<String> buildMessages() {
        List<String> list = new ArrayList<>();
        ChunkBatch all = getIdRecords();
        if (all.getItemCount() < 1) return list;

        ChunkBatch none = new ChunkBatch();
        for (int i = 0, n = all.getItemCount(); i < n; i++) {
            ParamBundle r = all.getItem(i);
            if (r == null) continue;
            int st = r.getInt(StringDecoder.decode("", ""));
            if (st == 1) none.add(r);
        }
        if (none.getItemCount() < 1) return list;

        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(randomCode());
            ParamBundle pick = null;
            int pos = random.nextInt(none.getItemCount());
            if (pos >= 0 && pos < none.getItemCount()) pick = none.getItem(pos);
            sb.append(StringDecoder.decode("", ""));
            int type = random.nextInt(2);
            if (type == 0) {
                if (pick != null) {
                    sb.append(pick.getString(StringDecoder.decode("", "")));
                }
                sb.append(StringDecoder.decode("", ""));
            } else {
                if (pick != null) {
                    sb.append(pick.getString(StringDecoder.decode("", "")));
                }
                sb.append(StringDecoder.decode("", ""));
            }
            String[] verbs = new String[]{
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
            };
            sb.append(verbs[random.nextInt(10)]);
            sb.append(StringDecoder.decode("", ""));
            if (pick != null) {
                sb.append(RecordCache.getInstance().getLocalizedName(pick));
            }
            list.add(sb.toString());
        }
        return list;
    }

    public static String joinValues() {
        ChunkBatch rs = RecordCache.getInstance().itemsByIds(ids);
        String joined = "";
        for (int i = 0, n = rs.getItemCount(); i < n; i++) {
            ParamBundle r = rs.getItem(i);
            if (r != null) {
                String n0 = r.getString(StringDecoder.decode("", ""));
                joined = (i == 0) ? n0 : joined + StringDecoder.decode("", "") + n0;
            }
        }
        return joined;
    }

    public static String joinLabels() {
        ChunkBatch rs = RecordCache.getInstance().itemsByIds(ids);
        String joined = "";
        for (int i = 0, n = rs.getItemCount(); i < n; i++) {
            ParamBundle r = rs.getItem(i);
            if (r != null) {
                String n0 = r.getString(StringDecoder.decode("", ""));
                joined = (i == 0) ? n0 : joined + StringDecoder.decode("", "") + n0;
            }
        }
        return joined;
    }

    public static String randomCode() {
        String[] mids = new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        };
        Random r = new Random();
        int m = r.nextInt(mids.length);
        int d1 = r.nextInt(10);
        int d2 = r.nextInt(10);
        int d3 = r.nextInt(10);
        int d4 = r.nextInt(10);
        int d5 = r.nextInt(10);
        return StringDecoder.decode("", "") + mids[m] + d1 + StringDecoder.decode("", "") + d2 + d3 + d4 + d5;
    }

    public static void loadIds(Activity activity, boolean unsafe) {
        if (loaded && unsafe == false) return;
        loaded = false;
        new AccountApi().fetchCompanyInfo(activity, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    String v = (String) result;
                    ids.clear();
                    if (!TextUtils.isEmpty(v)) {
                        if (v != null && v.contains(StringDecoder.decode("", ""))) {
                            String[] a = v.split(StringDecoder.decode("", ""));
                            if (a.length > 0) {
                                for (int i = 0; i < a.length; i++) {
                                    String s = a[i];
                                    if (StringUtils.isPatternMatch(s)) {
                                        ids.add(Integer.valueOf(s));
                                    }
                                }
                            }
                        } else {
                            ids.add(Integer.valueOf(v));
                        }
                    }
                    loaded = true;
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), true);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(String errMsg, String status) {
            }
        });
    }

    public static ArrayList<Integer> getIds() {
        return RecordCache.getInstance().mergeVisibleIds(ids);
    }

    public static ChunkBatch getIdRecords() {
        return RecordCache.getInstance().itemsByIds(ids);
    }
}
