/* Stand-in for Play services' binder proxy base (com.google.android.gms.internal.measurement, needs Google Play services) under the name the merged code uses: writes the interface token, sends a transaction to the remote binder and reads the reply. */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public x_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // A request parcel that starts with the interface token.
    public Parcel N() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the request and returns the reply after checking it for an exception.
    public Parcel M(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel O(Parcel data, int code) throws RemoteException {
        return M(data, code);
    }

    // Sends the request when no reply value is wanted.
    public void P(Parcel data, int code) throws RemoteException {
        M(data, code).recycle();
    }
}
