/*
 * Holds four display settings for a payment row: three colour ints and a flag for whether the
 * circle is filled. The public fields can be changed directly after construction. The object
 * travels between Android components as a Parcelable. The Parcel constructor reads the fields in
 * the order writeToParcel writes them.
 */
package com.fenletra.netbank.domain.constants;

import android.os.Parcel;
import android.os.Parcelable;

public class UpcomingPaymentsDisplayColor implements Parcelable {
    public int circleColor;
    public boolean isCircleFilled;
    public int billNameColor;
    public int dueByMessageColor;

    public UpcomingPaymentsDisplayColor( int circleColor,
                                         boolean isCircleFilled,
                                         int billNameColor,
                                         int dueByMessageColor ) {

        this.circleColor = circleColor;
        this.isCircleFilled = isCircleFilled;
        this.billNameColor = billNameColor;
        this.dueByMessageColor = dueByMessageColor;
    }

    /**
     * Reads in the write order: circle colour, filled flag, bill name colour, due-by colour. The
     * flag counts as true only when the byte is exactly 1.
     */
    public UpcomingPaymentsDisplayColor( Parcel in ) {

        circleColor = in.readInt();
        isCircleFilled = in.readByte() == 1;
        billNameColor = in.readInt();
        dueByMessageColor = in.readInt();
    }

    public static final Parcelable.Creator<UpcomingPaymentsDisplayColor> CREATOR = new Parcelable.Creator<UpcomingPaymentsDisplayColor>() {

        @Override
        public UpcomingPaymentsDisplayColor createFromParcel( Parcel in ) {

            return new UpcomingPaymentsDisplayColor( in );
        }

        @Override
        public UpcomingPaymentsDisplayColor[] newArray( int size ) {

            return new UpcomingPaymentsDisplayColor[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel( Parcel out, int flags ) {

        out.writeInt( circleColor );
        // Writes the flag as the byte 1 or 0, which matches the exact test in the Parcel
        // constructor.
        out.writeByte( ( byte ) ( isCircleFilled ? 1 : 0 ) );
        out.writeInt( billNameColor );
        out.writeInt( dueByMessageColor );
    }

}
