/*
 * Carries the content for each stage panel of the application, a view-letter action and two
 * display strings, and makes them Parcelable. writeToParcel writes the five stage contents, then
 * the action, then the two strings. Creator.createFromParcel reads them back in that same order,
 * so any change to one sequence must be made to the other.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.homebuyingcompanion.dto.Action

data class HomeBuyingApplicationPanelContent(
    val conditionalEligibleStageContent: PreApprovedStagePanelContent,
    val preApprovedStageContent: PreApprovedStagePanelContent,
    val conditionalApprovalContent: ApplicationStagePanelContent,
    val approvedStageContent: ApplicationStagePanelContent,
    val fundedStageContent: ApplicationStagePanelContent,
    val viewLetterAction: Action,
    val daysToExpiration: String,
    val documentStatusDescription : String
) : Parcelable {
    /**
     * Returning 0 reports no special contents, such as file descriptors, inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested value writes itself inline with no type header, so the reader must call the
     * matching CREATOR at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        conditionalEligibleStageContent.writeToParcel(dest, flags)
        preApprovedStageContent.writeToParcel(dest, flags)
        conditionalApprovalContent.writeToParcel(dest, flags)
        approvedStageContent.writeToParcel(dest, flags)
        fundedStageContent.writeToParcel(dest, flags)
        viewLetterAction.writeToParcel(dest, flags)
        dest.writeString(daysToExpiration)
        dest.writeString(documentStatusDescription)
    }

    class Creator : Parcelable.Creator<HomeBuyingApplicationPanelContent> {
        override fun createFromParcel(parcel: Parcel): HomeBuyingApplicationPanelContent {
            return HomeBuyingApplicationPanelContent(
                conditionalEligibleStageContent = PreApprovedStagePanelContent.CREATOR.createFromParcel(parcel),
                preApprovedStageContent = PreApprovedStagePanelContent.CREATOR.createFromParcel(parcel),
                conditionalApprovalContent = ApplicationStagePanelContent.CREATOR.createFromParcel(parcel),
                approvedStageContent = ApplicationStagePanelContent.CREATOR.createFromParcel(parcel),
                fundedStageContent = ApplicationStagePanelContent.CREATOR.createFromParcel(parcel),
                viewLetterAction = Action.CREATOR.createFromParcel(parcel),
                daysToExpiration = parcel.readString()!!,
                documentStatusDescription = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeBuyingApplicationPanelContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBuyingApplicationPanelContent> = Creator()
    }
}
