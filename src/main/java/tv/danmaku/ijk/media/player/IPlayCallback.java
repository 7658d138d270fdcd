/*
 * Defines player event callbacks for prepared, completion, buffering, seek, video size, error and
 * info, so they can cross process boundaries over Binder. A caller holding an IBinder wraps it
 * with Stub.asInterface. That returns the local object directly, or a Proxy that writes the
 * descriptor token and arguments into a Parcel and transacts a numbered code. On the receiving
 * side, Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * concrete method and writes any boolean result back as an int. A single static default
 * implementation can stand in when a transaction is not handled, and Default supplies empty
 * behavior.
 */
package tv.danmaku.ijk.media.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayCallback extends IInterface {
    void onPrepared() throws RemoteException;

    void onCompletion() throws RemoteException;

    void onBufferingUpdate(int percent) throws RemoteException;

    void onSeekComplete() throws RemoteException;

    void onVideoSizeChanged(int width, int height, int sar_num, int sar_den) throws RemoteException;

    /**
     * onError and onInfo are the only callbacks whose return value travels back through the reply
     * parcel.
     */
    boolean onError(int what, int arg1) throws RemoteException;

    boolean onInfo(int what, int extra) throws RemoteException;

    /**
     * Base class for the receiving side: a subclass implements the callback methods, and this
     * class turns incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements IPlayCallback {
        /**
         * The same descriptor is repeated as string literals throughout this file, including in
         * Proxy, so renaming it means changing every copy.
         */
        private static final String DESCRIPTOR = "tv.danmaku.ijk.media.player.IPlayCallback";
        /**
         * These constants mirror the numbers used in onTransact and Proxy, but both of those use
         * literals, so changing a constant alone changes neither dispatch nor sending.
         */
        static final int TRANSACTION_onBufferingUpdate = 3;
        static final int TRANSACTION_onCompletion = 2;
        static final int TRANSACTION_onError = 6;
        static final int TRANSACTION_onInfo = 7;
        static final int TRANSACTION_onPrepared = 1;
        static final int TRANSACTION_onSeekComplete = 4;
        static final int TRANSACTION_onVideoSizeChanged = 5;

        /**
         * Registering this object under the descriptor lets queryLocalInterface return it, so
         * callers in the same process skip parceling.
         */
        public Stub() {
            this.attachInterface(this, "tv.danmaku.ijk.media.player.IPlayCallback");
        }

        /**
         * A null binder gives null. Otherwise the result is the local object when the binder lives
         * in this process and implements the interface, or else a new Proxy around the binder, so
         * each call may create a fresh Proxy.
         */
        public static IPlayCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                android.os.IInterface iin = obj.queryLocalInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                return (iin != null && iin instanceof IPlayCallback ? (IPlayCallback) iin : new Proxy(obj));
            }
        }

        public static IPlayCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * One-time setter: a call after a non-null value has been stored throws
         * IllegalStateException, while passing null returns false and leaves the slot empty so a
         * later call may still succeed.
         */
        public static boolean setDefaultImpl(IPlayCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every handled case first verifies the interface token and then reads arguments in
         * exactly the order Proxy wrote them; reading in any other order would mix up values such
         * as width and height.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                case 1:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    this.onPrepared();
                    // The no-exception header is written first, so the proxy's readException finds
                    // it before any result value.
                    reply.writeNoException();
                    handled = true;
                    return handled;
                case 2:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    this.onCompletion();
                    reply.writeNoException();
                    handled = true;
                    return handled;
                case 3:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    this.onBufferingUpdate(data.readInt());
                    reply.writeNoException();
                    handled = true;
                    return handled;
                case 4:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    this.onSeekComplete();
                    reply.writeNoException();
                    handled = true;
                    return handled;
                case 5:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    this.onVideoSizeChanged(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    handled = true;
                    return handled;
                case 6:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    boolean _result = this.onError(data.readInt(), data.readInt());
                    reply.writeNoException();
                    // The boolean crosses as an int, 1 for true and 0 for false, and the proxy
                    // treats any nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    handled = true;
                    return handled;
                case 7:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayCallback");
                    boolean _result1 = this.onInfo(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result1 ? 1 : 0);
                    handled = true;
                    return handled;
                // interface descriptor query
                case 1598968902:
                    reply.writeString("tv.danmaku.ijk.media.player.IPlayCallback");
                    handled = true;
                    return handled;
                default:
                    // Unknown codes fall through to Binder's own handling, which returns false for
                    // codes it does not recognize.
                    handled = super.onTransact(code, data, reply, flags);
                    return handled;
            }
        }

        /**
         * Sending side used when the binder belongs to another process; each method makes one
         * synchronous transaction with flags 0 and waits for the reply.
         */
        private static class Proxy implements IPlayCallback {
            /**
             * Static and shared by every proxy of this interface; Stub.setDefaultImpl fills it
             * once, though because it is public it can also be assigned directly.
             */
            public static IPlayCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "tv.danmaku.ijk.media.player.IPlayCallback";
            }

            public void onPrepared() throws RemoteException {
                // Both parcels come from a pool and go back to it in the finally block on every
                // path, including the early return to the default implementation.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    // A false return from transact means the call was not handled; only then, and
                    // only when a default implementation is set, is the call made locally instead
                    // of reading the reply.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPrepared();
                        return;
                    }

                    // Rethrows any exception the receiver recorded; when transact returned false
                    // and no default exists, this still runs on whatever the reply holds.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onCompletion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCompletion();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onBufferingUpdate(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    // Arguments are written after the token and must follow the read order used in
                    // onTransact.
                    _data.writeInt(percent);
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onBufferingUpdate(percent);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onSeekComplete() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSeekComplete();
                        return;
                    } else {
                        // Same flow as the other void methods, written here as an else branch.
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onVideoSizeChanged(int width, int height, int sar_num, int sar_den) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeInt(sar_num);
                    _data.writeInt(sar_den);
                    if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onVideoSizeChanged(width, height, sar_num, sar_den);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean onError(int what, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                // Assigned only on the transact path; the default-implementation path returns from
                // inside the try, which still recycles both parcels.
                boolean resultValue;
                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    _data.writeInt(what);
                    _data.writeInt(arg1);
                    boolean _result;
                    if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().onError(what, arg1);
                        return _result;
                    }

                    _reply.readException();
                    // Any nonzero int in the reply reads as true.
                    _result = _reply.readInt() != 0;
                    resultValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return resultValue;
            }

            public boolean onInfo(int what, int extra) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean resultValue;
                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayCallback");
                    _data.writeInt(what);
                    _data.writeInt(extra);
                    boolean _result;
                    if (!this.mRemote.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().onInfo(what, extra);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                    resultValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return resultValue;
            }
        }
    }

    /**
     * Implementation that does nothing: the void callbacks are empty, onError and onInfo return
     * false, and asBinder returns null.
     */
    class Default implements IPlayCallback {
        public void onPrepared() throws RemoteException {
        }

        public void onCompletion() throws RemoteException {
        }

        public void onBufferingUpdate(int percent) throws RemoteException {
        }

        public void onSeekComplete() throws RemoteException {
        }

        public void onVideoSizeChanged(int width, int height, int sar_num, int sar_den) throws RemoteException {
        }

        public boolean onError(int what, int arg1) throws RemoteException {
            return false;
        }

        public boolean onInfo(int what, int extra) throws RemoteException {
            return false;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
