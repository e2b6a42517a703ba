package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Represents application stage information.
 *
 * @property title application stage title
 * @property amountLabel application stage amount label
 * @property secondLabel secondary label of an application stage
 * @property detailPageTitle the detail page title property
 * @property detailPageMessage the detail page message property
 * @property detailPageDisclaimer the detail page disclaimer property
 * @property applicationCtaContent CTA content related to the application stage
 */
data class ApplicationStagePanelContent(
    val title: String,
    val amountLabel: String,
    val secondLabel: String,
    val detailPageTitle: String,
    val detailPageMessage: String,
    val detailPageDisclaimer: String,
    val applicationCtaContent: HomeBuyingCtaContent?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(amountLabel)
        dest.writeString(secondLabel)
        dest.writeString(detailPageTitle)
        dest.writeString(detailPageMessage)
        dest.writeString(detailPageDisclaimer)
        // Presence flag followed by the optional CTA content
        if (applicationCtaContent == null) {
            // A zero flag tells createFromParcel to stop here and leave the CTA null, keeping the
            // stream aligned for anything written after this object.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested content is written inline, without its own class name, so the reader must
            // call HomeBuyingCtaContent.CREATOR directly after reading the flag.
            applicationCtaContent.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApplicationStagePanelContent> {

        /**
         * Fields are read back in exactly the order writeToParcel wrote them, so any change to the
         * field list must change both methods together. A null read for a required string fails
         * the cast with an exception instead of yielding null.
         */
        override fun createFromParcel(parcel: Parcel): ApplicationStagePanelContent =
            ApplicationStagePanelContent(
                title = parcel.readString() as String,
                amountLabel = parcel.readString() as String,
                secondLabel = parcel.readString() as String,
                detailPageTitle = parcel.readString() as String,
                detailPageMessage = parcel.readString() as String,
                detailPageDisclaimer = parcel.readString() as String,
                applicationCtaContent = if (parcel.readInt() == 0) null
                else parcelableCreator<HomeBuyingCtaContent>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ApplicationStagePanelContent?> =
            arrayOfNulls(size)
    }
}
