/*
 * Builds the ordered list of onboarding rows, either from fixed resources or from a Content model.
 * Both paths give header image and text, then an image and text pair per section, then privacy,
 * then footer. Both tag images with ids from mapContentId: 0 for the header, and sections from 1.
 * The Content path skips any block whose text fields are all null. It puts in a BackupImage when a
 * section has no image reference.
 */
@file:JvmName("BusinessProfileCvpViewItemKt")

package com.fenletra.profileswitching.ui.onboarding.view

import android.content.Context
import com.fenletra.profileswitching.data.repository.business.model.ImageReference
import com.fenletra.profileswitching.ui.ResourceIds
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.BackupImage
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.ContentItemImage
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.ContentItemText
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.Footer
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.HeaderImage
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.HeaderText
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem.Privacy
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.Content
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.Section

/**
 * Positions of the three fixed section images; 0 is left for the header image.
 */
private const val IMAGE_INDEX_1 = 1
private const val IMAGE_INDEX_2 = 2
private const val IMAGE_INDEX_3 = 3

/**
 * Every string comes from context.getString, so this list always holds ten rows, each with
 * non-null text.
 */
fun getBackupViewItems(context: Context): List<BusinessProfileCvpViewItem> =
    buildList<BusinessProfileCvpViewItem> {
        add(HeaderImage(ResourceIds.raw.businessprofile_cvp_header, mapContentId(0)))
        add(HeaderText(
            title = context.getString(ResourceIds.string.onboarding_header_title),
            subtitle = context.getString(ResourceIds.string.onboarding_header_subtitle)
        ))
        add(ContentItemImage(ResourceIds.raw.businessprofile_cvp_1, mapContentId(IMAGE_INDEX_1)))
        add(ContentItemText(
            title = context.getString(ResourceIds.string.onboarding_section_1_title),
            subtitle = context.getString(ResourceIds.string.onboarding_section_1_subtitle)
        ))
        add(ContentItemImage(ResourceIds.raw.businessprofile_cvp_2, mapContentId(IMAGE_INDEX_2)))
        add(ContentItemText(
            title = context.getString(ResourceIds.string.onboarding_section_2_title),
            subtitle = context.getString(ResourceIds.string.onboarding_section_2_subtitle)
        ))
        add(ContentItemImage(ResourceIds.raw.businessprofile_cvp_3, mapContentId(IMAGE_INDEX_3)))
        add(ContentItemText(
            title = context.getString(ResourceIds.string.onboarding_section_3_title),
            subtitle = context.getString(ResourceIds.string.onboarding_section_3_subtitle)
        ))
        add(Privacy(
            title = context.getString(ResourceIds.string.onboarding_privacy_title),
            subtitle = context.getString(ResourceIds.string.onboarding_privacy_subtitle),
            urlTitle = context.getString(ResourceIds.string.onboarding_privacy_buttonTitle),
            url = context.getString(ResourceIds.string.onboarding_privacy_link)
        ))
        add(Footer(
            primaryButtonText = context.getString(ResourceIds.string.onboarding_primary_button_title),
            secondaryButtonText = context.getString(ResourceIds.string.onboarding_secondary_button_title)
        ))
    }

/**
 * Builds an image id from a position, e.g. 2 gives "image_2". Ids stay distinct only while callers
 * pass distinct positions.
 */
fun mapContentId(index: Int): String = "image_$index"

/**
 * Appends to list in place. A section with both title and subtitle null adds nothing, but it still
 * uses up its position. So with sections [empty, filled], the filled one is tagged "image_2".
 */
fun mapSection(section: Section, sectionIndex: Int, list: MutableList<BusinessProfileCvpViewItem>) {
    if (section.title != null || section.subtitle != null) {
        // Without an image reference, a BackupImage with the same id keeps the image slot in the
        // list.
        section.imageReference?.let {
            list.add(ContentItemImage(mapToImageReference(it), mapContentId(sectionIndex)))
        } ?: list.add(BackupImage(mapContentId(sectionIndex)))

        if (section.title != null || section.subtitle != null) {
            // A missing title stays null when just the subtitle is set, so the view holder hides it.
            list.add(ContentItemText(section.title, section.subtitle))
        }
    }
}

/**
 * The when has no else, so adding an ImageReference constant breaks compilation until it is mapped
 * here.
 */
fun mapToImageReference(imageReference: ImageReference): Int = when(imageReference) {
    ImageReference.BUSINESS_PROFILE_FINANCE -> ResourceIds.raw.businessprofile_cvp_1
    ImageReference.BUSINESS_PROFILE_ACCOUNTS -> ResourceIds.raw.businessprofile_cvp_2
    ImageReference.BUSINESS_PROFILE_SWITCH_PROFILE -> ResourceIds.raw.businessprofile_cvp_3
}

fun mapToViewItems(content: Content): List<BusinessProfileCvpViewItem> =
    mutableListOf<BusinessProfileCvpViewItem>().apply {
        // The header image is always the fixed header resource with id "image_0"; only whether it
        // appears depends on the header text.
        if (content.header?.title != null || content.header?.subtitle != null) {
            add(HeaderImage(ResourceIds.raw.businessprofile_cvp_header, mapContentId(0)))
            add(HeaderText(
                title = content.header?.title,
                subtitle = content.header?.subtitle
            ))
        }
        // Sections are numbered from 1, so their ids follow the header's 0 and match the ids that
        // getBackupViewItems uses.
        content.body?.sections?.forEachIndexed { index, section ->
            mapSection(section, index + 1, this)
        }
        content.privacy?.let {
            // Privacy takes non-null strings, so this block is added only when all four fields are
            // set.
            if (it.title != null && it.subtitle != null && it.urlTitle != null && it.url != null) {
                add(Privacy(
                    title = it.title,
                    subtitle = it.subtitle,
                    urlTitle = it.urlTitle,
                    url = it.url
                ))
            }
        }
        // A footer with just one button title is still added, with the other text left null.
        if (content.footer?.primaryButtonTitle != null || content.footer?.secondaryButtonTitle != null) {
            add(Footer(
                primaryButtonText = content.footer?.primaryButtonTitle,
                secondaryButtonText = content.footer?.secondaryButtonTitle
            ))
        }
    }
