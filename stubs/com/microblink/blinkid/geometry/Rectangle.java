// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a rectangle on the scanned
// image where the engine found a field. No engine runs here; it parcels its four coordinates.
package com.microblink.blinkid.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class Rectangle implements Parcelable {
    public static final Parcelable.Creator<Rectangle> CREATOR = new Parcelable.Creator<Rectangle>() {
        @Override
        public Rectangle createFromParcel(Parcel source) {
            return new Rectangle(source.readFloat(), source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Rectangle[] newArray(int size) {
            return new Rectangle[size];
        }
    };

    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }
}
