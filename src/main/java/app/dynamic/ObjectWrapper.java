/*
 * Binder interface for the IObjectWrapper descriptor, with a Stub base whose asInterface turns a
 * binder into an ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    public abstract static class Stub extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // An in-process binder yields its local object directly, and any other binder is
                // wrapped in an ObjectWrapperProxy; a null binder gives null.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return (localInterface instanceof ObjectWrapper)
                        ? (ObjectWrapper) localInterface : new ObjectWrapperProxy(binder);
            }
        }

    }

}
