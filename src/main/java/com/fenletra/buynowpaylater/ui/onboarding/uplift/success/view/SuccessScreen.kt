/*
 * Renders the success result page inside a top app bar scaffold, where the close icon and the
 * single button both call onDoneClicked. The heading, body and button label each come from the
 * state's contents when present, else from a bundled string resource, so null contents still
 * render a complete page. PreviewSuccessScreen wraps the screen in HoneycombTheme with content
 * built from those same resources.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.onboarding.uplift.success.contract.SuccessViewState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources

@Composable
fun SuccessScreen(viewState: SuccessViewState, onDoneClicked: () -> Unit = {}) {
    // onBackClicked reuses onDoneClicked, and both default to a no-op, so without a callback
    // neither the close icon nor the button leaves the page.
    DefaultTopAppBarScaffold(
        title = stringResource(id = AppResources.string.buy_now_pay_later_empty_title),
        onBackClicked = onDoneClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(id = BaseResources.string.btn_close),
        showDivider = false
    ) {
        // padding(it) applies the scaffold's content insets first so the result clears the top
        // bar, then the page horizontal padding is added inside them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        ) {
                // Fallback is per field: for example, contents with a header but a null body show
                // the remote header with the resource body text.
                ResultTemplate(
                    status = ResultStatus.Success,
                    heading = viewState.contents?.header
                        ?: stringResource(id = AppResources.string.buy_now_pay_later_success_title),
                    body = viewState.contents?.body
                        ?: stringResource(id = AppResources.string.buy_now_pay_later_success_body),
                    buttons = persistentListOf(
                        ButtonData(
                            label = viewState.contents?.actionButtonText
                                ?: stringResource(id = BaseResources.string.btn_done),
                            onClick = onDoneClicked
                        )
                    )
                )
        }
    }
}

@Composable
fun PreviewSuccessScreen() {
    HoneycombTheme {
        // The sample values equal the fallback strings, so this renders the same text a null
        // contents would.
        SuccessScreen(
            viewState = SuccessViewState(
                isLoading = false,
                contents = RepaymentDomainContentItem(
                    header = stringResource(id = AppResources.string.buy_now_pay_later_success_title),
                    body = stringResource(id = AppResources.string.buy_now_pay_later_success_body),
                    actionButtonText = stringResource(id = BaseResources.string.btn_done)
                )
            )
        )
    }
}
