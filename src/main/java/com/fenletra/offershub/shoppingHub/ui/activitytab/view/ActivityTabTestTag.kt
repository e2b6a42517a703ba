/*
 * Holds constant tag strings that UI tests use to find the activity tab's nodes, such as the
 * banner, claimed offers, footer and error views.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

internal object ActivityTabTestTag {
    const val ACTIVITY_TAB = "activity_tab"
    const val ACTIVITY_GENERIC_ERROR = "activity_generic_error"
    const val DIVIDER = "divider"
    const val ACTIVITY_BANNER_IMAGE = "image"
    const val ACTIVITY_BANNER_HEADING = "activity_banner_heading"
    const val ACTIVITY_BANNER_TEXT = "activity_banner_text"
    const val ACTIVITY_BANNER_BODY = "activity_banner_body"
    const val ACTIVITY_BANNER = "activity_banner"
    /**
     * Has the same value as ACTIVITY_BANNER_IMAGE, so a lookup by this tag matches either node
     * when both are shown.
     */
    const val CLAIMED_OFFER_LOGO = "image"
    const val CLAIMED_OFFER_VALUE = "value"
    const val CLAIMED_OFFER_TEXT = "text"
    const val FOOTER = "footer"
    const val FOOTER_TITLE = "title"
    const val FOOTER_BODY = "body"
    const val SECONDARY_BUTTON = "button_secondary"
}
