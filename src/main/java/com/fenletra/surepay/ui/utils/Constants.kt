/*
 * String tags for elements of the SurePay screens, such as headings, buttons, the tab bar, result
 * templates and the empty-state animation. Each constant is a compile-time value, so it can be
 * shared wherever an element is tagged or looked up.
 */
package com.fenletra.surepay.ui.utils

const val SUREPAY_LUMEN_ERROR_RESULT_TEMPLATE_SCREEN_TAG: String = "errorScreenResultTemplate"
const val SUREPAY_LUMEN_PRIMARY_BUTTON_CHOOSE_ELIGIBLE_SCREEN_TAG: String =
    "primaryButton"
const val SUREPAY_LUMEN_LIST_OF_PURCHASES_ITEM_SCREEN_TAG: String = "purchasesList"
const val SUREPAY_LUMEN_INELIGIBLE_RESULT_TEMPLATE_SCREEN_TAG: String =
    "ineligibleResultTemplate"
const val SUREPAY_LUMEN_TEXT_HEADING_PRIMARY_CONFIRM_PURCHASE_SCREEN_TAG =
    "textHeadingPrimaryConfirmPurchase"
const val SUREPAY_LUMEN_TEXT_HEADING_PRIMARY_HOW_SCREEN_TAG =
    "textHeadingPrimaryHowItWorksTab"
/**
 * The choose-screen tags use bare names, and their confirm-purchase counterparts add a suffix, so
 * every value in this file stays distinct.
 */
const val SUREPAY_LUMEN_TEXT_HEADING_PRIMARY_CHOOSE_SCREEN_TAG = "textHeadingPrimary"
const val SUREPAY_LUMEN_TEXT_HEADING_SECONDARY_SCREEN_TAG = "textHeadingSecondary"
const val SUREPAY_LUMEN_CHOOSE_ELIGIBLE_PURCHASES_TAB_CONTENTS_TAG: String =
    "eligiblePurchasesTabContents"
const val SUREPAY_LUMEN_TAB_BAR_SCREEN_TAG: String = "tabBar"
const val SUREPAY_LUMEN_PRIMARY_BUTTON_CONFIRM_PURCHASE_SCREEN_TAG: String =
    "primaryButtonConfirmPurchase"
const val SUREPAY_LUMEN_TEXT_TRAILING_INLINE_CONFIRM_PURCHASE_SCREEN_TAG: String =
    "textWithTrailingInlineIconConfirmPurchase"
const val SUREPAY_LUMEN_TEXT_WITH_TRAILING_INLINE_CHOOSE_SCREEN_TAG: String =
    "textWithTrailingInlineIcon"
const val SUREPAY_LUMEN_EMPTY_STATE_LOTTIE_SCREEN_TAG: String = "lottieAnimation"
