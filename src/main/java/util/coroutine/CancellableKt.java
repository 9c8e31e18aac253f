package util.coroutine;

import ef.g_2;

import gg.h_2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import rf.l_2;
import rf.p_2;

public abstract class CancellableKt {
    // Resumes the continuation with the failure, then rethrows it
    public static final void resumeWithException(if_.b_2 continuation, Throwable error) {
        // If resumeWith itself throws, that throwable is rethrown instead of error.
        try {
            Result.a_2 companion = Result.W;
            continuation.resumeWith(Result.b(kotlin.b_2.a(error)));
            throw rethrow(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Resumes the intercepted coroutine with Unit; a failure is passed to the completion
    public static final void startCreatedCoroutine(if_.b_2 coroutine, if_.b_2 completion) {
        try {
            if_.b_2 intercepted = IntrinsicsKt__IntrinsicsJvmKt.b(coroutine);
            Result.a_2 companion = Result.W;
            h_2.c(intercepted, Result.b(g_2.a), null, 2, null);
        } catch (Throwable error) {
            // A failure in interception or the first resume reaches completion first and is then
            // rethrown to the caller.
            resumeWithException(completion, error);
        }
    }

    public static final void startCoroutineWithReceiver(p_2 block, Object receiver, if_.b_2 completion, l_2 onCancellation) {
        try {
            if_.b_2 intercepted = IntrinsicsKt__IntrinsicsJvmKt.b(IntrinsicsKt__IntrinsicsJvmKt.a(block, receiver, completion));
            Result.a_2 companion = Result.W;
            h_2.b(intercepted, Result.b(g_2.a), onCancellation);
        } catch (Throwable error) {
            // Errors from building or starting the coroutine follow the same path: completion
            // first, then rethrow.
            resumeWithException(completion, error);
        }
    }

    // Bit 4 of the mask marks the cancellation handler as left out
    public static void startCoroutineWithReceiverDefault(p_2 block, Object receiver, if_.b_2 completion, l_2 onCancellation, int mask, Object marker) {
        // No other mask bit, and not the marker, changes the call.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineWithReceiver(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables pass through unchanged. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
