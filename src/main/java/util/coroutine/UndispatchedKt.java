/*
 * Runs a suspending block with a receiver directly on the calling thread and turns its outcome
 * into a completion. runUndispatched forwards the block's result or thrown error to the completion
 * continuation, while invokeSafely and invokeWithTimeoutCheck complete a ScopeCoroutine once
 * through makeCompletingOnce and then return the unboxed value or the suspended marker, or throw
 * the failure. The timeout variant differs only when the failure is this coroutine's own timeout.
 */
package util.coroutine;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.jvm.functions.Function2;

public abstract class UndispatchedKt {
    public static final void runUndispatched(Function2 block, Object receiver, Continuation completion) {
        // The block and both resume calls use the continuation the probe returns.
        Continuation wrapped = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The context's thread-local elements are installed for the block and restored in
            // finally, even when the block throws.
            Object oldState = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = block.invoke(receiver, wrapped);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            // A thrown error resumes the continuation as a failure instead of reaching the caller.
            wrapped.resumeWith(kotlin.ResultKt.createFailure(error));
            return;
        }
        // The COROUTINE_SUSPENDED marker is not forwarded. Any other value resumes wrapped.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            wrapped.resumeWith(result);
        }
    }

    public static final Object invokeSafely(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                // Errors become a CompletedExceptionally so they take the same makeCompletingOnce path as normal results.
                result = new CompletedExceptionally(error, false);
            }
            Object value;
            // When the block suspends, the coroutine is not completed here and the marker goes
            // back to the caller.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                // When makeCompletingOnce returns COMPLETING_WAITING_CHILDREN, the marker is returned instead of a value.
                if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else {
                    if (state instanceof CompletedExceptionally) {
                        // A failed final state is thrown to the caller with its cause, whether the
                        // failure came from the block or was already on the coroutine.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // unboxState strips the internal state wrapper, so the caller gets the plain
                    // value.
                    value = JobSupportKt.unboxState(state);
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Object invokeWithTimeoutCheck(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                result = new CompletedExceptionally(error, false);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else if (state instanceof CompletedExceptionally) {
                    Throwable cause = ((CompletedExceptionally) state).cause;
                    // Only a timeout of this very coroutine keeps the block's own result
                    if (!(cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) cause).coroutine != coroutine) {
                        throw cause;
                    }
                    // For this coroutine's own timeout, an error from the block is still thrown
                    // with its own cause; otherwise the block's raw result is returned, not the
                    // coroutine state.
                    if (result instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) result).cause;
                    }
                } else {
                    result = JobSupportKt.unboxState(state);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Errors from makeCompletingOnce or from the checks above leave unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
