/*
 * Bundles a pre-approved stage panel, an expiry, an optional lender call-to-action, a required
 * details call-to-action and a days-to-expiration string into an Android Parcel. writeToParcel
 * delegates to each nested object in a fixed order, and createFromParcel reads them back in
 * exactly that order, so reordering either side breaks the other. The optional lender
 * call-to-action is guarded by a 0/1 int flag. Both HomeBuyingCtaContent values are rebuilt
 * through kotlinx.parcelize's parcelableCreator.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PreApprovedStagePanelContent(

    val applicationStagePanelContent: ApplicationStagePanelContent,

    val expiryContent: ExpiryContent,

    val applicationDetailsLenderCtaContent: HomeBuyingCtaContent?,

    val applicationDetailsCtaContent: HomeBuyingCtaContent,

    val daysToExpiration: String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        applicationStagePanelContent.writeToParcel(dest, flags)
        expiryContent.writeToParcel(dest, flags)
        // 0 means no lender call-to-action and nothing more is written for it. 1 is followed by
        // that object's own parcel data.
        if (null == applicationDetailsLenderCtaContent) dest.writeInt(0) else {
            dest.writeInt(1)
            applicationDetailsLenderCtaContent.writeToParcel(dest, flags)
        }
        applicationDetailsCtaContent.writeToParcel(dest, flags)
        dest.writeString(daysToExpiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreApprovedStagePanelContent> =
            object : Parcelable.Creator<PreApprovedStagePanelContent> {

                override fun createFromParcel(parcel: Parcel) = PreApprovedStagePanelContent(
                    applicationStagePanelContent = ApplicationStagePanelContent.CREATOR.createFromParcel(parcel),
                    expiryContent = ExpiryContent.CREATOR.createFromParcel(parcel),
                    applicationDetailsLenderCtaContent =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator finds HomeBuyingCtaContent's creator from the reified
                        // type.
                        parcelableCreator<HomeBuyingCtaContent>().createFromParcel(
                            parcel
                        )
                    },
                    applicationDetailsCtaContent = parcelableCreator<HomeBuyingCtaContent>().createFromParcel(parcel),
                    daysToExpiration = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<PreApprovedStagePanelContent?>(size)
            }
    }

}
