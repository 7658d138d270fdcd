/*
 * Remote control of one media player over Binder, in the standard AIDL Stub/Proxy layout. A caller
 * gets an IIjkMediaPlayer from Stub.asInterface: a local Stub is used directly, and a remote
 * binder is wrapped in a Proxy. Each Proxy method writes the interface token and its arguments
 * into a Parcel and makes a blocking transact call with one of the transaction codes. The Stub's
 * onTransact reads them back in the same order, calls the matching abstract method and writes an
 * exception header, then any result. Both sides share DESCRIPTOR and the code table, so a change
 * to either must be made on both sides at once.
 */
package tv.danmaku.ijk.media.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Binder interface of one player (AIDL form, like IPlayerFactory and IPlayCallback): the player lives in
 * IjkMediaPlayerService and is driven through these calls. Stub and Proxy must agree on the transaction codes,
 * the argument order and the result encoding.
 */
public interface IIjkMediaPlayer extends IInterface {
    /**
     * Same-named pair with setOption below, split by value type: this one carries a long under
     * code +0, and setOption carries a String under code +17. The code, not the method name, tells
     * onTransact which value to read.
     */
    void _setOption(int category, String name, long value) throws RemoteException;

    /**
     * Travels as a 64-bit long, both in the reply and in the Proxy's readLong, so large values are
     * not truncated crossing the process boundary.
     */
    long getCurrentPosition() throws RemoteException;

    String getDataSource() throws RemoteException;

    long getDuration() throws RemoteException;

    int getVideoHeight() throws RemoteException;

    int getVideoSarDen() throws RemoteException;

    int getVideoSarNum() throws RemoteException;

    int getVideoWidth() throws RemoteException;

    /**
     * A Parcel has no boolean slot here, so the answer is sent as an int: 1 for true, 0 for false.
     */
    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void prepareAsync() throws RemoteException;

    /**
     * The callback crosses as a strong binder, not as data, so the player side can later call back
     * into the registering process through it.
     */
    void registerCallback(IPlayCallback callback) throws RemoteException;

    void release() throws RemoteException;

    void reset() throws RemoteException;

    void seekTo(long msec) throws RemoteException;

    void setAudioStreamType(int streamtype) throws RemoteException;

    void setDataSource(String path) throws RemoteException;

    void setOption(int category, String name, String value) throws RemoteException;

    /**
     * May be null: the Proxy writes a presence flag before the Surface, so the Stub can rebuild
     * null on the other side.
     */
    void setSurface(Surface surface) throws RemoteException;

    void setVolume(float left, float right) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * Receiving side: onTransact unpacks each incoming call and dispatches it to the implementation.
     */
    abstract class Stub extends Binder implements IIjkMediaPlayer {
        /**
         * Interface token written first by every Proxy call, checked by enforceInterface in every
         * Stub case, and used by attachInterface/queryLocalInterface. Both processes must use the
         * identical string, or each call fails the check.
         */
        private static final String DESCRIPTOR = "tv.danmaku.ijk.media.player.IIjkMediaPlayer";
        /**
         * Codes are consecutive offsets from IBinder.FIRST_CALL_TRANSACTION (1), in the same order
         * as the methods above. For example, TRANSACTION_stop is 1 + 21 = 22. Inserting a method
         * in the middle shifts every later code, so both sides must be rebuilt from the same
         * table.
         */
        static final int TRANSACTION__setOption = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getCurrentPosition = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getDataSource = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getVideoHeight = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getVideoSarDen = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getVideoSarNum = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getVideoWidth = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_prepareAsync = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_seekTo = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_setAudioStreamType = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_setDataSource = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_setOption = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setSurface = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 21;

        /**
         * attachInterface registers this object under DESCRIPTOR. A later queryLocalInterface in
         * the same process then finds it, and asInterface returns it without a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is this type is returned as is,
         * so in-process calls skip parceling entirely. Any other binder gets a new Proxy on each
         * call.
         */
        public static IIjkMediaPlayer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IIjkMediaPlayer) {
                return (IIjkMediaPlayer) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is itself the Binder, so it hands out itself, while a Proxy hands out the
            // remote binder it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor query from the framework: it is answered before enforceInterface, since
            // such a request carries no token. The reply is only the descriptor string, with no
            // exception header.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every case below follows one order: check the token, read the arguments in the order
            // the Proxy wrote them, call the implementation, write the no-exception header, then
            // write the result if there is one.
            switch (code) {
                case TRANSACTION__setOption: {
                    data.enforceInterface(DESCRIPTOR);
                    int category = data.readInt();
                    String name = data.readString();
                    long value = data.readLong();
                    // category, name and value are read as int, String and long, matching
                    // Proxy._setOption. Reading them in another order or type would misread the
                    // parcel.
                    this._setOption(category, name, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getCurrentPosition();
                    reply.writeNoException();
                    // The header must come before the value, because Proxy.getCurrentPosition
                    // calls readException before readLong. Writing the long first would make the
                    // caller parse it as the header.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDataSource();
                    reply.writeNoException();
                    // A null data source is carried as a null string, and the Proxy's readString
                    // returns it as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getVideoHeight: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVideoHeight();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVideoSarDen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVideoSarDen();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVideoSarNum: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVideoSarNum();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVideoWidth: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVideoWidth();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // Encodes the boolean as 1 or 0; Proxy.isPlaying reads any non-zero int as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepareAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prepareAsync();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped by
                    // IPlayCallback.Stub.asInterface before being handed to the implementation.
                    IPlayCallback callback = IPlayCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_seekTo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The position arrives as a long, as Proxy.seekTo wrote it.
                    long msec = data.readLong();
                    this.seekTo(msec);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioStreamType: {
                    data.enforceInterface(DESCRIPTOR);
                    int streamtype = data.readInt();
                    this.setAudioStreamType(streamtype);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    this.setDataSource(path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOption: {
                    data.enforceInterface(DESCRIPTOR);
                    int category = data.readInt();
                    String name = data.readString();
                    String value = data.readString();
                    this.setOption(category, name, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    // A non-zero flag means a Surface follows and is rebuilt with Surface.CREATOR.
                    // 0 means the Proxy sent null and nothing more was written.
                    Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                    this.setSurface(surface);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // left is read before right, matching the write order in Proxy.setVolume;
                    // swapping the reads would swap the channels.
                    float left = data.readFloat();
                    float right = data.readFloat();
                    this.setVolume(left, right);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    this.start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                // Codes outside the table, including system ones, go to Binder.onTransact. It
                // handles the framework's own codes and returns false for unknown ones.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side: packs each call into a transaction to the remote player.
         */
        private static class Proxy implements IIjkMediaPlayer {
            /**
             * Binder of the player's Stub in the other process; every call of this Proxy is sent
             * through it.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IIjkMediaPlayer: it reports the same DESCRIPTOR that each call writes as
             * its token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void _setOption(int category, String name, long value) throws RemoteException {
                // Parcels come from a shared pool. The finally block recycles both even when
                // transact or readException throws, so a failed call still returns them. Flag 0
                // makes the call synchronous: the caller blocks until the Stub has written its
                // reply.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(category);
                    _data.writeString(name);
                    _data.writeLong(value);
                    mRemote.transact(Stub.TRANSACTION__setOption, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded in the reply header.
                    // With none recorded, it only consumes the header, leaving the parcel at the
                    // result.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getCurrentPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentPosition, _data, _reply, 0);
                    _reply.readException();
                    // Read after readException, in the same position where the Stub wrote it
                    // following writeNoException.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDataSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDataSource, _data, _reply, 0);
                    _reply.readException();
                    // May return null when the remote data source is null, since the Stub writes
                    // it with writeString.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getDuration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVideoHeight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVideoHeight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVideoSarDen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVideoSarDen, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVideoSarNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVideoSarNum, _data, _reply, 0);
                    _reply.readException();
                    // Like the other int getters, it returns the value exactly as the remote
                    // implementation produced it, with no default on this side.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVideoWidth() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVideoWidth, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the Stub's 1/0 encoding; any non-zero int counts as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepareAsync() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent. The call returns once the remote prepareAsync
                    // returns, not when preparation has finished, since that method's own result
                    // is not awaited here.
                    mRemote.transact(Stub.TRANSACTION_prepareAsync, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IPlayCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is passed, so
                    // the remote side talks to the same callback object.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_release, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void seekTo(long msec) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The only argument; the Stub reads it back with readLong under
                    // TRANSACTION_seekTo.
                    _data.writeLong(msec);
                    mRemote.transact(Stub.TRANSACTION_seekTo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAudioStreamType(int streamtype) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(streamtype);
                    mRemote.transact(Stub.TRANSACTION_setAudioStreamType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSource(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a null path reaches the remote setDataSource as
                    // null.
                    _data.writeString(path);
                    mRemote.transact(Stub.TRANSACTION_setDataSource, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setOption(int category, String name, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(category);
                    _data.writeString(name);
                    // Written as a String, which is what keeps this call distinct from _setOption,
                    // whose value goes out as a long under another code.
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_setOption, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSurface(Surface surface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag first: 1 then the Surface's own parcel data, or 0 alone for
                    // null. Stub case TRANSACTION_setSurface reads them in this order.
                    if (surface != null) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setSurface, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolume(float left, float right) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // left, then right, the order the Stub reads them with readFloat.
                    _data.writeFloat(left);
                    _data.writeFloat(right);
                    mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the remote start runs before this call returns, since
                    // the transaction is synchronous.
                    mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as start: token only, then readException to surface any remote
                    // failure to the caller as an exception.
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
