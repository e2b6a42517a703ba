/*
 * Packs the text and nested content for a property result screen into a Parcelable so it can move
 * between Android components. writeToParcel writes the fields in declaration order: strings
 * directly, BottomSheet and AccessibilityLabelsContent through their own writeToParcel, and
 * CtaContent values as Serializable objects. CREATOR reads them back in exactly that order, so
 * both methods must change together whenever a field is added, removed or reordered.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class PropertyResultContent(
    val title: String,
    val propertyDataLabel: String,
    val propertyDataNotAvailable: String,
    val propertyDataDisclaimerLabel: String,
    val coreLogicInfoInteractionKey: String,
    val coreLogicInfo: BottomSheet,
    val coreLogicLogo: String,
    val fenletraEstimateLabel: String,
    val fenletraEstimateInfoInteractionKey: String,
    val fenletraEstimateInfo: BottomSheet,
    val updatedLabel: String,
    val lowLabel: String,
    val midLabel: String,
    val highLabel: String,
    val estimateDataLabel: String,
    val coreLogicDisclaimersCta: CtaContent,
    val coreLogicDisclaimersInfo: BottomSheet,
    val bookAppointmentBody: String,
    val bookAppointmentCta: CtaContent,
    val propertyNotFound: CtaContent,
    val accessibilityLabels: AccessibilityLabelsContent,
    val propertyEstimateNotAvailable: String,
    val propertyInsightsNotFound: CtaContent?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PropertyResultContent> {
        /**
         * Arguments are positional and must follow the write order; each readString()!! throws if
         * a null string comes back, so every non-null String field must have been written
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            PropertyResultContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BottomSheet.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BottomSheet.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as CtaContent,
                BottomSheet.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readSerializable() as CtaContent,
                parcel.readSerializable() as CtaContent,
                AccessibilityLabelsContent.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readSerializable() as CtaContent?
            )

        /**
         * Gives the Parcelable machinery a typed array to fill when an array of these objects is
         * unparcelled.
         */
        override fun newArray(size: Int) = arrayOfNulls<PropertyResultContent>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(propertyDataLabel)
        dest.writeString(propertyDataNotAvailable)
        dest.writeString(propertyDataDisclaimerLabel)
        dest.writeString(coreLogicInfoInteractionKey)
        // Nested parcelables are written inline with no null marker, so the matching CREATOR call
        // on read assumes the object is there, which holds because the field type is non-null.
        coreLogicInfo.writeToParcel(dest, flags)
        dest.writeString(coreLogicLogo)
        dest.writeString(fenletraEstimateLabel)
        dest.writeString(fenletraEstimateInfoInteractionKey)
        fenletraEstimateInfo.writeToParcel(dest, flags)
        dest.writeString(updatedLabel)
        dest.writeString(lowLabel)
        dest.writeString(midLabel)
        dest.writeString(highLabel)
        dest.writeString(estimateDataLabel)
        // CtaContent is written as a Serializable and read back with a cast, so the class must be
        // Serializable for both sides to work.
        dest.writeSerializable(coreLogicDisclaimersCta)
        coreLogicDisclaimersInfo.writeToParcel(dest, flags)
        dest.writeString(bookAppointmentBody)
        dest.writeSerializable(bookAppointmentCta)
        dest.writeSerializable(propertyNotFound)
        accessibilityLabels.writeToParcel(dest, flags)
        dest.writeString(propertyEstimateNotAvailable)
        // This is the one nullable field: a null written here reads back as null and passes the
        // nullable cast in createFromParcel.
        dest.writeSerializable(propertyInsightsNotFound)
    }
}
