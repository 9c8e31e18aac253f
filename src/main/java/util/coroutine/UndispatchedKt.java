package util.coroutine;

import cg.d1_2;
import cg.s_2;

import gg.u_2;

import kf.f_2;

import kotlin.Result;
import kotlin.coroutines.d_2;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ThreadContextKt;

import rf.p_2;

public abstract class UndispatchedKt {
    public static final void runUndispatched(p_2 block, Object receiver, if_.b_2 completion) {
        // Block runs on the calling thread, and its result or error goes to wrapped rather than
        // straight to completion.
        if_.b_2 wrapped = f_2.a(completion);
        Object result;
        try {
            d_2 context = completion.getContext();
            // The value returned here is handed back in finally, so the context is restored even
            // when block throws.
            Object oldState = ThreadContextKt.c(context, null);
            try {
                result = block.invoke(receiver, wrapped);
            } finally {
                ThreadContextKt.a(context, oldState);
            }
        } catch (Throwable error) {
            Result.a_2 companion = Result.W;
            // A thrown error is delivered as a failed result and is not propagated to the caller.
            wrapped.resumeWith(Result.b(kotlin.b_2.a(error)));
            return;
        }
        // The jf.a_2.c() marker is not forwarded. Any other value resumes wrapped.
        if (result != jf.a_2.c()) {
            wrapped.resumeWith(Result.b(result));
        }
    }

    public static final Object invokeSafely(u_2 coroutine, Object receiver, p_2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                // Errors become an s_2 so they take the same coroutine.Q path as normal results.
                result = new s_2(error, false, 2, null);
            }
            Object value;
            if (result == jf.a_2.c()) {
                value = jf.a_2.c();
            } else {
                Object state = coroutine.Q(result);
                // When Q returns d1_2.b, the marker is returned instead of a value.
                if (state == d1_2.b) {
                    value = jf.a_2.c();
                } else {
                    if (state instanceof s_2) {
                        // A failed final state rethrows its stored cause, even if block returned
                        // normally.
                        throw ((s_2) state).a;
                    }
                    value = d1_2.h(state);
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Object invokeWithTimeoutCheck(u_2 coroutine, Object receiver, p_2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                result = new s_2(error, false, 2, null);
            }
            if (result == jf.a_2.c()) {
                result = jf.a_2.c();
            } else {
                Object state = coroutine.Q(result);
                if (state == d1_2.b) {
                    result = jf.a_2.c();
                } else if (state instanceof s_2) {
                    Throwable cause = ((s_2) state).a;
                    // Only a timeout of this very coroutine keeps the block's own result
                    if (!(cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) cause).V != coroutine) {
                        throw cause;
                    }
                    // Even on its own timeout, a failure raised by block itself is thrown, not
                    // returned.
                    if (result instanceof s_2) {
                        throw ((s_2) result).a;
                    }
                } else {
                    result = d1_2.h(state);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
