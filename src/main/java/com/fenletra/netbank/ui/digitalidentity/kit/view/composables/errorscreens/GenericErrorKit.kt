/*
 * Shows a fixed, left-aligned error result page for a failed kit consent, built only from local
 * string resources instead of server content. Its single primary button hands a hard-coded return
 * URL to the caller, which decides how to open it.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.digitalidentity.R as DigitalIdentityResources

@Composable
fun GenericErrorKit(onPrimaryActionClicked: (String) -> Unit) {
    // Each text is resolved from LocalContext during composition, so it follows the current
    // locale. The "default" body style reaches BodyStyle.DEFAULT through the fallback branch of
    // selectBodyTemplate.
    val data = TemplateResultPageDataLeft(
        state = TemplateState.ERROR,
        heading = LocalContext.current.getString(DigitalIdentityResources.string.generic_consent_error_title),
        body = LocalContext.current.getString(DigitalIdentityResources.string.kit_generic_consent_error_description),
        bodyStyle = selectBodyTemplate("default"),
        templateActions = TemplateActionsDataLeft(
            primaryActionText = LocalContext.current.getString(DigitalIdentityResources.string.return_to_kit),
            onClickPrimaryAction = {
                onPrimaryActionClicked("https://app.youthwallet.example/home/boss_overview/boss_overview_view?boss=1&consent_flow_exited=true&error=generic")
            },

            primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
        ),
    )
    TemplateResultPageLeftAligned(data)
}
