package push;

import android.content.Context;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets the account's alias and tags on the push service: each operation is kept under its sequence number until the
 * push service reports its result.
 */
public class PushOperatorHandler {
    public static final int ACTION_SET = 2;
    public static int sequence = 1;
    public static PushOperatorHandler handler = new PushOperatorHandler();
    /**
     * Pending operations keyed by sequence number. Each result handler removes the entry for the
     * reported sequence, so an entry stays only until the push service answers. Reusing a sequence
     * overwrites the earlier Params.
     */
    public final SparseArray<Params> operations = new SparseArray<>();

    public static PushOperatorHandler getInstance() {
        return handler;
    }

    public static PushOperatorHandler instance() {
        return handler;
    }

    public static class Params {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean sendTags;
    }

    /**
     * Params is stored before any call is made, so a result for this sequence finds it. Tags go
     * out only when sendTags is set, and the alias only when non-null. Both share one sequence, so
     * the first result to arrive removes the entry.
     */
    public void addOperation(Context context, int sequence, Params params) {
        operations.put(sequence, params);
        if (params.action == ACTION_SET) {
            if (params.sendTags) {
                JPushInterface.setTags(context, sequence, params.tags);
            }
            if (params.alias != null) {
                JPushInterface.setAlias(context, sequence, params.alias);
            }
        }
    }

    public void handleTagResult(Context context, JPushMessage message) {
        operations.remove(message.getSequence());
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        operations.remove(message.getSequence());
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        operations.remove(message.getSequence());
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        operations.remove(message.getSequence());
    }
}
