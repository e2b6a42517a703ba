/*
 * Holds the display labels and format strings for the mandate hub and archived agreements screens.
 * Gson fills it from JSON using the SerializedName keys, and Android passes it between components
 * as a Parcelable. writeToParcel writes the sixteen string fields one after another.
 * Creator.createFromParcel rebuilds an instance by reading them back by position into the
 * constructor, so the write order and the constructor parameter order must stay the same. CREATOR
 * exposes that Creator to the Android framework under the name it looks for.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Labels and formats shown in the mandate hub and archived agreements screens.
 */

data class MandateHub(
    @field:SerializedName("titleLabelMandateHub")
    val titleLabelMandateHub: String?,

    @field:SerializedName("titleLabelArchivedAgreementsHub")
    val titleLabelArchivedAgreementsHub: String?,

    @field:SerializedName("labelActionRequired")
    val labelActionRequired: String?,

    @field:SerializedName("labelPaused")
    val labelPaused: String?,

    @field:SerializedName("labelActive")
    val labelActive: String?,

    @field:SerializedName("labelPorting")
    val labelPorting: String?,

    @field:SerializedName("formatActionBy")
    val formatActionBy: String?,

    @field:SerializedName("formatAmountFrequencyBalnFixe")
    val formatAmountFrequencyBalnFixe: String?,

    @field:SerializedName("formatAmountFrequencyVariUsgb")
    val formatAmountFrequencyVariUsgb: String?,

    @field:SerializedName("formatNoAmountFrequencyBalnFixe")
    val formatNoAmountFrequencyBalnFixe: String?,

    @field:SerializedName("formatNoAmountFrequencyVariUsgb")
    val formatNoAmountFrequencyVariUsgb: String?,

    @field:SerializedName("formatMaximumAmountFrequency")
    val formatMaximumAmountFrequency: String?,

    @field:SerializedName("formatBothAmountsFrequency")
    val formatBothAmountsFrequency: String?,

    @field:SerializedName("labelArchivedAgreements")
    val labelArchivedAgreements: String?,

    @field:SerializedName("labelOnBehalfOf")
    val labelOnBehalfOf: String?,

    @field:SerializedName("updateToFormat")
    val updateToFormat: String?

) : Parcelable {

    /**
     * No special contents.
     */
    override fun describeContents(): Int {
        // Returning 0 declares no file descriptors in the contents, since every field is a string.
        return 0
    }

    /**
     * Write all fields to the Parcel, in declaration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a value missing from the JSON comes back as null. Adding a
        // field means adding a write here and a read at the same position in createFromParcel.
        dest.writeString(titleLabelMandateHub)
        dest.writeString(titleLabelArchivedAgreementsHub)
        dest.writeString(labelActionRequired)
        dest.writeString(labelPaused)
        dest.writeString(labelActive)
        dest.writeString(labelPorting)
        dest.writeString(formatActionBy)
        dest.writeString(formatAmountFrequencyBalnFixe)
        dest.writeString(formatAmountFrequencyVariUsgb)
        dest.writeString(formatNoAmountFrequencyBalnFixe)
        dest.writeString(formatNoAmountFrequencyVariUsgb)
        dest.writeString(formatMaximumAmountFrequency)
        dest.writeString(formatBothAmountsFrequency)
        dest.writeString(labelArchivedAgreements)
        dest.writeString(labelOnBehalfOf)
        dest.writeString(updateToFormat)
    }

    /**
     * Creates instances from a Parcel, reading the fields in the order they were written.
     */
    class Creator : Parcelable.Creator<MandateHub> {
        override fun createFromParcel(parcel: Parcel): MandateHub {
            // The arguments are positional: the first readString fills titleLabelMandateHub, the
            // second fills titleLabelArchivedAgreementsHub, and so on. Since every parameter is
            // String?, swapping two reads would compile and silently put each value in the other
            // field.
            return MandateHub(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MandateHub?> {
            // Returns an array of the requested size with every slot null, for example size 3
            // gives [null, null, null].
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MandateHub> = Creator()
    }
}
