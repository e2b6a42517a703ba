package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.TellYourEmployerSection

/**
 * Preview sample: a TellYourEmployerSection with a CTA button, so SGFormContainer renders heading,
 * body and action; the click is ignored.
 */
internal val sgFormContainerPreviewContent: @Composable () -> Unit = {
    val step = TellYourEmployerSection(
        heading = "Tell your employer",
        body = "Email your member details so your " +
                "employer can contribute to your Essential Super account.",
        action = EssentialSuperContent.CtaButton(
            label = Label("Email your details"),
            accessibilityContentDescription = "email_details",
            url = "https://example.com/email",
        ),
    )
    SGFormContainer(step = step, onClick = { })
}
