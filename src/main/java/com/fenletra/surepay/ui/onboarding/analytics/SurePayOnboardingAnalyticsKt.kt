package com.fenletra.surepay.ui.onboarding.analytics

/**
 * Analytics tag values; changing them changes what reporting receives.
 */
private const val MILESTONE_START: String = "selfservice-start"
private const val MILESTONE_COMPLETE: String = "selfservice-complete"
private const val ERROR_PAGE: String = "surepay-error"
private const val SECTION_NAME: String = "surepay"
private const val CLOSE_BUTTON: String = "close"
private const val BACK_BUTTON: String = "back"
private const val CLOSE_BOTTOM_SHEET: String = "close-bottom-sheet"
