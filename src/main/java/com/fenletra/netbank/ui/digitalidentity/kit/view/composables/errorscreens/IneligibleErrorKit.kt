/*
 * Builds a left-aligned result page from Contents supplied at runtime, mapping its style strings
 * through the ErrorUtils selectors.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.netbank.business.digitalidentity.model.Contents

@Composable
fun IneligibleErrorKit(contents: Contents?, onPrimaryActionClicked: (String) -> Unit) {
    // When contents or its template is null, nothing is drawn. A missing heading becomes an empty
    // string. If primaryButton or its actionUrl is null, the click passes "" to
    // onPrimaryActionClicked, so the caller must handle an empty URL.
    contents?.template?.let { template ->
        val data = TemplateResultPageDataLeft(
            state = (selectTemplate(template.page?.style)),
            heading = template.heading ?: "",
            body = template.body?.text,
            bodyStyle = selectBodyTemplate(template.body?.style),
            templateActions = TemplateActionsDataLeft(
                primaryActionText = template.primaryButton?.title,
                onClickPrimaryAction = {
                    onPrimaryActionClicked(template.primaryButton?.actionUrl ?: "")
                },
                primaryActionStyle = selectPrimaryButtonTemplate(template.primaryButton?.style)
            ),
        )
        TemplateResultPageLeftAligned(data)
    }
}
