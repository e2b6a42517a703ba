/*
 * Turns close-account domain results, which carry server-driven screen content, into the UI models
 * and view states that the close-account screens render. Each public mapper pulls the title,
 * analytics and content list out of one result and hands the list to mapToDynamicContent, which
 * converts each populated component slot with a private per-type mapper. Small string-to-enum
 * helpers resolve padding, body size and button style. Missing required fields and unrecognised
 * resource or style names are rejected by throwing IllegalArgumentException, so one bad component
 * fails the whole screen rather than being skipped.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.mapper

import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountEligibilityDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountEligibilityStatus
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountReasonsDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Body
import com.fenletra.buynowpaylater.serverdrivenui.data.components.BulletPoints
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Button
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Heading
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Icon
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Pictogram
import com.fenletra.buynowpaylater.serverdrivenui.data.components.RadioButtonGroup
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Subheading
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAccessibility
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAction
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAnalytics
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AccessibilityInfo
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.ButtonActionType
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.ButtonStyle
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.IconType
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PictogramType
import com.fenletra.buynowpaylater.ui.closeaccount.contentprovider.CloseAccountLocalContentProvider
import com.fenletra.buynowpaylater.ui.closeaccount.model.ButtonType
import com.fenletra.buynowpaylater.ui.closeaccount.model.CloseAccountResultContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.FeedbackRequiredDialogContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.ReasonPageContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.SubmitActionSheetContent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityViewState
import javax.inject.Inject

/**
 * Keeps no mutable state; the only dependency is the local content provider, used solely to
 * rewrite body content descriptions.
 */
class CloseAccountContentMapperImpl @Inject constructor(
    private val closeAccountLocalContentProvider: CloseAccountLocalContentProvider,
) : CloseAccountContentMapper {

    /**
     * Only the Success case is accepted, so callers must branch on the result first; a missing
     * page title becomes an empty string and missing analytics stay null, but the content list is
     * mandatory.
     */
    override fun mapCloseAccountDomainResultToResultContent(
        closeAccountResult: CloseAccountResult.Success,
    ): CloseAccountResultContent {
        // The content conversion throws if closeAccountResult.content is null, so a success with
        // no content is rejected here instead of rendering an empty page.
        return CloseAccountResultContent(
            pageTitle = closeAccountResult.pageTitle ?: "",
            analytics = closeAccountResult.analytics.mapToPageAnalytics(),
            content = closeAccountResult.content.mapToDynamicContent()
        )
    }

    /**
     * Only one pictogram is supported; the raw resource string is compared case-sensitively,
     * unlike icons and padding, which are lowercased first.
     */
    private fun mapToPictogram(pictogram: Pictogram): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Pictogram {
        // Any other resource name, including null, reaches the else branch and throws, aborting
        // the whole content list.
        return when (pictogram.resource) {
            PictogramType.PICTOGRAM_ACCOUNTS_48.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Pictogram(
                resource = PictogramType.PICTOGRAM_ACCOUNTS_48,
                bottomPadding = pictogram.bottomPadding.mapToBottomPadding(),
            )
            else -> throw IllegalArgumentException("Pictogram name ${pictogram.resource} not recognized")
        }
    }

    /**
     * The parameter is nullable, but a null subheading or one without text throws; the padding
     * lookup still tolerates a null subheading and falls back to DEFAULT.
     */
    private fun mapToSubheading(heading: Subheading?): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Subheading {
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Subheading(
            text = heading?.text ?: throw java.lang.IllegalArgumentException("Required value was null."),
            bottomPadding = heading?.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * Same rules as mapToSubheading: the text is required, and the padding falls back to DEFAULT
     * when missing or unknown.
     */
    private fun mapToHeading(heading: Heading?): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Heading {
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Heading(
            text = heading?.text ?: throw java.lang.IllegalArgumentException("Required value was null."),
            bottomPadding = heading?.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * A button needs a title, a recognised style and an action with an identifier, or it throws;
     * accessibility and analytics are optional and stay null when absent.
     */
    private fun mapToButton(button: Button): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button {

        // Arguments are evaluated in order, so a missing title is reported before an unknown style
        // or a missing action identifier.
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button(
            text = button.title ?: throw java.lang.IllegalArgumentException("Required value was null."),
            style = button.style.mapToButtonStyle(),
            action = mapToButtonAction(button.action),
            accessibility = mapToButtonAccessibility(button.accessibility),
            analytics = mapToButtonAnalytics(button.analytics),
            bottomPadding = button.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * Returns null when the server sent no analytics; otherwise the fields are copied as they are,
     * with no defaults applied.
     */
    private fun mapToButtonAnalytics(buttonAnalytics: ButtonAnalytics?): AnalyticsInteraction? {
        return buttonAnalytics?.let {
            AnalyticsInteraction(
                page = it.page,
                section = it.section,
                interaction = it.interaction,
                milestone = it.milestone,
                subsection = it.subsection,
                contextData = buildMap {
                    // The context data is copied entry by entry into a new read-only map, so a
                    // null source map yields an empty map rather than null.
                    it.contextData?.forEach { (key, value) ->
                        put(key, value)
                    }
                }
            )
        }
    }

    /**
     * The items list is required; the body size falls back to REGULAR and the padding to DEFAULT
     * when missing or unknown.
     */
    private fun mapToBulletPoints(bulletPoints: BulletPoints): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.BulletPoints {
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.BulletPoints(
            items = buildList {
                // This check runs inside buildList, so a null list throws before any item is
                // added; an empty list is accepted and yields no bullets.
                val items: List<String> = bulletPoints.items ?: throw java.lang.IllegalArgumentException("Required value was null.")
                items.forEach { text -> add(text) }
            },
            bodySize = bulletPoints.size.mapToBodySize(),
            bottomPadding = bulletPoints.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * The resource is lowercased before it is compared with each of the nine IconType values, so
     * case differences in the server string are ignored.
     */
    private fun mapToIcon(icon: Icon): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon {
        // A null resource stays null through the safe call, falls through to else and throws with
        // "null" in the message.
        return when (icon.resource?.lowercase()) {
            IconType.ALERT_ICON_32.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.ALERT_ICON_32,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.ALERT_ICON_48.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.ALERT_ICON_48,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.ALERT_ICON_64.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.ALERT_ICON_64,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.INFO_ICON_32.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.INFO_ICON_32,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.INFO_ICON_48.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.INFO_ICON_48,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.INFO_ICON_64.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.INFO_ICON_64,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.SUCCESS_ICON_32.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.SUCCESS_ICON_32,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.SUCCESS_ICON_48.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.SUCCESS_ICON_48,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            IconType.SUCCESS_ICON_64.value -> com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon(
                resource = IconType.SUCCESS_ICON_64,
                bottomPadding = icon.bottomPadding.mapToBottomPadding(),
            )

            else -> throw IllegalArgumentException("Icon name ${icon.resource} not recognized")
        }
    }

    /**
     * The group identifier is required; a null items list gives an empty group instead of
     * throwing.
     */
    private fun mapToRadioButtonGroup(radioButtonGroup: RadioButtonGroup): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButtonGroup {
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButtonGroup(
            identifier = radioButtonGroup.identifier ?: throw java.lang.IllegalArgumentException("Required value was null."),
            items = buildList {
                // Radio buttons with a missing identifier or description are kept, with an empty
                // string put in place of the missing value, so the item count always matches the
                // server list.
                radioButtonGroup.items?.forEach {
                    add(
                        com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButton(
                            identifier = it.identifier ?: "",
                            description = it.description ?: ""
                        )
                    )
                }
            },
            bottomPadding = radioButtonGroup.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * Called for every button; the action itself may be null only in type, since a null action or
     * a missing actionIdentifier throws, while url, deeplink and sso pass through as nullable
     * values.
     */
    private fun mapToButtonAction(action: ButtonAction?): ButtonActionType {
        return ButtonActionType(
            actionIdentifier = action?.actionIdentifier ?: throw java.lang.IllegalArgumentException("Required value was null."),
            url = action?.url,
            deeplink = action?.deeplink,
            sso = action?.sso,
        )
    }

    /**
     * Returns null when there is no accessibility block; both labels are copied as they are,
     * including nulls.
     */
    private fun mapToButtonAccessibility(buttonAccessibility: ButtonAccessibility?): AccessibilityInfo? {
        return buttonAccessibility?.let {
            AccessibilityInfo(
                accessibilityLabel = it.accessibilityLabel,
                contentDescription = it.contentDescription,
            )
        }
    }

    /**
     * Emits components in a fixed slot order within each entry: bullet points, button, body,
     * heading, icon, pictogram, radio group, then subheading. For example, an entry holding both a
     * heading and a button yields Button then Heading, while two entries [heading] and [body]
     * yield Heading then Body.
     */
    fun List<DynamicContent>?.mapToDynamicContent(): List<Component> {
        return buildList {
            // On a null receiver the safe call makes the whole expression null, so the elvis
            // throws; an empty list skips the loop and returns an empty list, and an entry with no
            // populated slots adds nothing.
            this@mapToDynamicContent?.forEach { value ->
                value.bulletPoints?.let { add(mapToBulletPoints(it)) }
                value.button?.let { add(mapToButton(it)) }
                value.body?.let { add(mapToBody(it)) }
                value.heading?.let { add(mapToHeading(it)) }
                value.icon?.let { add(mapToIcon((it))) }
                value.pictogram?.let { add(mapToPictogram(it)) }
                value.radioButtonGroup?.let { add(mapToRadioButtonGroup(it)) }
                value.subheading?.let { add(mapToSubheading(it)) }
            }
                ?: throw java.lang.IllegalArgumentException("Required value was null.")
        }
    }

    /**
     * Screen-level counterpart of mapToButtonAnalytics: a null receiver gives null analytics, and
     * the fields are copied without defaults.
     */
    private fun ScreenAnalytics?.mapToPageAnalytics(): AnalyticsPage? {
        return this?.let {
            AnalyticsPage(
                page = it.page,
                section = it.section,
                subSection = it.subSection,
                milestone = it.milestone,
                contextData = buildMap {
                    // As with button analytics, a missing context map becomes an empty map.
                    it.contextData?.forEach { (key, value) ->
                        put(key, value)
                    }
                }
            )
        }
    }

    /**
     * Matching ignores case because the input is lowercased first; null or any unrecognised value
     * maps to DEFAULT instead of throwing, so padding never fails a screen.
     */
    private fun String?.mapToBottomPadding(): PaddingSize {
        return when (this?.lowercase()) {
            PaddingSize.ZERO.value -> PaddingSize.ZERO
            PaddingSize.SMALL.value -> PaddingSize.SMALL
            PaddingSize.REGULAR.value -> PaddingSize.REGULAR
            PaddingSize.LARGE.value -> PaddingSize.LARGE
            PaddingSize.EXTRA_LARGE.value -> PaddingSize.EXTRA_LARGE
            PaddingSize.XXL.value -> PaddingSize.XXL
            else -> PaddingSize.DEFAULT
        }
    }

    /**
     * Matching is case-sensitive here, since nothing is lowercased; null or any other value gives
     * REGULAR, so the LARGE branch is the only one that changes the outcome.
     */
    private fun String?.mapToBodySize(): BodySize {
        return when (this) {
            BodySize.REGULAR.value -> BodySize.REGULAR
            BodySize.LARGE.value -> BodySize.LARGE
            else -> BodySize.REGULAR
        }
    }

    /**
     * The text is required, while the content description is optional and, when present, is passed
     * through the local content provider instead of being used as it is.
     */
    fun mapToBody(item: Body): com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Body {
        return com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Body(
            text = item.text ?: throw java.lang.IllegalArgumentException("Required value was null."),
            contentDescription = item.contentDescription?.let {
                closeAccountLocalContentProvider.getTextWithAccountNumberContentDescription(it)
            },
            size = item.bodySize.mapToBodySize(),
            bottomPadding = item.bottomPadding.mapToBottomPadding(),
        )
    }

    /**
     * The style string must exactly match one of the six ButtonType values (case-sensitive,
     * nothing lowercased); unlike padding and body size there is no fallback, so null or an
     * unknown style throws.
     */
    private fun String?.mapToButtonStyle(): ButtonStyle {
        return when (this) {
            ButtonType.BUTTON_ACTION_EMPHASIS_CENTER.value -> ButtonStyle.ButtonActionEmphasisCenter
            ButtonType.BUTTON_ACTION_SMALL_EMPHASIS_CENTER.value -> ButtonStyle.ButtonActionSmallEmphasisCenter
            ButtonType.BUTTON_ACTION_DEFAULT_CENTER.value -> ButtonStyle.ButtonActionDefaultCenter
            ButtonType.BUTTON_ACTION_SMALL_DEFAULT_CENTER.value -> ButtonStyle.ButtonActionSmallDefaultCenter
            ButtonType.BUTTON_ACTION_SUBTLE_LEFT.value -> ButtonStyle.ButtonActionSubtleLeft
            ButtonType.BUTTON_ACTION_SMALL_SUBTLE_LEFT.value -> ButtonStyle.ButtonActionSmallSubtleLeft
            else -> throw IllegalArgumentException("Button style: $this not recognized")
        }
    }

    /**
     * Any result that is not Success is mapped to an Error state that carries only the sales
     * product code.
     */
    override fun mapCloseAccountEligibilityDomainResultToViewState(
        accountNumberHash: String,
        result: CloseAccountEligibilityDomainResult,
        salesProductCode: String
    ): CloseAccountEligibilityViewState {
        // A Success result still goes through a status check in the helper, so it can also end up
        // as Error.
        return when (result) {
            is CloseAccountEligibilityDomainResult.Success -> mapCloseAccountEligibilityDomainResultSuccessToViewState(
                accountNumberHash,
                result,
                salesProductCode
            )
            else -> CloseAccountEligibilityViewState.Error(salesProductCode)
        }
    }

    /**
     * The status string is compared with each enum's type value, and ELIGIBLE and OWING are the
     * only two statuses that produce a content screen.
     */
    private fun mapCloseAccountEligibilityDomainResultSuccessToViewState(
        accountNumberHash: String,
        result: CloseAccountEligibilityDomainResult.Success,
        salesProductCode: String?
    ): CloseAccountEligibilityViewState {

        // Only the screen block that matches the status is read: welcomeScreen for eligible and
        // ineligibleScreen for owing; the other one may be absent.
        return when (result.status) {

            CloseAccountEligibilityStatus.ELIGIBLE.type -> {
                // requireNotNull throws IllegalArgumentException when the welcome screen or its
                // title is missing, and a missing content list throws in mapToDynamicContent, so
                // an eligible result needs both.
                CloseAccountEligibilityViewState.Eligible(
                    pageTitle = requireNotNull(result.welcomeScreen?.pageTitle),

                    analytics = result.welcomeScreen?.screenAnalytics.mapToPageAnalytics(),
                    content = result.welcomeScreen?.content.mapToDynamicContent(),
                    accountNumberHash = accountNumberHash,
                    salesProductCode = salesProductCode
                )
            }
            // Same requirements as the eligible case, but read from ineligibleScreen, and the
            // resulting state gets no sales product code.
            CloseAccountEligibilityStatus.OWING.type -> {
                CloseAccountEligibilityViewState.Owing(
                    pageTitle = requireNotNull(result.ineligibleScreen?.pageTitle),
                    analytics = result.ineligibleScreen?.screenAnalytics.mapToPageAnalytics(),
                    content = result.ineligibleScreen?.content.mapToDynamicContent(),
                    accountNumberHash = accountNumberHash
                )
            }
            else -> {
                // Unknown or null statuses land here, so the screen shows the error state rather
                // than throwing.
                CloseAccountEligibilityViewState.Error(salesProductCode)
            }
        }
    }

    /**
     * A missing title becomes an empty string, but if closureReasons is null its content is null
     * too, and mapToDynamicContent then throws.
     */
    override fun mapReasonsDomainResultToPageContent(closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success): ReasonPageContent {
        return ReasonPageContent(
            pageTitle = closeAccountReasonsDomainResult.closureReasons?.pageTitle ?: "",
            analytics = closeAccountReasonsDomainResult.closureReasons?.screenAnalytics.mapToPageAnalytics(),
            content = closeAccountReasonsDomainResult.closureReasons?.content.mapToDynamicContent(),
        )
    }

    /**
     * Both the heading and the description must be present, or requireNotNull throws
     * IllegalArgumentException.
     */
    override fun mapReasonsDomainResultToFeedbackDialogContent(closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success): FeedbackRequiredDialogContent {
        return FeedbackRequiredDialogContent(
            heading = requireNotNull(closeAccountReasonsDomainResult.reasonsDialogContent?.heading),
            description = requireNotNull(closeAccountReasonsDomainResult.reasonsDialogContent?.description)
        )
    }

    /**
     * All four texts are required, and they are checked in argument order, so the first missing
     * field is the one reported.
     */
    override fun mapReasonsDomainResultToActionSheetContent(closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success): SubmitActionSheetContent {
        // A null submitActionSheet fails the first requireNotNull, on the heading.
        return SubmitActionSheetContent(
            heading = requireNotNull(closeAccountReasonsDomainResult.submitActionSheet?.heading),
            description = requireNotNull(closeAccountReasonsDomainResult.submitActionSheet?.description),
            closeOption = requireNotNull(closeAccountReasonsDomainResult.submitActionSheet?.closeOption),
            cancelOption = requireNotNull(closeAccountReasonsDomainResult.submitActionSheet?.cancelOption)
        )
    }
}
