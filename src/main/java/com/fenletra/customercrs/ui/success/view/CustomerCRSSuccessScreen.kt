/*
 * Renders the CRS confirmation from the view model's state. While loading, it shows a full-screen
 * spinner. Otherwise it shows a success template whose texts come from page content, or from
 * string resources when that content is missing. Tapping the single button first sends
 * TrackNextClick to the view model, then tells the caller whether the category is Australia.
 * System back presses are consumed for as long as this screen is composed.
 */
package com.fenletra.customercrs.ui.success.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.R
import com.fenletra.customercrs.ui.success.model.CustomerCRSSuccessContract
import com.fenletra.customercrs.ui.success.viewmodel.CustomerCRSSuccessViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CustomerCRSSuccessScreen(
    viewModel: CustomerCRSSuccessViewModel,
    onPrimaryActionClick: (Boolean) -> Unit
) {
    // State is only collected while the lifecycle is at least started, and each new state
    // recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    if (viewState.isLoading) {
        SpinnerFullScreenModal(isVisible = true, null)
    } else {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Each text takes the content's value when present, otherwise a resource. For example,
            // if pageContent is null, the heading, body and button all show resource strings.
            ResultTemplate(
                status = ResultStatus.Success,
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing600
                    )
                    .verticalScroll(rememberScrollState()),
                heading = viewState.pageContent?.title
                    ?: stringResource(R.string.tax_residency_success_info_title),
                body = viewState.pageContent?.subTitle
                    ?: stringResource(R.string.tax_residency_success_info_sub_title),
                buttons = persistentListOf(
                    ButtonData(
                        label = viewState.pageContent?.primaryButtonTitle
                            ?: stringResource(R.string.btn_next),
                        onClick = {
                            viewModel.onUiEvent(CustomerCRSSuccessContract.CustomerCRSSuccessUiEvent.TrackNextClick)
                            if (viewState.taxResidencyCategory == TaxResidencyCategory.AUSTRALIA) {
                                // Tracking is sent before the callback. A null category, or any
                                // category other than AUSTRALIA, passes false.
                                onPrimaryActionClick(true)
                            } else {
                                onPrimaryActionClick(false)
                            }
                        }
                    )
                )
            )
        }
    }
    // The empty callback sits outside the loading branch, so back presses are swallowed while the
    // spinner shows as well as after.
    BackHandler(onBack = {})
}
