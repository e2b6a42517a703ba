/*
 * Holds nine optional content items, one for each credit card activation result screen, filled
 * from JSON by Gson through the @SerializedName keys, and passes them between Android components
 * as a Parcelable. writeToParcel writes each field in declaration order as an int flag followed,
 * when the field is present, by that item's own parcelled data. Creator.createFromParcel reads the
 * same flags in the same order and passes the results to the constructor by position. The write
 * order and the read order must stay identical, or every later field is read from the wrong bytes.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Content items for the credit card activation result screens.
 */
data class CreditCardActivationResultContentDocument(
    @SerializedName("successScreenCardPresent")
    val successScreenCardPresent: CreditCardActivationResultContentItem?,
    @SerializedName("alertScreen")
    val alertScreen: CreditCardActivationResultContentItem?,
    @SerializedName("errorScreen")
    val errorScreen: CreditCardActivationResultContentItem?,
    @SerializedName("errorScreenCardless")
    val errorScreenCardless: CreditCardActivationResultContentItem?,
    @SerializedName("offerScreen")
    val offerScreen: CreditCardActivationResultContentItem?,
    @SerializedName("cardsCarouselScreen")
    val cardsCarouselScreen: CreditCardActivationResultContentItem?,
    @SerializedName("successScreenCardless")
    val successScreenCardless: CreditCardActivationResultContentItem?,
    @SerializedName("newOriginationBenefitsScreen")
    val newOriginationBenefitsScreen: CreditCardActivationResultContentItem?,
    @SerializedName("newOriginationConsentScreen")
    val newOriginationConsentScreen: CreditCardActivationResultContentItem?,
) : Parcelable {
    /**
     * Returns 0, declaring that the parcelled data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes nine flag and payload pairs. For example, if only alertScreen is set, the parcel
     * holds 0, then 1 and the alert payload, then seven more 0 flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let only binds the value to a name here; the null check inside chooses between flag 0
        // alone and flag 1 followed by the payload.
        successScreenCardPresent.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The item writes its own fields straight after the flag and receives the same
                // flags value.
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        alertScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        errorScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        errorScreenCardless.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        offerScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        cardsCarouselScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        successScreenCardless.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        newOriginationBenefitsScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
        newOriginationConsentScreen.let { nonNullScreen ->
            if (nonNullScreen == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // This is the last pair. A new constructor field needs a matching block here and a
                // read at the same position in createFromParcel.
                nonNullScreen.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CreditCardActivationResultContentDocument> {
        /**
         * Kotlin evaluates arguments left to right, so the k-th flag read fills the k-th
         * parameter. Any flag other than 0 is treated as present, and the item's CREATOR then
         * consumes its payload.
         */
        override fun createFromParcel(source: Parcel) = CreditCardActivationResultContentDocument(
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CreditCardActivationResultContentItem.CREATOR.createFromParcel(source),
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CreditCardActivationResultContentDocument?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardActivationResultContentDocument> = Creator()
    }
}
