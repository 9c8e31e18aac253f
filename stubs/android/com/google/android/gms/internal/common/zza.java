// Stand-in for the binder proxy base class of play-services-basement (the class its AIDL proxies
// extend, shipped under the shortened name zza), not served by any registry here: only the members
// this app calls.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;

/** The remote side of an AIDL interface: holds the binder that calls go over. */
public class zza implements IInterface {
    private final IBinder remote;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
