/*
 * Draws the onboarding error page: a scaffold with a close icon that calls onNavigateBack, holding
 * a centred critical-status result template whose texts come from the view state. Each text falls
 * back to a generic string resource when the view state leaves it null. The template's single
 * button runs onClickPrimaryAction.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.OnboardingErrorViewState
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ErrorScreen(
    viewState: OnboardingErrorViewState,
    onClickPrimaryAction: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // The scaffold title is a fixed resource and never reads the view state; only the result
    // template below reflects it.
    DefaultTopAppBarScaffold(
        title = stringResource(AppResources.string.buy_now_pay_later_empty_title),
        onBackClicked = onNavigateBack,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(BaseResources.string.btn_close)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentAlignment = Alignment.Center
        ) {
            // Fallbacks are chosen per field. A state with only bodyText set shows the generic
            // title, its own body and the generic okay label. The subtitle has no fallback and is
            // passed through as it is.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = viewState.headerText
                    ?: stringResource(BaseResources.string.generic_error_title),
                body = viewState.bodyText
                    ?: stringResource(BaseResources.string.generic_error_description),
                bodySecondary = viewState.subtitle,
                buttons = persistentListOf(
                    ButtonData(
                        label = viewState.actionButtonText
                            ?: stringResource(BaseResources.string.btn_okay),
                        onClick = onClickPrimaryAction
                    )
                )
            )
        }
    }
}
