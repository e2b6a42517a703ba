/*
 * Holds one element of a field-by-field comparison: a parser, a name and description, an enabled
 * flag, and two score thresholds that can each be overridden. Instances are built only from a
 * parcel, so the constructor and writeToParcel must keep the same field order, with a presence
 * byte before each nullable value. The name and description come from string resources when absent
 * and are then cached.
 */
package com.microblink.blinkid.entities.parsers.config.fieldbyfield;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.parsers.Parser;

/**
 * Class representing one component element for field by field comparison.
 */
public class FieldByFieldElement implements Parcelable {
    private int nameResId;
    private int descriptionResId;
    private Parser parser;
    private String name;
    private String description;
    private boolean enabled;
    /**
     * These defaults are always replaced by the values read in the parcel constructor, which is
     * the only constructor.
     */
    private float threshold = 0.9f;
    private float minThreshold = 0.8f;
    /**
     * Null means no override, and the effective getters then fall back to the base thresholds.
     */
    private Float thresholdOverride = null;
    private Float minThresholdOverride = null;

    /**
     * Constructs {@link FieldByFieldElement}.
     */
    FieldByFieldElement(Parcel in) {
        nameResId = in.readInt();
        descriptionResId = in.readInt();
        parser = in.readParcelable(Parser.class.getClassLoader());
        // A presence byte of 1 is followed by the string, and 0 leaves the field null so the
        // resource id is used later.
        name = in.readByte() == 1 ? in.readString() : null;
        description = in.readByte() == 1 ? in.readString() : null;
        enabled = in.readByte() == 1;
        threshold = in.readFloat();
        minThreshold = in.readFloat();
        // The minimum override is read before the threshold override, matching the write order.
        minThresholdOverride = in.readByte() == 0 ? null : in.readFloat();
        thresholdOverride = in.readByte() == 0 ? null : in.readFloat();
    }

    public Parser<?> getParser() {
        return parser;
    }

    public float getMinThreshold() {
        return minThreshold;
    }

    public float getThreshold() {
        return threshold;
    }

    /**
     * With minThreshold 0.8, a null override gives 0.8, and an override of 0.7 gives 0.7.
     */
    public float getEffectiveMinThreshold() {
        return minThresholdOverride == null ? minThreshold : minThresholdOverride;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getEffectiveThreshold() {
        return thresholdOverride == null ? threshold : thresholdOverride;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameResId);
        dest.writeInt(descriptionResId);
        dest.writeParcelable(parser, flags);
        // Writes 0 alone for null, or 1 followed by the value, as the constructor expects.
        if(name == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(name);
        }
        if(description == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(description);
        }
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeFloat(threshold);
        dest.writeFloat(minThreshold);
        if(minThresholdOverride == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(minThresholdOverride);
        }
        if(thresholdOverride == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(thresholdOverride);
        }
    }

    public static final Creator<FieldByFieldElement> CREATOR = new Creator<FieldByFieldElement>() {
        @Override
        public FieldByFieldElement createFromParcel(Parcel in) {
            return new FieldByFieldElement(in);
        }

        @Override
        public FieldByFieldElement[] newArray(int size) {
            return new FieldByFieldElement[size];
        }
    };

    /**
     * The first call resolves the resource and stores it, so later calls skip ctx and
     * writeToParcel then writes the string.
     */
    public String getDescription(Context ctx) {
        if(description == null) {
            description = ctx.getString(descriptionResId);
        }
        return description;
    }

    public String getName(Context ctx) {
        if(name == null) {
            name = ctx.getString(nameResId);
        }
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Copies state into this element's existing parser object and leaves the parser reference
     * unchanged.
     */
    final void copyParserFrom(FieldByFieldElement other) {
        this.parser.copyFrom(other.parser);
    }

    @Override
    public String toString() {
        // Returns null until the name came from the parcel or getName has resolved it.
        return name;
    }
}
