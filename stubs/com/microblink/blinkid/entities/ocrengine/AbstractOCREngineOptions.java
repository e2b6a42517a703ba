// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the base of its OCR engine
// options, a native object of the engine that parcels as the bytes its subclass serialises. The engine is not here.
package com.microblink.blinkid.entities.ocrengine;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractOCREngineOptions<T extends AbstractOCREngineOptions<T>> implements Parcelable {
    protected long nativeContext;

    protected AbstractOCREngineOptions(long nativeContext, Object marker) {
        this.nativeContext = nativeContext;
    }

    protected AbstractOCREngineOptions(long nativeContext, Parcel parcel) {
        this.nativeContext = nativeContext;
        byte[] data = parcel.createByteArray();
        if (data != null) {
            deserialize(data);
        }
    }

    protected abstract void destroyNativeObject(long nativeContext);

    protected abstract void deserialize(byte[] data);

    protected abstract byte[] serialize();

    @Override
    public abstract T clone();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
    }
}
