/*
 * Renders an info-status result page in a top-bar scaffold. Its heading, body and single button
 * label come from IneligibleViewState, with a string resource used for any of them that is null.
 * The close icon calls onNavigateBack and the button calls onClickPrimaryAction, so the screen
 * keeps no state of its own.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract.IneligibleViewState
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.collections.immutable.persistentListOf

/**
 * For example, when headerText is null the heading shows buy_now_pay_later_ineligible_page_title,
 * and a non-null headerText is shown as given.
 */
@Composable
fun IneligibleAccountScreen(viewState: IneligibleViewState,
                            onClickPrimaryAction: () -> Unit,
                            onNavigateBack: () -> Unit) {
    // The bar title is a fixed resource and is never read from viewState.
    DefaultTopAppBarScaffold(
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(BaseResources.string.btn_close),
        title = stringResource(AppResources.string.buy_now_pay_later_empty_title),
        onBackClicked = onNavigateBack
    ) {
        // The padding passed into the scaffold's content lambda is applied before the page's
        // horizontal margin, so the centred template stays inside the scaffold's content area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentAlignment = Alignment.Center
        ) {
            ResultTemplate(
                status = ResultStatus.Info,
                heading = viewState.headerText ?: stringResource(AppResources.string.buy_now_pay_later_ineligible_page_title),
                body = viewState.bodyText ?: stringResource(AppResources.string.buy_now_pay_later_ineligible_page_description),
                buttons = persistentListOf(
                    ButtonData(
                        label = viewState.actionButtonText ?: stringResource(AppResources.string.buy_now_pay_later_ineligible_page_button_text),
                        onClick = onClickPrimaryAction
                    )
                )
            )
        }
    }
}
