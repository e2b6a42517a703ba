/*
 * Holds the texts shown for a scenario: a result message, a scam warning and an optional bullet
 * body. It is nested inside Scenario's parcel. Both strings are written with writeString, which
 * records null itself, so only body needs a presence flag.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * The object which the UI will render the scenario content with
 */
data class ScenarioMessages(
    /**
     * The result message to display
     */
    @SerializedName("resultMessage")
    val resultMessage: String?,
    /**
     * The scam warning to display
     */
    @SerializedName("scamWarning")
    val scamWarning: String?,
    /**
     * The body content to display
     */
    @SerializedName("body")
    val body: ScenarioMessageBody?
) : Parcelable {

    /**
     * Reads the result message, then the scam warning, then the body flag and body, matching
     * writeToParcel. A 0 flag leaves body null.
     */
    constructor(parcel: Parcel) : this(
        resultMessage = parcel.readString(),
        scamWarning = parcel.readString(),
        body = if (parcel.readInt() == 0) null else ScenarioMessageBody.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultMessage)
        dest.writeString(scamWarning)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Body writes its data inline with no header, so ScenarioMessageBody.CREATOR on the
            // reading side continues from this point.
            body.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenarioMessages> =
            object : Parcelable.Creator<ScenarioMessages> {
                override fun createFromParcel(parcel: Parcel) = ScenarioMessages(parcel)

                override fun newArray(size: Int): Array<ScenarioMessages?> = arrayOfNulls(size)
            }
    }
}
