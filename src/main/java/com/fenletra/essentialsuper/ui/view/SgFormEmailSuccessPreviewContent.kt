package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.SGFormSuccessSection

/**
 * Preview sample of the success screen; formattedEmail is passed separately from the body, which
 * holds a {{userEmail} placeholder.
 */
internal val sgFormEmailSuccessPreviewContent: @Composable () -> Unit = {
    SgFormEmailSuccessContentUi(
        data = SGFormSuccessSection(
            heading = "We've have emailed your details",
            body = "Your member details were " +
                    "sent to {{userEmail} \n\nRemember to send a copy " +
                    "to your employer.",
            action = EssentialSuperContent.CtaButton(
                label = Label("Ok"),
                url = "",
                accessibilityContentDescription = ""
            ),
            testTag = "SGFormEmailSuccessScreen"
        ),
        formattedEmail = "abcs@abc"
    ) { }
}
