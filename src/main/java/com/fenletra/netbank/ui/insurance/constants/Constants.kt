/*
 * Collects string constants named as test tags for insurance screen elements: the screen root, the
 * app bar and its navigation icon, banners, an animation, a bottom sheet, header texts and
 * buttons, and the policy information section.
 */
package com.fenletra.netbank.ui.insurance.constants

/**
 * Because this is an object of const vals, each value is inlined at compile time wherever it is
 * used, so changing one requires recompiling the code that uses it.
 */
object Constants {
    const val DC_TT_INSURANCE_SCREEN = "insuranceScreen"

    // App bar
    const val DC_TT_INSURANCE_APP_BAR = "insuranceAppBarTitle"
    const val DC_TT_INSURANCE_APP_BAR_ICON = "insuranceAppBarNavigationIcon"
    const val DC_TT_INSURANCE_MANAGE_POLICY_UNAVAILABLE_BANNER = "insuranceManagePolicyUnavailableBanner"

    // Error banner
    const val DC_TT_INSURANCE_ERROR_BANNER = "insuranceErrorBanner"

    const val DC_TT_INSURANCE_ANIMATION = "insuranceAnimation"

    const val DC_TT_INSURANCE_BOTTOM_SHEET = "insuranceBottomSheet"
    const val DC_TT_INSURANCE_HEADER_MAIN = "insuranceHeaderMain"
    const val DC_TT_INSURANCE_HEADER_DESCRIPTION = "insuranceHeaderDescription"
    const val DC_TT_INSURANCE_HEADER_PRIMARY_BUTTON = "insuranceHeaderPrimaryButton"
    const val DC_TT_INSURANCE_HEADER_SECONDARY_BUTTON = "insuranceHeaderSecondaryButton"

    const val DC_TT_INSURANCE_POLICY_INFORMATION_SECTION = "insurancePolicyInformationSection"
    const val DC_TT_INSURANCE_POLICY_NUMBER = "insurancePolicyNumber"
}
