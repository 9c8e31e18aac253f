/*
 * Binder interface for the Play services dynamic object wrapper, with a Stub that turns a binder
 * into an implementation.
 */
package dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, and the local object when the binder is in this process
         * and implements the interface. Otherwise it returns a proxy that forwards calls through
         * the binder.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
