/*
 * Shows the starting screen for QR cardless deposits. The entry composable collects the view
 * model's state and asks the view model once to load pre-staged deposits. While that state is
 * loading it shows a shimmer placeholder; otherwise it shows a scrolling list. A saveable boolean
 * is shared by the list's new-deposit button and the bottom sheet: the button sets it to true, and
 * the sheet receives the same state object. If the state reports an error, the list shows an error
 * block in place of the deposits.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.deposit.PreStageDepositViewModelEvent
import com.fenletra.qrcardless.ui.contract.deposit.SavedDepositUiState
import com.fenletra.qrcardless.ui.view.lumen.common.errorPageContent
import com.fenletra.qrcardless.ui.view.lumen.common.PreStageShimmerScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.PreStageDepositViewModel
import androidx.compose.ui.res.stringResource

@Composable
fun QrCodeDepositScreen(
    viewModel: PreStageDepositViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
    onItemClicked: (PreStageDeposit) -> Unit,
    depositToSomeoneElse: () -> Unit,
    onMyAccountClick: () -> Unit
) {
    // Collection follows the lifecycle, so state updates are only gathered while the lifecycle is
    // at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Keying on Unit means the load event is sent when this composable enters composition, not on
    // every recomposition caused by new state.
    LaunchedEffect(key1 = Unit) {
        viewModel.onUiEvent(PreStageDepositViewModelEvent.GetPreStages)
    }
    // Survives configuration changes, so an open sheet stays open after rotation. The same
    // MutableState object goes to both the sheet and the list, so a write from either one is seen
    // by the other.
    val sheetState = rememberSaveable { mutableStateOf(false) }

    // Composed ahead of the loading check, so the sheet stays in composition whether the shimmer
    // or the list is showing.
    QrDepositBottomSheet(sheetState = sheetState, depositToSomeoneElse, onMyAccountClick)

    // Loading is checked first, so a state that is both loading and in error still shows only the
    // shimmer.
    if (viewState.isLoading) {
        PreStageShimmerScreen(onBackClicked)
    } else {
        PreStageDepositScreen(
            onBackClicked = onBackClicked,
            sheetState = sheetState,
            uiState = viewState,
            onItemClicked = onItemClicked
        )
    }
}

@Composable
private fun PreStageDepositScreen(
    onBackClicked: () -> Unit,
    sheetState: MutableState<Boolean>,
    uiState: SavedDepositUiState,
    onItemClicked: (PreStageDeposit) -> Unit
) {
    LargeTopAppBarScaffold(
        title = stringResource(R.string.deposit_title),
        onBackClicked = onBackClicked
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding())
        ) {
            // This header item with the new-deposit button appears in both the error and the
            // success branch, so a new deposit can still be started when loading fails.
            item {
                QrCodeDepositSection {
                    // New QR Deposit
                    sheetState.value = true
                }
                Divider(type = DividerType.LARGE_PRIMARY)
            }
            // When the error flag is set, the error block replaces the whole deposit list.
            if (uiState.isError) {
                errorPageContent(
                    headingId = R.string.error_pre_stage_deposit_heading,
                    descriptionId = R.string.api_try_again_later
                )
            } else {
                // A null list is passed on as an empty list.
                showPreStagedDeposit(
                    preStageDepositList = uiState.preStageDepositList ?: emptyList(),
                    onItemClicked = onItemClicked
                )
            }
            // Trailing spacer adds the navigation bar inset plus fixed spacing so the last row can
            // scroll clear of the system bar.
            item {
                Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(LumenTheme.dimensions.spacing800)
                )
            }
        }
    }
}

@Composable
@Previews
fun PreviewQrCodeDepositScreen() {
    FenletraTheme {
        // The sheet itself is not composed here, so passing true only supplies the flag and opens
        // nothing in the preview.
        PreStageDepositScreen(onBackClicked = { }, sheetState = mutableStateOf(true),
            uiState = SavedDepositUiState(),
            onItemClicked = { }
        )
    }
}

@Composable
private fun QrCodeDepositSection(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(
            start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            top = LumenTheme.dimensions.spacingTextMedium,
            end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            bottom = LumenTheme.dimensions.spacing400
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody(
            text = stringResource(R.string.qr_code_deposit_subtitle),
            color = LumenTheme.colors.onSurfaceVariant
        )
        ButtonPrimary(
            text = stringResource(R.string.btn_new_deposit),
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.paddingButtonVertical)
                .testTag("qrNewDepositButton"),
            onClick = { onClick() }
        )
    }
}
