/*
 * Holds one scenario's display data. Gson fills it from JSON through the serialized names, and
 * Android passes it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: icon type, learn-more link, confirmation message, then
 * content. Each nullable nested value gets an int flag of 0 or 1 before its payload, so the reader
 * knows whether more data follows for that field.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.helix.services.content.ContentLink

/**
 * A data holder for the Scenario object
 */
data class Scenario(
    /**
     * The type of icon to display
     */
    @SerializedName("iconType")
    val iconType: ScenarioIconType?,
    /**
     * The learn more URL to display
     */
    @SerializedName("learnMoreUrl")
    val learnMoreUrl: ContentLink?,
    @SerializedName("confirmationPageMsg")
    val confirmationPageMsg: String?,
    /**
     * The content for the scenario
     */
    @SerializedName("content")
    val content: ScenarioMessages?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means null, and nothing more is
     * read for that field. The icon type comes back by constant name through valueOf, which throws
     * if the name matches no ScenarioIconType constant.
     */
    constructor(parcel: Parcel) : this(
        iconType = if (parcel.readInt() == 0) null else ScenarioIconType.valueOf(parcel.readString()!!),
        learnMoreUrl = parcel.readSerializable() as ContentLink?,
        confirmationPageMsg = parcel.readString(),
        content = if (parcel.readInt() == 0) null else ScenarioMessages.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (iconType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(iconType.name)
        }
        dest.writeSerializable(learnMoreUrl)
        dest.writeString(confirmationPageMsg)
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Content writes its fields inline with no type header, so the reader calls
            // ScenarioMessages.CREATOR directly to continue from the same position.
            content.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scenario> = object : Parcelable.Creator<Scenario> {
            override fun createFromParcel(parcel: Parcel) = Scenario(parcel)

            override fun newArray(size: Int): Array<Scenario?> = arrayOfNulls(size)
        }
    }
}
