/*
 * Turns the server's consent screen content into the business model used by the consent flow.
 * mapToConsentContentModel is the single entry point. It hands each section (headline image,
 * confirmation, empty confirmation, consents, introduction and error items) to its own private
 * mapper, and those mappers share helpers for buttons, analytics, back navigation, labels,
 * descriptions and links. Free-text style strings for buttons and descriptions become enums with
 * fallbacks, and button action strings become an enum or null. Lists keep their order, and
 * nullable description and link lists stay null rather than becoming empty.
 */
package com.fenletra.consent.business.mapper

import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.Analytics
import com.fenletra.consent.business.model.BackNavigation
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.Confirmation
import com.fenletra.consent.business.model.ConfirmationEmpty
import com.fenletra.consent.business.model.ConfirmationPageItem
import com.fenletra.consent.business.model.Consent
import com.fenletra.consent.business.model.ConsentErrorItem
import com.fenletra.consent.business.model.Description
import com.fenletra.consent.business.model.DescriptionStyle
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.business.model.Introduction
import com.fenletra.consent.business.model.Label
import com.fenletra.consent.business.model.Link
import com.fenletra.consent.business.model.LogoImage
import com.fenletra.consent.business.model.UserConsentDetailContent
import com.fenletra.consent.data.model.ActionButtonDto
import com.fenletra.consent.data.model.AnalyticsDto
import com.fenletra.consent.data.model.BackNavigationDto
import com.fenletra.consent.data.model.ConfirmationDto
import com.fenletra.consent.data.model.ConfirmationEmptyDto
import com.fenletra.consent.data.model.ConfirmationPageItemDto
import com.fenletra.consent.data.model.ConsentDto
import com.fenletra.consent.data.model.ConsentErrorItemDto
import com.fenletra.consent.data.model.DescriptionDto
import com.fenletra.consent.data.model.HeadlineImageUrlDto
import com.fenletra.consent.data.model.IntroductionDto
import com.fenletra.consent.data.model.LabelDto
import com.fenletra.consent.data.model.LinkDto
import com.fenletra.consent.data.model.LogoImageDto
import com.fenletra.consent.data.model.NetworkConsentContent
import javax.inject.Inject

class ConsentContentModelMapper @Inject constructor() {

    /**
     * Each section is mapped independently of the others. An empty consents or errorItem list maps
     * to an empty list rather than failing.
     */
    fun mapToConsentContentModel(consentContent: NetworkConsentContent): UserConsentDetailContent {
        return UserConsentDetailContent(
            headlineImageUrl = mapHeadlineImageUrlToBusinessModel(consentContent.headlineImageUrl),
            confirmation = mapConfirmationToBusinessModel(consentContent.confirmation),
            confirmationEmpty = mapConfirmationEmptyToBusinessModel(consentContent.confirmationEmpty),
            consents = mapConsentsToBusinessModel(consentContent.consents),
            introduction = mapIntroductionToBusinessModel(consentContent.introduction),
            errorItem = mapErrorItem(consentContent.errorItem)
        )
    }

    /**
     * The dark and light logo values are copied as given, and nothing here chooses between them.
     */
    private fun mapHeadlineImageUrlToBusinessModel(headlineImageUrl: HeadlineImageUrlDto): HeadlineImageUrl {
        return HeadlineImageUrl(
            logoImage = mapLogoImageToBusinessModel(headlineImageUrl.logoImage),
            accessibilityLabel = headlineImageUrl.accessibilityLabel
        )
    }

    private fun mapLogoImageToBusinessModel(logoImage: LogoImageDto): LogoImage {
        return LogoImage(
            dark = logoImage.dark,
            light = logoImage.light
        )
    }

    /**
     * This has the same shape as ConfirmationEmpty without a description. Both reuse the shared
     * button, analytics and back navigation helpers, so a change to those helpers affects every
     * section that uses them.
     */
    private fun mapConfirmationToBusinessModel(confirmation: ConfirmationDto): Confirmation {
        return Confirmation(
            actionButtons = mapActionButtonsToBusinessModel(confirmation.actionButtons),
            analytics = mapAnalyticsToBusinessModel(confirmation.analytics),
            backNavigation = mapBackNavigationToBusinessModel(confirmation.backNavigation),
            heading = confirmation.heading
        )
    }

    private fun mapConfirmationEmptyToBusinessModel(confirmationEmpty: ConfirmationEmptyDto): ConfirmationEmpty {
        return ConfirmationEmpty(
            actionButtons = mapActionButtonsToBusinessModel(confirmationEmpty.actionButtons),
            analytics = mapAnalyticsToBusinessModel(confirmationEmpty.analytics),
            backNavigation = mapBackNavigationToBusinessModel(confirmationEmpty.backNavigation),
            description = confirmationEmpty.description,
            heading = confirmationEmpty.heading
        )
    }

    /**
     * Each consent maps its own buttons, analytics, back navigation, confirmation page item and
     * descriptions. Its key, heading and two page list item values are copied unchanged, and the
     * input order is kept.
     */
    private fun mapConsentsToBusinessModel(consents: List<ConsentDto>): List<Consent> {
        return consents.map {
            Consent(
                actionButtons = mapActionButtonsToBusinessModel(it.actionButtons),
                analytics = mapAnalyticsToBusinessModel(it.analytics),
                backNavigation = mapBackNavigationToBusinessModel(it.backNavigation),
                confirmationPageItem = mapConfirmationPageItemToBusinessModel(it.confirmationPageItem),
                confirmationWontSharePageListItem = it.confirmationWontSharePageListItem,
                descriptions = mapDescriptionsToBusinessModel(it.descriptions),
                heading = it.heading,
                introductionPageListItem = it.introductionPageListItem,
                key = it.key
            )
        }
    }

    /**
     * links may be null and stays null here, whereas actionButtons is always a non-null list whose
     * mapped result may be empty.
     */
    private fun mapIntroductionToBusinessModel(introduction: IntroductionDto): Introduction {
        return Introduction(
            actionButtons = mapActionButtonsToBusinessModel(introduction.actionButtons),
            analytics = mapAnalyticsToBusinessModel(introduction.analytics),
            howDescription = introduction.howDescription,
            howTitle = introduction.howTitle,
            links = mapLinksToBusinessModel(introduction.links),
            whyDescription = introduction.whyDescription,
            whyTitle = introduction.whyTitle
        )
    }

    /**
     * Style and action are normalised through mapButtonStyle and mapButtonAction, while
     * interaction and url are copied as is. A button can therefore carry a url alongside a null
     * action.
     */
    private fun mapActionButtonsToBusinessModel(actionButtons: List<ActionButtonDto>): List<ActionButton> {
        return actionButtons.map {
            ActionButton(
                interaction = it.interaction,
                label = mapLabelToBusinessModel(it.label),
                style = mapButtonStyle(it.style),
                action = mapButtonAction(it.action),
                url = it.url
            )
        }
    }

    /**
     * Unknown or null actions map to null. For example, "back" becomes null, so such a button does
     * nothing and a new server action never triggers sharing until it is added here.
     */
    private fun mapButtonAction(action: String?): ButtonAction? {
        // Matching is exact and case-sensitive, so "Share" or " share" also map to null.
        return when (action) {
            "share" -> ButtonAction.SHARE
            "skip" -> ButtonAction.SKIP
            "next" -> ButtonAction.NEXT
            "cancel" -> ButtonAction.CANCEL
            else -> null
        }
    }

    /**
     * Any unrecognised style falls back to PRIMARY instead of failing. For example, both
     * "quaternary" and "Primary" come out as PRIMARY.
     */
    private fun mapButtonStyle(style: String): ButtonStyle {

        return when (style) {
            "primary" -> ButtonStyle.PRIMARY
            "secondary" -> ButtonStyle.SECONDARY
            "tertiary" -> ButtonStyle.TERTIARY
            else -> ButtonStyle.PRIMARY
        }
    }

    /**
     * The four analytics fields pass through untouched, so each screen reports exactly the page,
     * productId, section and subSection values the server supplied.
     */
    private fun mapAnalyticsToBusinessModel(analytics: AnalyticsDto): Analytics {
        return Analytics(
            page = analytics.page,
            productId = analytics.productId,
            section = analytics.section,
            subSection = analytics.subSection
        )
    }

    /**
     * Unlike ActionButton, the back navigation style stays a raw string and is not passed through
     * mapButtonStyle.
     */
    private fun mapBackNavigationToBusinessModel(backNavigation: BackNavigationDto): BackNavigation {
        return BackNavigation(
            interaction = backNavigation.interaction,
            label = mapLabelToBusinessModel(backNavigation.label),
            style = backNavigation.style
        )
    }

    /**
     * descriptions may be null and stays null, while heading and subheading are copied unchanged.
     */
    private fun mapConfirmationPageItemToBusinessModel(confirmationPageItem: ConfirmationPageItemDto): ConfirmationPageItem {
        return ConfirmationPageItem(
            descriptions = mapDescriptionsToBusinessModel(confirmationPageItem.descriptions),
            heading = confirmationPageItem.heading,
            subheading = confirmationPageItem.subheading
        )
    }

    private fun mapLabelToBusinessModel(label: LabelDto): Label {
        return Label(
            text = label.text
        )
    }

    /**
     * A null list returns null and an empty list returns an empty list, so the two cases stay
     * distinct for callers. Each element keeps its list and text values and has its style
     * normalised.
     */
    private fun mapDescriptionsToBusinessModel(descriptions: List<DescriptionDto>?): List<Description>? {
        return descriptions?.map { description ->
            Description(
                list = description.list,
                style = mapDescriptionStyle(style = description.style),
                text = description.text
            )
        }
    }

    /**
     * Only "list" yields LIST. "text" and every other value, such as "bullet" or "List", yield
     * TEXT, so the explicit "text" branch gives the same result as the fallback.
     */
    private fun mapDescriptionStyle(style: String): DescriptionStyle {
        return if (style == "list") {
            DescriptionStyle.LIST
        } else if (style == "text") {
            DescriptionStyle.TEXT
        } else {
            DescriptionStyle.TEXT
        }
    }

    /**
     * Null stays null. Each link's label text is wrapped in a Label, while interaction, style and
     * url are copied as they are.
     */
    private fun mapLinksToBusinessModel(links: List<LinkDto>?): List<Link>? {
        return links?.map { link ->
            Link(
                interaction = link.interaction,
                label = mapLabelToBusinessModel(label = link.label),
                style = link.style,
                url = link.url
            )
        }
    }

    /**
     * Each error item keeps its reasonCode unchanged, and the order of error items is preserved.
     * The DTO's links list becomes the link field and stays null when links is null.
     */
    private fun mapErrorItem(errorItems: List<ConsentErrorItemDto>): List<ConsentErrorItem> {
        return errorItems.map { errorItem ->
            ConsentErrorItem(
                actionButtons = mapActionButtonsToBusinessModel(actionButtons = errorItem.actionButtons),
                analytics = mapAnalyticsToBusinessModel(analytics = errorItem.analytics),
                description = errorItem.description,
                heading = errorItem.heading,
                link = mapLinksToBusinessModel(links = errorItem.links),
                reasonCode = errorItem.reasonCode
            )
        }
    }
}
