/*
 * Hub title and button text, read by Gson and passed in a Parcel. writeToParcel and Creator must
 * keep the same field order, title then buttonText.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class InactiveOnlyHub(
    @SerializedName("title") val title: String?,
    @SerializedName("buttonText") val buttonText: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(buttonText)
    }

    class Creator : Parcelable.Creator<InactiveOnlyHub> {
        override fun createFromParcel(parcel: Parcel): InactiveOnlyHub {
            return InactiveOnlyHub(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<InactiveOnlyHub?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InactiveOnlyHub> = Creator()
    }
}
