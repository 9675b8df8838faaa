/*
 * Declares a Binder interface with two calls, isEmulator and runCheck, and a Stub that services
 * them when another process calls in. The Stub registers itself under DESCRIPTOR, checks the
 * interface token on each call and answers with a no-exception header followed by any result.
 */
package app.mivenia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEmulatorCheck extends IInterface {

    boolean isEmulator();

    void runCheck();

    public static abstract class Stub extends Binder implements IEmulatorCheck {
        private static final String DESCRIPTOR = "com.snail.antifake.IEmulatorCheck";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                     reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isEmulator: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isEmulator();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                }
                case TRANSACTION_runCheck: {
                    data.enforceInterface(DESCRIPTOR);
                    runCheck();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }



        @Override
        public IBinder asBinder() {
            return this;
        }
        /**
         * Codes start at FIRST_CALL_TRANSACTION in declaration order, and any client proxy must
         * use the same numbers.
         */
        static final int TRANSACTION_isEmulator = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_runCheck = IBinder.FIRST_CALL_TRANSACTION +1;
    }
}
