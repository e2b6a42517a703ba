/*
 * Builds a TellYourEmployerSection from fixed heading and description text plus an email
 * call-to-action button, then renders SGFormContainer with that section and a click tracker that
 * does nothing.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.TellYourEmployerSection

/**
 * The section is created inside the composable lambda, so each recomposition builds a new
 * instance.
 */
internal val sgFormContainerPreviewContent: @Composable () -> Unit = {
    val step = TellYourEmployerSection(
        text = "Tell your employer",
        description = "Email your member details so your " +
                "employer can contribute to your Essential Super account.",
        emailYourDetails = EssentialSuperContent.CtaButton(
            label = Label("Email your details"),
            analyticsTag = "email_details",
            actionUrl = "https://example.com/email",
        ),
    )
    SGFormContainer(tellYourEmployer = step, trackEmailYourDetailsClicked = { })
}
