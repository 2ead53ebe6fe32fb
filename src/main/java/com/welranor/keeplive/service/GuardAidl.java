/*
 * Defines a Binder IPC contract with a single call, wakeUp, which carries two strings and an int.
 * Stub is the receiving side. Its asInterface returns the local object when the binder lives in
 * the same process, and otherwise wraps the binder in Proxy. Proxy writes the arguments into a
 * Parcel and sends transaction code 1, and Stub.onTransact reads them back in the same order. A
 * process-wide default implementation can be set once, and Proxy falls back to it when the remote
 * transact returns false.
 */
package com.welranor.keeplive.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GuardAidl extends IInterface {
    void wakeUp(String title, String discription, int iconRes) throws RemoteException;

    public static abstract class Stub extends Binder implements GuardAidl {
        /**
         * Proxy writes this descriptor as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.welranor.keeplive.service.GuardAidl";
        static final int TRANSACTION_wakeUp = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static GuardAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This finds the Stub registered by attachInterface when caller and implementation
            // share a process, which skips Parcel marshaling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof GuardAidl)) {
                return (GuardAidl) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor, and any other unknown code goes
            // to Binder's default handling.
            if (code != TRANSACTION_wakeUp) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The reads must follow Proxy's write order: title, discription, then iconRes.
            wakeUp(data.readString(), data.readString(), data.readInt());
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements GuardAidl {
            public static GuardAidl sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void wakeUp(String title, String discription, int iconRes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(title);
                    _data.writeString(discription);
                    _data.writeInt(iconRes);
                    // A false transact result with a default set routes the call to that default.
                    // Otherwise readException rethrows any exception the remote side wrote.
                    if (this.mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().wakeUp(title, discription, iconRes);
                    }
                } finally {
                    // Both pooled parcels are recycled even when the transaction throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(GuardAidl impl) {
            // Once a default is set, every later call throws, even with null. Passing null while
            // none is set just returns false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static GuardAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Default's wakeUp does nothing, and its asBinder returns null.
     */
    public static class Default implements GuardAidl {
        @Override
        public void wakeUp(String title, String discription, int iconRes) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
