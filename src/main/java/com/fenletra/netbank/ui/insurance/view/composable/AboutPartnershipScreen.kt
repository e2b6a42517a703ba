/*
 * Builds a result page from PartnershipDetails. The iconType string picks the status, the heading
 * becomes the title, and each CtaButton becomes a design-system button in the same order. The HTML
 * body is rendered as the page content. A click does not act on the button's own action or URL; it
 * hands the original CtaButton back through onActionClicked, and the caller decides what to do.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.insurance.business.model.CtaButton
import com.fenletra.insurance.business.model.CtaButtonType
import com.fenletra.insurance.business.model.PartnershipDetails
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.ActionType
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.Scaffold
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun AboutPartnershipScreen(
    modifier: Modifier,
    data: PartnershipDetails,
    onActionClicked: (CtaButton) -> Unit,
) {
    Scaffold(modifier = modifier) {
        // iconType is matched to an enum constant name ignoring case; an unknown value falls back
        // to the default status.
        val resultStatus = ResultStatus.values().firstOrNull { it.name.equals(data.iconType, ignoreCase = true) }
            ?: ResultStatus.Success
        val title = data.heading.value
        // Only horizontal page padding is added here, so vertical spacing comes from
        // ResultTemplate itself.
        val contentModifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        // Each click lambda captures its own source CtaButton. The caller therefore receives that
        // button's action, actionUrl and analyticsTag exactly as they were supplied.
        val buttons = data.buttons.map { button ->
            ButtonData(
                label = button.label.value,
                type = when (button.type) {
                    CtaButtonType.PRIMARY -> ButtonData.ButtonType.Primary
                    CtaButtonType.SECONDARY -> ButtonData.ButtonType.Secondary
                    CtaButtonType.TERTIARY -> ButtonData.ButtonType.Tertiary
                },
                onClick = { onActionClicked(button) },
            ) }.toImmutableList()
        ResultTemplate(
            status = resultStatus,
            heading = title,
            buttons = buttons,
            modifier = contentModifier,
        ) {
            // data.body is treated as HTML markup, not plain text, so tags inside it are
            // interpreted rather than shown literally.
            HtmlContentView(
                htmlString = data.body,
            )
        }
    }
}

@Composable
@Previews
private fun InsuranceAboutPartnershipPreview() = FenletraTheme {
    // Setting iconType to ResultStatus.Success.name gives an exact name match, so the preview
    // shows the Success status without relying on the fallback. Both buttons dismiss and have no
    // actionUrl.
    AboutPartnershipScreen(
        modifier = Modifier,
        data = PartnershipDetails(
            iconType = ResultStatus.Success.name,
            heading = Label("Big policy"),
            body = "Purus laoreet magna orci porta nisi ut metus consequat interdum urna sed varius tristique. Aliquam ullamcorper elit ut turpis in gravida aliquam.",
            buttons = listOf(
                CtaButton(
                    type = CtaButtonType.PRIMARY,
                    label = Label("Secondary action"),
                    analyticsTag = "primary_button_id",
                    actionUrl = null,
                    action = ActionType.DISMISS,
                ),
                CtaButton(
                    type = CtaButtonType.SECONDARY,
                    label = Label("Secondary action"),
                    analyticsTag = "secondary_button_id",
                    actionUrl = null,
                    action = ActionType.DISMISS,
                ),
            )
        ),
        onActionClicked = {}
    )
}
