// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), not served by any
// registry here: only the members this app calls.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a Task and completes it once, from any thread, with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        // No null check here: a null exception completes the task as successful with a null
        // result, whereas the Play services class rejects a null exception.
        task.complete(null, e);
    }

    private static final class TaskImpl<TResult> extends Task<TResult> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final Object lock = new Object();
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult result, Exception exception) {
            List<OnCompleteListener<TResult>> toCall;
            synchronized (lock) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                this.result = result;
                this.exception = exception;
                toCall = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<TResult> listener : toCall) {
                MAIN.post(() -> listener.onComplete(this));
            }
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            synchronized (lock) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            MAIN.post(() -> listener.onComplete(this));
            return this;
        }
    }
}
