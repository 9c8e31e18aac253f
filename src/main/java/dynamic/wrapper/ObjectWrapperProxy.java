/*
 * Client-side proxy that ObjectWrapper.Stub.asInterface returns for a remote binder, tagged with
 * the same interface descriptor.
 */
package dynamic.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.zza implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
