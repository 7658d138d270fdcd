/*
 * Defines a factory that creates a player over Binder and returns it as an IIjkMediaPlayer that
 * may live in another process. A caller wraps an IBinder with Stub.asInterface and gets either the
 * local factory or a Proxy. The Proxy sends transaction 1 and turns the returned binder back into
 * a player interface, while Stub.onTransact runs createPlayer and writes the player's binder into
 * the reply. A static default implementation may serve calls that a transaction does not handle.
 */
package tv.danmaku.ijk.media.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayerFactory extends IInterface {
    IIjkMediaPlayer createPlayer() throws RemoteException;

    abstract class Stub extends Binder implements IPlayerFactory {
        private static final String DESCRIPTOR = "tv.danmaku.ijk.media.player.IPlayerFactory";
        static final int TRANSACTION_createPlayer = 1;

        public Stub() {
            this.attachInterface(this, "tv.danmaku.ijk.media.player.IPlayerFactory");
        }

        /**
         * A null binder gives null, a local IPlayerFactory is returned directly, and anything else
         * is wrapped in a new Proxy.
         */
        public static IPlayerFactory asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                android.os.IInterface iin = obj.queryLocalInterface("tv.danmaku.ijk.media.player.IPlayerFactory");
                return (iin != null && iin instanceof IPlayerFactory ? (IPlayerFactory) iin : new Proxy(obj));
            }
        }

        public static IPlayerFactory getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Accepts one non-null implementation; a further attempt after that throws.
         */
        public static boolean setDefaultImpl(IPlayerFactory impl) {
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

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                case 1:
                    data.enforceInterface("tv.danmaku.ijk.media.player.IPlayerFactory");
                    IIjkMediaPlayer _result = this.createPlayer();
                    reply.writeNoException();
                    // A null player is written as a null binder rather than causing a failure.
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    handled = true;
                    return handled;
                // interface descriptor query
                case 1598968902:
                    reply.writeString("tv.danmaku.ijk.media.player.IPlayerFactory");
                    handled = true;
                    return handled;
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    return handled;
            }
        }

        private static class Proxy implements IPlayerFactory {
            public static IPlayerFactory sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "tv.danmaku.ijk.media.player.IPlayerFactory";
            }

            /**
             * Creates the player remotely: it writes only the token, transacts code 1, then
             * converts the strong binder from the reply with the IIjkMediaPlayer stub's
             * asInterface, and both parcels are recycled on every path.
             */
            public IIjkMediaPlayer createPlayer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                IIjkMediaPlayer _result;
                try {
                    _data.writeInterfaceToken("tv.danmaku.ijk.media.player.IPlayerFactory");
                    // Falls back to the default implementation only when the transaction was not
                    // handled and one has been set.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().createPlayer();
                        return _result;
                    }

                    _reply.readException();
                    _result = tv.danmaku.ijk.media.player.IIjkMediaPlayer.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

    /**
     * Factory that does nothing: createPlayer returns null and asBinder returns null.
     */
    class Default implements IPlayerFactory {
        public IIjkMediaPlayer createPlayer() throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
