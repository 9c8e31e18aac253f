/*
 * Starts coroutines by resuming the intercepted continuation with Unit through a cancellable
 * resume, which runs the coroutine body. If starting throws, resumeWithException fails the
 * completion continuation with that error and then rethrows it unchecked through rethrow's generic
 * cast. startCoroutineWithReceiverDefault fills in the default argument and delegates.
 */
package util.coroutine;

import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CancellableKt {
    // Resumes the continuation with the failure, then rethrows it
    public static final void resumeWithException(Continuation continuation, Throwable error) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(kotlin.ResultKt.createFailure(error));
            throw rethrow(error);
        } catch (Throwable thrown) {
            // This catch also receives the rethrow just above, so the original error leaves either
            // way, while a failure inside resumeWith is thrown in its place.
            throw rethrow(thrown);
        }
    }

    // Resumes the intercepted coroutine with Unit; a failure is passed to the completion
    public static final void startCreatedCoroutine(Continuation coroutine, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(coroutine);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable error) {
            resumeWithException(completion, error);
        }
    }

    public static final void startCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            // Builds the coroutine from the two-argument block with its receiver and completion,
            // then wraps it with the context's interceptor.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable error) {
            resumeWithException(completion, error);
        }
    }

    // Bit 4 of the mask marks the cancellation handler as left out
    public static void startCoroutineWithReceiverDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineWithReceiver(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable, checked or not, leaves without a throws
        // clause; the return type lets callers write throw.
        throw (T) thrown;
    }
}
