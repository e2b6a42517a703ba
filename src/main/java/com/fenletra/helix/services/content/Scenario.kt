/*
 * Holds one scenario's icon type, learn-more link, confirmation message and nested messages, which
 * Gson fills from JSON and Android passes on as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable nested value is
 * preceded by an int flag: 0 means null and 1 means its data follows.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Scenario(
    @SerializedName("iconType")
    val iconType: ScenarioIconType?,
    @SerializedName("learnMoreUrl")
    val learnMoreUrl: ContentLink?,
    @SerializedName("confirmationPageMsg")
    val confirmationPageMsg: String?,
    @SerializedName("content")
    val content: ScenarioMessages?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The icon is written by its enum name so that valueOf can rebuild it when reading, and
        // the 0/1 flag tells the reader whether a name follows.
        if(iconType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString((iconType).name)
        }
        parcel.writeSerializable(learnMoreUrl)
        parcel.writeString(confirmationPageMsg)
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ScenarioMessages writes its own fields straight into this parcel, so the reader
            // passes the same parcel to ScenarioMessages.CREATOR at the matching point.
            content.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Scenario> {
        override fun createFromParcel(parcel: Parcel): Scenario {
            return Scenario(
                if (parcel.readInt() == 0) null else ScenarioIconType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as ContentLink?,
                parcel.readString(),
                if (parcel.readInt() != 0) ScenarioMessages.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Scenario?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scenario> = Creator()
    }
}
