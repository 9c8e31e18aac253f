// Stand-in for the binder stub base class of play-services-basement (the class its AIDL stubs such as
// IObjectWrapper.Stub extend, shipped under the shortened name zzb), not served by any registry here:
// only the members this app calls.
package com.google.android.gms.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of an AIDL interface: registers itself under its descriptor. */
public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
