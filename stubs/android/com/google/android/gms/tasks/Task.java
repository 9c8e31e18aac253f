// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), not served by any
// registry here: only the members this app calls.
package com.google.android.gms.tasks;

/**
 * The result of work that finishes later. Made and completed through TaskCompletionSource.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * The result of a successful task; throws IllegalStateException before completion and a
     * RuntimeException carrying the failure after one.
     */
    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * The listener runs on the main thread once the task completes, or soon after this call
     * when it already has.
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
