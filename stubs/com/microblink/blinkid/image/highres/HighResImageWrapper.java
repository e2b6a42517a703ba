// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a high resolution camera frame kept after
// a scan. No camera runs the SDK's engine here, so it holds no image.
package com.microblink.blinkid.image.highres;

import android.os.Parcel;
import android.os.Parcelable;

public final class HighResImageWrapper implements Parcelable {
    public static final Creator<HighResImageWrapper> CREATOR = new Creator<HighResImageWrapper>() {
        @Override
        public HighResImageWrapper createFromParcel(Parcel in) {
            return new HighResImageWrapper();
        }

        @Override
        public HighResImageWrapper[] newArray(int size) {
            return new HighResImageWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
