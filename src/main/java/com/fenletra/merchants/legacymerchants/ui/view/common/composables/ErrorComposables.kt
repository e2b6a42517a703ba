/*
 * Composables that show the merchant error in two forms, both with the same title and description
 * strings and an okay button. MerchantsErrorDialog draws a scaffold with a back app bar and places
 * the alert dialog inside it. It can also run a caller callback once when its content is first
 * composed. MerchantsErrorScreen instead shows a full-screen error result template. It routes both
 * the back arrow and the template's button to one callback. The previews render each form inside
 * HoneycombTheme.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues

import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Alert with only an affirmative action: the okay button runs the given action, and no other
 * action is supplied to DialogAlert.
 */
@Composable
fun MerchantGenericFloatingErrorDialog(
    action: () -> Unit,
) {
    DialogAlert(
        title = stringResource(R.string.merchant_error_dialog_title),
        message = stringResource(R.string.merchant_error_dialog_description),
        affirmativeAction = DialogAlertAction(
            label = stringResource(BaseR.string.btn_okay),
            action = action
        )
    )
}

/**
 * Generic error dialog function called to initialise the Merchants error dialog, for common usage across screens
 */
@Composable
fun MerchantsErrorDialog(
    modifier: Modifier = Modifier,
    appBarTitle: String,
    onBack: () -> Unit,
    onLoad: (() -> Unit)? = null,
    appBarElevation: Dp = MerchantAppBarConfiguration.TopAppBarDefaultElevation
) {
    // The caller's modifier is applied twice: once with the test tag on the Scaffold, and again
    // with the scaffold padding on the inner Column. A size modifier such as fillMaxSize therefore
    // affects both.
    Scaffold(
        modifier = modifier.testTag("ERROR_DIALOG"),
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(navigateUp = onBack),
                title = appBarTitle,
                elevation = appBarElevation
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = {
            onLoad?.let { callBack ->
                LaunchedEffect(Unit) {
                    // The effect is keyed on Unit, so the callback runs once when this content
                    // enters composition and not on later recompositions. A new onLoad lambda
                    // passed afterwards is not picked up, and a null onLoad skips the effect
                    // entirely.
                    callBack()
                }
            }

            Column(
                modifier = modifier.padding(paddingValues = it),
                verticalArrangement = Arrangement.Top,
            ) {
                // The dialog's okay button gets onBack, so confirming the dialog does the same
                // thing as the app bar back arrow.
                MerchantGenericFloatingErrorDialog(onBack)
            }
        }
    )
}

/**
 * Generic full screen error
 */
@Composable
fun MerchantsErrorScreen(
    onClick: () -> Unit
) {
    // The app bar title is empty, and onClick drives both the back arrow and the primary button.
    // Scaffold padding is split: the top part becomes modifier padding here, and the bottom part
    // is passed to the body for its spacer.
    Scaffold(
        modifier = Modifier
            .testTag("ERROR_SCREEN"),
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(navigateUp = onClick),
                title = "",
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = { padding ->
            MerchantsErrorScreenBody(
                modifier = Modifier.padding(top = padding.calculateTopPadding()),
                onClick = onClick,
                padding = padding
            )
        },
    )
}

/**
 * Only top and bottom scaffold insets are honoured. Top comes through the modifier and bottom
 * through the spacer; horizontal padding is never applied.
 */
@Composable
private fun MerchantsErrorScreenBody(
    modifier: Modifier,
    onClick: () -> Unit,
    padding: PaddingValues
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Weight 1f makes this column take all the height left after the bottom spacer is
        // measured, so the template fills the screen above it.
        Column(
            modifier = Modifier.weight(weight = 1f)
        ) {
            TemplateResultView(
                templateData = TemplateResultViewData(
                    state = TemplateState.ERROR,
                    heading = stringResource(R.string.merchant_error_dialog_title),
                    body = stringResource(R.string.merchant_error_dialog_description),
                    templateActions = TemplateActionsDataCenter(
                        primaryActionText = stringResource(BaseR.string.btn_okay),
                        primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                        onClickPrimaryAction = onClick
                    )
                )
            ) { }
        }
        // Height equals the scaffold's bottom padding, so the content stays clear of that inset.
        Spacer(
            modifier = Modifier
                .height(padding.calculateBottomPadding())
        )
    }
}

/**
 * onLoad is left null here, so the preview launches no effect.
 */
@Preview
@Composable
private fun PreviewMerchantErrorDialog() {
    HoneycombTheme {
        MerchantsErrorDialog(
            modifier = Modifier.fillMaxSize(),
            onBack = {},
            appBarTitle = "Receive payment"
        )
    }
}

/**
 * Renders the full-screen variant with a no-op click.
 */
@Preview
@Composable
private fun PreviewMerchantErrorScreen() {
    HoneycombTheme {
        MerchantsErrorScreen(
            onClick = {}
        )
    }
}
