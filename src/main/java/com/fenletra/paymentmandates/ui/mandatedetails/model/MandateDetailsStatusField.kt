package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that holds mandate details status field data.
 *
 * @property label the status field label
 * @property value the status field value
 * @property secondaryValue the status field optional secondary value
 * @property link the status field optional link
 */
data class MandateDetailsStatusField(
    val label: String,
    val value: String?,
    val secondaryValue: String? = null,
    val link: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly: label, value,
     * secondaryValue, link.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(secondaryValue)
        dest.writeString(link)
    }

    /**
     * Reading uses !! on label, so a parcel whose first string is null throws instead of producing
     * an entry.
     */
    companion object CREATOR : Parcelable.Creator<MandateDetailsStatusField> {
        override fun createFromParcel(parcel: Parcel): MandateDetailsStatusField {
            return MandateDetailsStatusField(
                label = parcel.readString()!!,
                value = parcel.readString(),
                secondaryValue = parcel.readString(),
                link = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MandateDetailsStatusField?> {
            return arrayOfNulls(size)
        }
    }
}
