/*
 * Holds a string result as three arrays of texts, rectangles and document sides, and carries them
 * through Parcels. Sides arrive from native code and travel in Parcels as ints, where -1 means no
 * side and any other value is a Side ordinal. Readers use firstNonEmptyText, hasNoText and
 * toString, and all three skip null and empty texts.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.blinkid.geometry.Rectangle;

/**
 * String scanning result.
 *
 * For each string instance, we deliver rectangle on
 * the image that contains given string.
 */
public class StringResult implements Parcelable {

    public static final Parcelable.Creator<StringResult> CREATOR = new Creator<StringResult>() {
        @Override
        public StringResult createFromParcel(Parcel source) {
            return new StringResult(source);
        }

        @Override
        public StringResult[] newArray(int size) {
            return new StringResult[size];
        }
    };

    private final String[] texts;

    private final Rectangle[] rectangles;
    
    private final Side[] sides;

    @Keep
    public StringResult(final String[] texts, final Rectangle[] rectangles, final int[] sides) {
        this.texts = texts;
        this.rectangles = rectangles;
        Side[] sideArr = new Side[sides.length];
        for(int  i = 0; i < sides.length; ++i) {
            if(sides[i] == -1) {
                sideArr[i] = null;
            } else {
                sideArr[i] = Side.values()[sides[i]];
            }
        }
        this.sides = sideArr;
    }

    StringResult(Parcel in) {
    	this.texts = in.createStringArray();

        // readParcelableArray returns Parcelable[], so each element is cast to Rectangle into a
        // typed array.
        Parcelable[] rectParcels = in.readParcelableArray(Rectangle.class.getClassLoader());
        this.rectangles = new Rectangle[rectParcels.length];
        for(int i = 0; i < rectParcels.length; ++i) {
            this.rectangles[i] = (Rectangle)rectParcels[i];
        }

        // The length that writeToParcel wrote first sizes the array for readIntArray, so the read
        // order here must match the write order there.
        int sideLength = in.readInt();
        int[] sideInts = new int[sideLength];
        in.readIntArray(sideInts);
        this.sides = new Side[sideLength];
        for(int i = 0; i < sideLength; ++i) {
            if(sideInts[i] == -1) {
                sides[i] = null;
            } else {
                sides[i] = Side.values()[sideInts[i]];
            }
        }
    }

    /**
     * True when every text is null or empty, and also when texts has no entries.
     */
    public boolean hasNoText() {
        return firstNonEmptyText().isEmpty();
    }

    public String firstNonEmptyText() {
        for(String v : texts) {
            if(v != null && !v.isEmpty()) {
                return  v;
            }
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Joins the non-empty texts with newlines and drops the final one, so {"A", "", "B"} gives
        // "A\nB".
        StringBuilder builder = new StringBuilder();
        for(String any : texts){
            if(any != null && !any.isEmpty()){
                builder.append(any);
                builder.append("\n");
            }
        }
        if(builder.length() != 0 ) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.texts);
        dest.writeParcelableArray(this.rectangles, flags);

        //write sides
        int[] sideInts = new int[sides.length];
        // Sides are stored by ordinal, so reordering the Side enum changes how parceled data is
        // read back.
        for(int i = 0; i < sides.length; ++i) {
            if(sides[i] == null) {
                sideInts[i] = -1;
            } else {
                sideInts[i] = sides[i].ordinal();
            }
        }
        dest.writeInt(sides.length);
        dest.writeIntArray(sideInts);
    }
}
