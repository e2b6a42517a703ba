/*
 * Turns travel booking content from the data layer into the screen models the UI renders, and
 * builds a fixed screen from Android string resources when the remote component list is absent.
 * The two public screen methods assemble a TravelBookingScreenContent from analytics, margins, a
 * version string and an ordered list of Components, and each part comes from a private mapTo
 * helper that converts one source type into its UI counterpart. Missing fields are handled field
 * by field: some fall back to resource strings, padding and button style fall back to enum
 * defaults, and others pass through as null or are turned into text with toString(). The
 * ineligible screen is mapped separately and is replaced by caller-provided content when any
 * required field is missing. The mapper keeps no state besides the Application used to read
 * resources, so its methods can be called in any order.
 */
package com.fenletra.travelbooking.ui.mapper

import android.app.Application
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import com.fenletra.travelbooking.business.model.TravelBookingContentDomainResult
import com.fenletra.travelbooking.data.service.TravelBookingIneligibleContent
import com.fenletra.travelbooking.data.service.dynamiccontent.Body
import com.fenletra.travelbooking.data.service.dynamiccontent.BulletPoints
import com.fenletra.travelbooking.data.service.dynamiccontent.Button
import com.fenletra.travelbooking.data.service.dynamiccontent.Heading
import com.fenletra.travelbooking.data.service.dynamiccontent.Pictogram
import com.fenletra.travelbooking.data.service.dynamiccontent.Subheading
import com.fenletra.travelbooking.data.service.dynamiccontent.TravelBookingDynamicContent
import com.fenletra.travelbooking.ui.ButtonAccessibility
import com.fenletra.travelbooking.ui.ButtonAction
import com.fenletra.travelbooking.ui.ButtonAnalytics
import com.fenletra.travelbooking.ui.Components
import com.fenletra.travelbooking.ui.ScreenAnalytics
import com.fenletra.travelbooking.ui.ScreenMargins
import com.fenletra.travelbooking.ui.TravelBookingResources
import com.fenletra.travelbooking.ui.TravelBookingScreenContent
import com.fenletra.travelbooking.ui.content.TravelBookingIneligibleScreenContent
import timber.log.Timber

/**
 * Holds only the Application, which supplies every resource string; no result is cached, so each
 * call reads the strings again.
 */
class TravelBookingContentMapper(private val application: Application) {

    /**
     *  Extracts [aemContent] if not null or else pulls it from resources with [fallbackResourceId].
     */
    private fun extractContentOr(@Nullable aemContent: String?, @StringRes fallbackResourceId: Int): String {
        // Only null triggers the fallback; an empty or blank string from the remote content is
        // returned unchanged, so a heading sent as "" renders as empty text.
        return aemContent ?: application.resources.getString(fallbackResourceId)
    }

    /**
     *  Transforms [travelUiComponents] to a list of Travel Booking components
     *  to dynamically populate dynamic screen.
     */
    private fun getDynamicScreen(travelUiComponents: List<TravelBookingDynamicContent>?): List<Components> {
        // A null list falls through to the fixed resource screen, but an empty list yields an
        // empty component list rather than the fallback.
        return travelUiComponents?.let {
            // The mutable list is filled inside apply and returned under the read-only List type.
            mutableListOf<Components>().apply {
                // Each source entry can carry several parts, and every non-null part becomes its
                // own Components holding just that part, so one entry may expand into up to six
                // items. The emitted order is always heading, subheading, body, button, bullet
                // points, pictogram, whatever order the source fields have; for example, an entry
                // with both a pictogram and a heading yields the heading first, then the
                // pictogram.
                travelUiComponents.forEach { component ->
                    component.heading?.let {
                        add(Components(heading = mapToHeading(it)))
                    }
                    component.subheading?.let {
                        add(Components(subheading = mapToSubHeading(it)))
                    }
                    component.body?.let {
                        add(Components(body = mapToBody(it)))
                    }
                    component.button?.let {
                        add(Components(button = mapToButton(it)))
                    }
                    component.bulletPoints?.let {
                        add(Components(bulletPoints = mapToBulletPoints(it)))
                    }
                    component.pictogram?.let {
                        add(Components(pictogram = mapToPictogram(it)))
                    }
                }
            }
        } ?: getFallbackDynamicScreenContent()
    }

    /**
     *  Retrieves fallback AEM content as list of Travel Booking components to inject to dynamic screen.
     */
    private fun getFallbackDynamicScreenContent(): List<Components> {
        // Fourteen components are built in a set sequence: pictogram, heading, a subheading with a
        // body, a subheading with three bullets and a link button, a subheading with one bullet
        // and a second link button, a body, the continue button, and two closing body paragraphs.
        // The link buttons carry a resource URL and an empty action identifier, while the continue
        // button carries an action identifier and an empty URL. Accessibility and analytics
        // strings also come from resources.
        return listOf(
            Components(
                pictogram = com.fenletra.travelbooking.ui.Pictogram(
                    resource = application.getString(TravelBookingResources.string.travel_booking_pictogram_type),
                    bottomPadding = BottomPaddingSize.LARGE
                )
            ),
            Components(
                heading = com.fenletra.travelbooking.ui.Heading(
                    text = application.getString(TravelBookingResources.string.travel_booking_heading_text),
                    bottomPadding = BottomPaddingSize.LARGE
                )
            ),
            Components(
                subheading = com.fenletra.travelbooking.ui.Subheading(
                    text = application.getString(TravelBookingResources.string.travel_booking_subheading_why_text),
                    bottomPadding = BottomPaddingSize.SMALL
                )
            ),
            Components(
                body = com.fenletra.travelbooking.ui.Body(
                    text = application.getString(TravelBookingResources.string.travel_booking_body_1_text),
                    bottomPadding = BottomPaddingSize.LARGE
                )
            ),
            Components(
                subheading = com.fenletra.travelbooking.ui.Subheading(
                    text = application.getString(TravelBookingResources.string.travel_booking_subheading_share_text),
                    bottomPadding = BottomPaddingSize.SMALL
                )
            ),
            Components(
                bulletPoints = com.fenletra.travelbooking.ui.BulletPoints(
                    items = listOf(
                        application.getString(TravelBookingResources.string.travel_booking_bullet_point_1_text),
                        application.getString(TravelBookingResources.string.travel_booking_bullet_point_2_text),
                        application.getString(TravelBookingResources.string.travel_booking_bullet_point_3_text)
                    ),
                    bottomPadding = BottomPaddingSize.ZERO
                )
            ),
            Components(
                button = com.fenletra.travelbooking.ui.Button(
                    title = application.getString(TravelBookingResources.string.travel_booking_button_hopper_privacy_text),
                    style = ButtonType.BUTTON_ACTION_SUBTLE_LEFT,
                    action = ButtonAction(
                        actionIdentifier = "",
                        url = application.getString(TravelBookingResources.string.travel_booking_button_hopper_privacy_url)
                    ),
                    bottomPadding = BottomPaddingSize.REGULAR,
                    accessibility = ButtonAccessibility(
                        accessibilityLabel = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_hopper_privacy_text
                        ),
                        contentDescription = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_hopper_privacy_text
                        )
                    ),
                    analytics = ButtonAnalytics(
                        interaction = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_hopper_privacy_analytics_interaction
                        )
                    )
                )
            ),
            Components(
                subheading = com.fenletra.travelbooking.ui.Subheading(
                    text = application.getString(TravelBookingResources.string.travel_booking_subheading_send_text),
                    bottomPadding = BottomPaddingSize.SMALL
                )
            ),
            Components(
                bulletPoints = com.fenletra.travelbooking.ui.BulletPoints(
                    items = listOf(application.getString(TravelBookingResources.string.travel_booking_bullet_point_4_text)),
                    bottomPadding = BottomPaddingSize.ZERO
                )
            ),
            Components(
                button = com.fenletra.travelbooking.ui.Button(
                    title = application.getString(
                        TravelBookingResources.string.travel_booking_button_privacy_collection_notice_text
                    ),
                    style = ButtonType.BUTTON_ACTION_SUBTLE_LEFT,
                    action = ButtonAction(
                        actionIdentifier = "",
                        url = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_privacy_collection_notice_url
                        )
                    ),
                    bottomPadding = BottomPaddingSize.REGULAR,
                    accessibility = ButtonAccessibility(
                        accessibilityLabel = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_cba_privacy_text
                        ),
                        contentDescription = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_cba_privacy_text
                        )
                    ),
                    analytics = ButtonAnalytics(
                        interaction = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_cba_privacy_analytics_interaction
                        )
                    )
                )
            ),
            Components(
                body = com.fenletra.travelbooking.ui.Body(
                    text = application.getString(TravelBookingResources.string.travel_booking_body_continue_text),
                    bottomPadding = BottomPaddingSize.REGULAR
                )
            ),
            Components(
                button = com.fenletra.travelbooking.ui.Button(
                    title = application.getString(TravelBookingResources.string.travel_booking_button_continue_text),
                    style = ButtonType.BUTTON_ACTION_EMPHASIS_CENTER,
                    action = ButtonAction(
                        actionIdentifier = application.getString(
                            TravelBookingResources.string.travel_booking_button_continue_action_identifier
                        ),
                        url = ""
                    ),
                    bottomPadding = BottomPaddingSize.LARGE,
                    accessibility = ButtonAccessibility(
                        accessibilityLabel = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_continue_text
                        ),
                        contentDescription = application.getString(
                            TravelBookingResources.string
                                .travel_booking_button_continue_text
                        )
                    ),
                    analytics = ButtonAnalytics(
                        interaction = application.getString(
                            TravelBookingResources.string
                                .travel_booking_continue_action_analytics_interaction
                        )
                    )
                )
            ),
            Components(
                body = com.fenletra.travelbooking.ui.Body(
                    text = application.getString(TravelBookingResources.string.travel_booking_body_responsibility_text_1),
                    bottomPadding = BottomPaddingSize.LARGE
                )
            ),
            Components(
                body = com.fenletra.travelbooking.ui.Body(
                    text = application.getString(TravelBookingResources.string.travel_booking_body_responsibility_text_2),
                    bottomPadding = BottomPaddingSize.SMALL
                )
            )
        )
    }

    /**
     * All four sides reuse the bottom padding mapping, so a null margins object, or a null or
     * unknown side, becomes BottomPaddingSize.DEFAULT; the fallback screen passes null and so gets
     * DEFAULT on every side.
     */
    private fun getMarginComponent(
        screenMargins: com.fenletra.travelbooking.data.service.dynamiccontent.ScreenMargins?
    ): ScreenMargins {
        return ScreenMargins(
            top = mapToBottomPadding(screenMargins?.top),
            bottom = mapToBottomPadding(screenMargins?.bottom),
            trailing = mapToBottomPadding(screenMargins?.trailing),
            leading = mapToBottomPadding(screenMargins?.leading)
        )
    }

    /**
     * Body text has no resource fallback and is passed through toString(), while the content
     * description stays nullable.
     */
    private fun mapToBody(body: Body): com.fenletra.travelbooking.ui.Body {
        return com.fenletra.travelbooking.ui.Body(
            text = body.text.toString(),
            contentDescription = body.contentDescription,
            bottomPadding = mapToBottomPadding(body.bottomPadding)
        )
    }

    /**
     * The source text is lowercased before it is compared with each entry's value, so its original
     * case is dropped. A null value, an empty string, or any text that matches no value gives
     * DEFAULT; for example, null reaches the else branch and returns DEFAULT.
     */
    private fun mapToBottomPadding(padding: String?): BottomPaddingSize {
        return when (padding?.lowercase()) {
            BottomPaddingSize.ZERO.value -> BottomPaddingSize.ZERO
            BottomPaddingSize.SMALL.value -> BottomPaddingSize.SMALL
            BottomPaddingSize.REGULAR.value -> BottomPaddingSize.REGULAR
            BottomPaddingSize.LARGE.value -> BottomPaddingSize.LARGE
            BottomPaddingSize.EXTRA_LARGE.value -> BottomPaddingSize.EXTRA_LARGE
            BottomPaddingSize.XXL.value -> BottomPaddingSize.XXL
            else -> BottomPaddingSize.DEFAULT
        }
    }

    /**
     * Items are copied into a fresh list and returned read-only through toList(). When items is
     * null, requireNotNull throws IllegalArgumentException, and nothing in this class catches it
     * on the dynamic path, so it leaves the public screen mapping call.
     */
    private fun mapToBulletPoints(bulletPoints: BulletPoints): com.fenletra.travelbooking.ui.BulletPoints {
        return com.fenletra.travelbooking.ui.BulletPoints(
            items = mutableListOf<String>().apply {
                requireNotNull(bulletPoints.items).forEach {
                    this.add(it)
                }
            }.toList(),
            bottomPadding = mapToBottomPadding(bulletPoints.bottomPadding)
        )
    }

    /**
     * The title is converted with toString() and has no fallback; style, action, padding,
     * accessibility and analytics each go through their own helper, and each of those helpers
     * accepts a null source.
     */
    private fun mapToButton(button: Button): com.fenletra.travelbooking.ui.Button {
        return com.fenletra.travelbooking.ui.Button(
            title = button.title.toString(),
            style = mapToButtonStyle(button.style),
            action = mapToButtonAction(button.action),
            bottomPadding = mapToBottomPadding(button.bottomPadding),
            accessibility = mapToButtonAccessibility(button.accessibility),
            analytics = mapToButtonAnalytics(button.analytics)
        )
    }

    /**
     * A null accessibility object yields a ButtonAccessibility whose label and content description
     * are both null.
     */
    private fun mapToButtonAccessibility(
        buttonAccessibility: com.fenletra.travelbooking.data.service.dynamiccontent.ButtonAccessibility?
    ): ButtonAccessibility {
        return ButtonAccessibility(
            accessibilityLabel = buttonAccessibility?.accessibilityLabel,
            contentDescription = buttonAccessibility?.contentDescription
        )
    }

    /**
     * actionIdentifier and url are built with toString() on a nullable value, so when the action
     * or the field is null they hold the text "null" rather than being empty; deeplink and sso are
     * passed on as nullable.
     */
    private fun mapToButtonAction(
        buttonAction: com.fenletra.travelbooking.data.service.dynamiccontent.ButtonAction?
    ): ButtonAction {
        return ButtonAction(
            actionIdentifier = buttonAction?.actionIdentifier.toString(),
            url = buttonAction?.url.toString(),
            deeplink = buttonAction?.deeplink,
            sso = buttonAction?.sso
        )
    }

    /**
     * interaction is always a string, built with toString() and so becoming "null" when missing,
     * while page, section, subsection and milestone stay nullable.
     */
    private fun mapToButtonAnalytics(
            buttonAnalytics: com.fenletra.travelbooking.data.service.dynamiccontent.ButtonAnalytics?
    ): ButtonAnalytics {
        return ButtonAnalytics(
            interaction = buttonAnalytics?.interaction.toString(),
            page = buttonAnalytics?.page,
            section = buttonAnalytics?.section,
            subsection = buttonAnalytics?.subsection,
            milestone = buttonAnalytics?.milestone
        )
    }

    /**
     * Unlike padding, the style match is exact and case-sensitive. Null or any unrecognised style
     * becomes BUTTON_ACTION_EMPHASIS_CENTER, which is also the result when the source names that
     * style.
     */
    private fun mapToButtonStyle(style: String?): ButtonType {
        return when (style) {
            ButtonType.BUTTON_ACTION_EMPHASIS_CENTER.value -> ButtonType.BUTTON_ACTION_EMPHASIS_CENTER
            ButtonType.BUTTON_ACTION_SUBTLE_LEFT.value -> ButtonType.BUTTON_ACTION_SUBTLE_LEFT
            else -> ButtonType.BUTTON_ACTION_EMPHASIS_CENTER
        }
    }

    /**
     * Heading is the only dynamic component whose text falls back to a resource string, through
     * extractContentOr, when the source text is null.
     */
    private fun mapToHeading(heading: Heading): com.fenletra.travelbooking.ui.Heading {
        return com.fenletra.travelbooking.ui.Heading(
            text = extractContentOr(heading.text, TravelBookingResources.string.travel_booking_heading_text),
            bottomPadding = mapToBottomPadding(heading.bottomPadding)
        )
    }

    /**
     * The pictogram resource is passed through as it is, with no check and no resource fallback.
     */
    private fun mapToPictogram(pictogram: Pictogram): com.fenletra.travelbooking.ui.Pictogram {
        return com.fenletra.travelbooking.ui.Pictogram(
            resource = pictogram.resource,
            bottomPadding = mapToBottomPadding(pictogram.bottomPadding)
        )
    }

    /**
     * Page and section fall back independently: a source with a page but no section keeps its page
     * and takes the section from resources, and a null analytics object takes both from resources.
     */
    private fun mapToScreenAnalytics(screenAnalytics: com.fenletra.travelbooking.data.service.dynamiccontent.ScreenAnalytics?): ScreenAnalytics {
        return ScreenAnalytics(
            page = extractContentOr(
                aemContent = screenAnalytics?.page,
                fallbackResourceId = TravelBookingResources.string.travel_booking_screen_analytics_page
            ),
            section = extractContentOr(
                aemContent = screenAnalytics?.section,
                fallbackResourceId = TravelBookingResources.string.travel_booking_screen_analytics_section
            )
        )
    }

    /**
     * Subheading text is converted with toString() like body text and has no resource fallback.
     */
    private fun mapToSubHeading(subHeading: Subheading): com.fenletra.travelbooking.ui.Subheading {
        return com.fenletra.travelbooking.ui.Subheading(
            text = subHeading.text.toString(),
            bottomPadding = mapToBottomPadding(subHeading.bottomPadding)
        )
    }

    /**
     * Maps the ineligible screen; the title, body and button title must all be present in the
     * source content.
     */
    internal fun mapIneligibleContent(
        ineligibleAEMContent: TravelBookingIneligibleContent?,
        ineligibleFallbackContent: TravelBookingIneligibleScreenContent
    ): TravelBookingIneligibleScreenContent {
        // The remote content is used only as a whole. If the content object or any one of the
        // three fields is null, requireNotNull throws IllegalArgumentException and the caller's
        // fallback is returned in full, never mixed with remote fields.
        return try {
            TravelBookingIneligibleScreenContent(
                title = requireNotNull(ineligibleAEMContent?.title),
                body = requireNotNull(ineligibleAEMContent?.body),
                buttonTitle = requireNotNull(ineligibleAEMContent?.buttonTitle)
            )
        } catch (throwable: IllegalArgumentException) {
            // The failure is logged through Timber before the fallback is returned, so a missing
            // field shows up in the logs instead of being thrown to the caller.
            Timber.e(throwable)
            ineligibleFallbackContent
        }
    }

    /**
     * Built entirely from resources and defaults: analytics come from resource strings, margins
     * are DEFAULT on all sides, contentVersion is empty, and the components are the fixed
     * fourteen-item list.
     */
    fun mapTravelBookingDomainToFallbackScreenContent(): TravelBookingScreenContent {
        return TravelBookingScreenContent(
            screenAnalytics = mapToScreenAnalytics(screenAnalytics = null),
            screenMargins = getMarginComponent(null),
            contentVersion = "",
            components = getFallbackDynamicScreenContent()
        )
    }

    /**
     * Accepts only a Success result. Analytics and margins are mapped from the result even when
     * its component list is null, and in that case only the components switch to the fixed
     * resource list. The content version is built from aemContentVersion with toString().
     */
    fun mapTravelBookingDomainToScreenContent(
        travelBookingContentDomainResult: TravelBookingContentDomainResult.Success
    ): TravelBookingScreenContent {
        return TravelBookingScreenContent(
            screenAnalytics = mapToScreenAnalytics(screenAnalytics = travelBookingContentDomainResult.analytics),
            screenMargins = getMarginComponent(screenMargins = travelBookingContentDomainResult.screenMargins),
            contentVersion = travelBookingContentDomainResult.aemContentVersion.toString(),
            components = getDynamicScreen(travelUiComponents = travelBookingContentDomainResult.travelBookingDisclosureScreenContent)
        )
    }
}
