package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model object containing copy for the Repayment Type control Tooltip
 *
 * @param title The heading for the tooltip
 * @param description The copy to be displayed in the content of the tooltip
 * @param interactionKey The interaction key used to identify the tooltip
 */
data class RepaymentTooltipContent(
    val title: String,
    val description: String,
    val interactionKey: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepaymentTooltipContent> {
            // Fields are read back in exactly the order writeToParcel writes them (title,
            // description, interactionKey); reordering either side breaks every parcel. A null
            // string in the parcel throws here.
            override fun createFromParcel(parcel: Parcel) =
                RepaymentTooltipContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<RepaymentTooltipContent>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Must stay in step with createFromParcel's read order, since Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(interactionKey)
    }
}
