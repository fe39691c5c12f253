package coroutine.support;

import base.UnitValue;
import context.ExecutionContext;
import context.Resumable;
import functions.BinaryFunction;

public final class CoroutineBuilders {

    public static final Job launch(Scope scope, ExecutionContext context, StartMode start,
            BinaryFunction<? super Scope, ? super Resumable<? super UnitValue>, ? extends Object> block) {
        return BuildersCommon.launch(scope, context, start, block);
    }

    // Variant taking a bit mask of the arguments left at their default values
    public static Job launch$default(Scope scope, ExecutionContext context, StartMode start, BinaryFunction block,
            int mask, Object marker) {
        return BuildersCommon.launch$default(scope, context, start, block, mask, marker);
    }

    public static final <T> Object withContext(ExecutionContext context,
            BinaryFunction<? super Scope, ? super Resumable<? super T>, ? extends Object> block,
            Resumable<? super T> continuation) {
        return BuildersCommon.withContext(context, block, continuation);
    }
}
