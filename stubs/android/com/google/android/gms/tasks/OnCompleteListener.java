// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), not served by any
// registry here: only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
