package com.fenletra.surepay.ui.onboardinguplift.content

/**
 * Wrapper holding the content for the bottom sheet and dialog modals.
 */
data class SurePayModalContent(
    val bottomSheetContent: SurePayBottomSheetContent,
    val dialogContent: SurePayDialogContent
)
