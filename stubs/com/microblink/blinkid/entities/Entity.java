// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the base of its recognizers,
// parsers and processors, an object of the SDK's native engine with the result it fills. The engine is not here (its
// native library can't load), so no entity is ever built by it: this holds the native handle and result it is given,
// parcels the bytes its subclass serialises, and consumes nothing.
package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<T extends Entity.Result> implements Parcelable {
    private final long nativeContext;
    private final T result;

    @SuppressWarnings("unchecked")
    protected Entity(long nativeContext, Entity.Result result) {
        this.nativeContext = nativeContext;
        this.result = (T) result;
    }

    protected Entity(long nativeContext, Entity.Result result, Parcel parcel) {
        this(nativeContext, result);
        readFromParcel(parcel);
    }

    /** Reads what writeToParcel wrote: the subclass's serialised bytes (a subclass that writes more reads it first). */
    protected void readFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        if (data != null) {
            deserializeNativeObject(data);
        }
    }

    /** The native engine's handle of an entity's result: none here. */
    public static long nativeGetNativeResultContext(long nativeContext) {
        return 0L;
    }

    public T getResult() {
        return result;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    /** Takes over the result of another entity of the same kind; nothing is taken here. */
    public void consumeResultFrom(Entity consumeResultFrom) {
    }

    /** Copies another entity's settings into this one, as its serialised bytes. */
    public void copyFrom(Entity other) {
        deserializeNativeObject(other.serializeNativeObject());
    }

    protected abstract byte[] serializeNativeObject();

    protected abstract void deserializeNativeObject(byte[] data);

    protected abstract void destroyNativeObject(long nativeContext);

    @Override
    public abstract Entity<T> clone();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serializeNativeObject());
    }

    public static abstract class Result implements Parcelable {
        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        protected abstract boolean isEmpty();

        protected abstract byte[] serializeNativeObject();

        protected abstract void deserializeNativeObject(byte[] data);

        protected abstract void destroyNativeObject(long nativeContext);

        @Override
        public abstract Result clone();

        protected void readFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            if (data != null) {
                deserializeNativeObject(data);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serializeNativeObject());
        }
    }
}
