package coroutine.support;

import context.ExecutionContext;

import java.util.concurrent.CancellationException;

public final class JobCancellationKt {

    public static final void cancelJob(ExecutionContext context, CancellationException cause) {
        JobSupport.cancel(context, cause);
    }

    // Variant taking a bit mask of the arguments left at their default values
    public static void cancelJob$default(ExecutionContext context, CancellationException cause, int mask, Object marker) {
        JobSupport.cancel$default(context, cause, mask, marker);
    }
}
