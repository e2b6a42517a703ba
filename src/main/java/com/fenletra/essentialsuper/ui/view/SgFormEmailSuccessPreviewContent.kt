package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.SGFormSuccessSection

/**
 * Preview sample of the success screen; formattedEmail is passed separately from the body, which
 * holds a {{userEmail}} placeholder.
 */
internal val sgFormEmailSuccessPreviewContent: @Composable () -> Unit = {
    SgFormEmailSuccessContentUi(
        sgFormSuccessSection = SGFormSuccessSection(
            title = "We've have emailed your details",
            description = "Your member details were " +
                    "sent to {{userEmail}} \n\nRemember to send a copy " +
                    "to your employer.",
            okButton = EssentialSuperContent.CtaButton(
                label = Label("Ok"),
                analyticsTag = "",
                actionUrl = ""
            ),
            analyticsPage = "SGFormEmailSuccessScreen"
        ),
        emailAddress = "abcs@abc"
    ) { }
}
