package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Models the info about a menu section.
 *
 * @property sectionID ID of the section.
 * @property sectionDisplayOrder Number that controls the order the section card is displayed within
 * a LOB.
 * @property sectionHeadingCopy String for the section's heading.
 * @property sectionSubheadingCopy String for section's subheading.
 */
@Parcelize
data class MenuSections(
    @SerializedName("SectionID")
    val sectionID: String?,
    @SerializedName("SectionDisplayOrder")
    val sectionDisplayOrder: String?,
    @SerializedName("SectionHeadingCopy")
    val sectionHeadingCopy: String?,
    @SerializedName("SectionSubheadingCopy")
    val sectionSubheadingCopy: String?
) : ClickToCallMenuItemWrapper(), Parcelable
