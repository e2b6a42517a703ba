/*
 * Renders the success result page shown after a regular investment is renewed, using text the view
 * model has already filled in. Heading and one emphasis-style primary button go into the
 * left-aligned success template, and the body and provider texts are stacked beneath them. Closing
 * the page calls navigateBack. The primary button passes the button's value and analytics tag up
 * to the caller instead of acting itself.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investmentnotification.model.RenewInvestmentSuccessStateData

/**
 * Holds no state of its own, so every visible string and the button's behaviour come from
 * screenState.
 */
@Composable
fun RenewRegularInvestmentScreen(
    screenState: RenewInvestmentSuccessStateData,
    navigateBack: () -> Unit,
    onPrimaryActionClick: (buttonValue: String, analyticsTag: String) -> Unit,
) {
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = screenState.heading,
            onCloseClickedAction = navigateBack,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = screenState.ctaActionButton.label,
                onClickPrimaryAction = { (onPrimaryActionClick(screenState.ctaActionButton.value,
                    screenState.ctaActionButton.analyticsTag))
                },
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
            )
        )
    ) {
        ResultBody(screenState.body, screenState.providedBy)
    }
}

@Composable
private fun ResultBody(body: String, providedBy: String) {
    // The spacing2x top padding separates the body from the template heading, and the extra
    // spacing3x padding on the provider text sets it apart from the body.
    Column(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth()
    ) {
        Text14Left(
            value = body,
            modifier = Modifier.testTag(RENEW_CONFIRM_BODY)
        )
        Text14SecondaryLeft(
            value = providedBy,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x).testTag(RENEW_PROVIDED_BY)
        )
    }
}

/**
 * These are the test-tag strings on the provider and body texts, so any lookup by tag has to use
 * these exact values.
 */
internal const val RENEW_PROVIDED_BY = "providedByText"
internal const val RENEW_CONFIRM_BODY = "confirmSuccessBody"
