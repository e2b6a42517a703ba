/*
 * Holds file-private constants for the travel insurance screens: two boolean animation-direction
 * flags, plus page, section and interaction names for analytics.
 */
package com.fenletra.netbank.feature.travel.presenter

/**
 * Right maps to true and left to false, so a direction can be passed wherever a boolean is
 * expected.
 */
private const val ANIMATE_RIGHT = true

private const val ANIMATE_LEFT = false

private const val OMNI_SECTION_NAME = "travel"

private const val OMNI_DISMISS_PAGE = "traveldismiss"

/**
 * Built from OMNI_DISMISS_PAGE, which gives "traveldismiss:dismiss"; the next two constants follow
 * the same page:action form.
 */
private const val OMNI_INTERACTION_DISMISS = "$OMNI_DISMISS_PAGE:dismiss"

private const val OMNI_INTERACTION_REMIND_ME = "$OMNI_DISMISS_PAGE:remindmelater"

private const val OMNI_INTERACTION_CANCEL = "$OMNI_DISMISS_PAGE:cancel"

private const val OMNI_INTERACTION_REMIND_OPTION1 = "travelremindme:option1"

private const val OMNI_INTERACTION_REMIND_OPTION2 = "travelremindme:option2"

private const val OMNI_INTERACTION_REMIND_OPTION3 = "travelremindme:option3"

private const val OMNI_INTERACTION_REMIND_CANCEL = "travelremindme:cancel"

/**
 * These are plain interaction names without a page prefix.
 */
private const val TI_INTERACTION_TELLUSNOW = "tellusnow"

private const val TI_INTERACTION_ACTIVATE = "activate"

private const val TI_INTERACTION_TRAVELQUOTE = "travelquote"

private const val TI_INTERACTION_TELL_ME_MORE = "tellmemore"

private const val TI_INTERACTION_NEXT = "next"

private const val OMNI_NONELIGIBLE_PAGENAME = "noneligible"

private const val OMNI_ELIGIBLE_PAGENAME = "eligible"
