package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.netbank.business.digitalidentity.model.Contents

@Composable
fun IneligibleErrorKit(contents: Contents?, onPrimaryActionClicked: (String) -> Unit) {
    // Renders nothing when contents or its template is null.
    contents?.template?.let { template ->
        val data = TemplateResultPageDataLeft(
            state = (selectTemplate(template.page?.style)),
            title = template.heading ?: "",
            body = template.body?.text,
            bodyStyle = selectBodyTemplate(template.body?.style),
            actions = TemplateActionsDataLeft(
                primaryButtonLabel = template.primaryButton?.title,
                onPrimaryButtonClick = {
                    onPrimaryActionClicked(template.primaryButton?.actionUrl ?: "")
                },
                primaryButtonStyle = selectPrimaryButtonTemplate(template.primaryButton?.style)
            ),
            isFullWidth = true
        )
        TemplateResultPageLeftAligned(data)
    }
}
