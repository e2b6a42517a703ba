/*
 * Holds the string tags for the close-account toolbar, the parts of the reasons bottom sheet, and
 * the reasons, eligibility, confirmation and ineligibility screen lists, so code that sets a tag
 * and code that looks it up share one value.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.view

const val BUY_NOW_PAY_LATER_TOOLBAR_TAG = "toolbar"

const val BUY_NOW_PAY_LATER_REASON_BOTTOM_SHEET_HEADING_TAG = "bottomSheetHeading"

const val BUY_NOW_PAY_LATER_REASON_BOTTOM_SHEET_DESCRIPTION_TAG = "bottomSheetDescription"

/**
 * The close and cancel options each get a separate tag so they can be told apart.
 */
const val BUY_NOW_PAY_LATER_REASON_BOTTOM_SHEET_CLOSE_TAG = "closeOption"

const val BUY_NOW_PAY_LATER_REASON_BOTTOM_SHEET_CANCEL_TAG = "cancelOption"

const val BUY_NOW_PAY_LATER_REASON_BOTTOM_SHEET_TAG = "reasonsScreenModalBottomSheet"

const val BUY_NOW_PAY_LATER_REASON_SCREEN_TAG = "reasonsScreenList"

const val BUY_NOW_PAY_LATER_ELIGIBILITY_SCREEN_TAG = "eligibilityScreenList"

const val BUY_NOW_PAY_LATER_CONFIRMATION_SCREEN_TAG = "confirmationSuccessScreenList"

const val BUY_NOW_PAY_LATER_INELIGIBILITY_SCREEN_TAG = "ineligibilityScreenList"
