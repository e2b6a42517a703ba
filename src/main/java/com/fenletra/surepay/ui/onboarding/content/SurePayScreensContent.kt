/*
 * Top-level holder for the list of screen contents, one per onboarding page.
 */
package com.fenletra.surepay.ui.onboarding.content

data class SurePayScreensContent(
        val onboardingPages: List<SurePayScreenContent>)
