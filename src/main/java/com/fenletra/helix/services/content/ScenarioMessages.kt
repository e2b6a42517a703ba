/*
 * Holds a scenario's result message, scam warning and optional body. It writes them to a parcel as
 * two nullable strings followed by a flagged ScenarioMessageBody, and Scenario writes and reads
 * this type inside its own parcel.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ScenarioMessages(
    @SerializedName("resultMessage")
    val resultMessage: String?,
    @SerializedName("scamWarning")
    val scamWarning: String?,
    @SerializedName("body")
    val body: ScenarioMessageBody?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultMessage)
        parcel.writeString(scamWarning)
        // The 0/1 flag tells createFromParcel whether the body's bullet data follows. The two
        // strings need no flag because Parcel strings can be null.
        if(body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScenarioMessages> {
        override fun createFromParcel(parcel: Parcel): ScenarioMessages {
            return ScenarioMessages(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ScenarioMessageBody.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ScenarioMessages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenarioMessages> = Creator()
    }
}
