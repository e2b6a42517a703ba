/*
 * Wraps a native Deep OCR options object and keeps its address as the native context. The
 * overridden hooks send destruction, serialization and deserialization to native calls on that
 * address. Instances are built fresh, from an existing address, from a parcel, or as a native
 * copy.
 */
package com.microblink.blinkid.entities.ocrengine.deep;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.blinkid.entities.ocrengine.AbstractOCREngineOptions;

/**
 * Class for setting various options regarding Deep OCR extraction process
 */
public final class DeepOCREngineOptions extends AbstractOCREngineOptions<DeepOCREngineOptions> {
    
    @Keep
    public static Parcelable.Creator<DeepOCREngineOptions> CREATOR = new Parcelable.Creator<DeepOCREngineOptions>() {
        @Override
        public DeepOCREngineOptions createFromParcel(Parcel source) {
            return new DeepOCREngineOptions(source);
        }

        @Override
        public DeepOCREngineOptions[] newArray(int size) {
            return new DeepOCREngineOptions[size];
        }
    };

    /**
     * constructs default options
     */
    public DeepOCREngineOptions() {
        // The cast selects the base constructor that takes an Object marker instead of the one
        // that takes a Parcel.
        super(nativeConstruct(), (Object) null);
    }

    public DeepOCREngineOptions(long address, Object marker) {
        super(address, marker);
    }

    DeepOCREngineOptions(Parcel parcel) {
        // A new native object is built first, and the parcel goes to the base constructor with its
        // address.
        super(nativeConstruct(), parcel);
    }

    @Override
    protected final void destroyNativeObject(long address) {
        nativeDestruct(address);
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(this.nativeContext, data);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(this.nativeContext);
    }

    @Override
    public DeepOCREngineOptions clone() {
        // The clone wraps the address returned by nativeCopy for this object's context.
        return new DeepOCREngineOptions(nativeCopy(this.nativeContext), null);
    }

    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
}
