/*
 * Holds composable lambdas that render DisclosureView with fixed sample text and no-op callbacks,
 * one bare and one wrapped in a Material 3 Surface.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.DisclosureContent

/**
 * Sample content for previewing the disclosure screen.
 */
internal object ComposableSingletonsDisclosureScreenKt {
    /**
     * The body text contains HTML tags and the AI disclaimer title is empty, so the preview shows
     * how DisclosureView lays out those inputs.
     */
    internal val disclosureViewContent: @Composable () -> Unit = {
        DisclosureView(
            modifier = Modifier,
            disclosureContent = DisclosureContent(
                pageTitle = "Meet our AI assistant Cash Flow Assistant",
                disclosureContent = "<p><br>Cash Flow Assistant is here to help by providing financial insights and guidance to your business.",
                validateButtonLabel = " I agree",
                cancelButtonLabel = "Cancel",
                privacyLink = "Privacy notice",
                aiDisclaimerTitle = ""
            ),
            onDisclosureAgreed = {},
            onCancelDisclosure = {},
            logEvent = {}
        )
    }

    /**
     * Passes the bare lambda as the Surface content, so the same sample is drawn on the theme's
     * surface background.
     */
    internal val disclosureSurfaceContent: @Composable () -> Unit = {
        Surface(content = disclosureViewContent)
    }
}
