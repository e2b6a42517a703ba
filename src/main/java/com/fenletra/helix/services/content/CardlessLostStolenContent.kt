/*
 * Bundles the content for three screens (benefits, activation confirmation and success) from JSON
 * keys whose names differ from the properties, such as "successScreen" mapping to
 * successActivationResultContent. Parceling delegates to each nested type's own writeToParcel and
 * CREATOR in a fixed order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardlessLostStolenContent(

    @field:SerializedName("benefitsScreen")
    val benefitsScreenContent: BenefitsScreenContent,

    @field:SerializedName("confirmActivationScreen")
    val confirmActivationContent: ConfirmActivationContent,

    @field:SerializedName("successScreen")
    val successActivationResultContent: ResultActivationContent

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        benefitsScreenContent.writeToParcel(dest, flags)
        confirmActivationContent.writeToParcel(dest, flags)
        successActivationResultContent.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<CardlessLostStolenContent> {
        /**
         * Reads benefits, then confirmation, then success, matching the order writeToParcel used;
         * swapping either side would misparse the nested contents.
         */
        override fun createFromParcel(source: Parcel): CardlessLostStolenContent =
            CardlessLostStolenContent(
                BenefitsScreenContent.CREATOR.createFromParcel(source),
                ConfirmActivationContent.CREATOR.createFromParcel(source),
                ResultActivationContent.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<CardlessLostStolenContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardlessLostStolenContent> = Creator()
    }

}
