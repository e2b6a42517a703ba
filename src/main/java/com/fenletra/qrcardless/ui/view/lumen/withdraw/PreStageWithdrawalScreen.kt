/*
 * Renders the withdrawal landing screen, which lists pre-staged withdrawals and offers a button to
 * start a new one. PreStageWithdrawalScreen asks the view model to fetch the pre-staged items,
 * then collects its view state. That state picks between a shimmer placeholder and the main list,
 * and it also drives a full-screen spinner, a dialog and a one-shot navigation. User actions go
 * back to the view model as SavedWithdrawalUiEvent values, and the view model answers only by
 * changing state. ShowDialog turns each dialog type either into an on-screen error dialog or into
 * an immediate dismiss followed by navigation.
 */
package com.fenletra.qrcardless.ui.view.lumen.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Launch
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.disclaimer.Disclaimer
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiEvent
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiState
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.view.common.WithdrawAccountsFailureText
import com.fenletra.qrcardless.ui.view.common.annotatedDisclaimerString
import com.fenletra.qrcardless.ui.view.lumen.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.lumen.common.errorPageContent
import com.fenletra.qrcardless.ui.view.lumen.common.PreStageShimmerScreen
import com.fenletra.qrcardless.ui.viewmodel.withdraw.PreStageWithdrawViewModel

@Composable
internal fun PreStageWithdrawalScreen(
  onBackClicked: () -> (Unit),
  navigateToNewWithdrawalEntry: (
    List<AccountData>,
    maxPerDayWithdrawLimit: String,
    trustedDeviceStatus: String
  ) -> (Unit),
  onItemClick: (PreStageWithdrawal) -> (Unit),
  viewModel: PreStageWithdrawViewModel = hiltViewModel(),
  navigateToAccountError: () -> (Unit),
) {
  // Keyed on the constant Unit, this fetch runs when the composable enters composition and not
  // again on recomposition; it repeats only if the screen leaves composition and comes back.
  LaunchedEffect(Unit) {
    viewModel.onUiEvent(SavedWithdrawalUiEvent.FetchPreStage)
  }
  val withdrawUiState by viewModel.viewState.collectAsStateWithLifecycle()
  // The lambda is remembered without keys, yet it reads withdrawUiState through the property
  // delegate, so a click sends the limit flag current at click time rather than the value from
  // first composition.
  val onNewWithdrawClicked = remember {
    { viewModel.onUiEvent(SavedWithdrawalUiEvent.NewWithdrawalClicked(withdrawUiState.isMaxTransactionsLimitReached)) }
  }
  val onDismissDialog = remember {
    { viewModel.onUiEvent(SavedWithdrawalUiEvent.DismissAlertDialog) }
  }
  val resetAccountsPageNavigation = remember {
    { viewModel.onUiEvent(SavedWithdrawalUiEvent.ResetAccountsPageNavigation) }
  }
  // While isLoading is true, only the shimmer is shown, even if list or error data is already
  // present in the state.
  if (withdrawUiState.isLoading) {
    // show page shimmer loader while loading
    PreStageShimmerScreen(onBackClicked = onBackClicked)
  } else {
    PreStageMainScreen(
      onBackClicked = onBackClicked,
      onNewWithdrawClicked = onNewWithdrawClicked,
      uiState = withdrawUiState,
      onItemClick = onItemClick
    )
  }

  // Progress Dialog
  SpinnerFullScreenModal(withdrawUiState.showAccountsLoader, null, null)

  // Error Dialog
  withdrawUiState.showDialogType?.let {
    // This runs on every recomposition while showDialogType is non-null, so each branch of
    // ShowDialog must tolerate being called repeatedly until the type is cleared.
    ShowDialog(
      it,
      onDismissDialog,
      navigateToAccountError
    )
  }

  // Navigation
  withdrawUiState.pendingNavigateToWithdrawDetails?.let {
    // The reset event is sent during composition so the pending navigation is consumed. The
    // navigation itself waits in SideEffect until the composition commits.
    resetAccountsPageNavigation()
    // The captured it keeps the linked accounts even after the reset clears the pending value. The
    // limit and trusted-device status are read when the effect runs, and null values become empty
    // strings.
    SideEffect {
      navigateToNewWithdrawalEntry(
        it.linkedAccounts,
        withdrawUiState.maxPerDayWithdrawLimit.orEmpty(),
        withdrawUiState.trustedDeviceStatus.orEmpty()
      )
    }
  }
}

@Composable
private fun PreStageMainScreen(
  onBackClicked: () -> (Unit),
  onNewWithdrawClicked: () -> (Unit),
  uiState: SavedWithdrawalUiState,
  onItemClick: (PreStageWithdrawal) -> (Unit)
) {
  LargeTopAppBarScaffold(
    title = stringResource(id = R.string.title_withdrawal),
    onBackClicked = onBackClicked
  ) { scaffoldPadding ->
    LazyColumn(
      modifier = Modifier.padding(top = scaffoldPadding.calculateTopPadding())
    ) {
      // The top section and the divider share one lazy item, so they scroll as one block above the
      // list or the error content.
      item {
        PreStageWithdrawalTopSection(onNewWithdrawClicked)
        Divider(type = DividerType.LARGE_PRIMARY)
      }
      // isError is nullable, so null is treated like false and the list branch is shown.
      if (uiState.isError == true) {
        errorPageContent(
          R.string.error_pre_stage_withdrawal_heading,
          R.string.api_try_again_later
        )
      } else {
        // A null list is passed on as empty, so the extension always receives a list.
        preStageWithdrawListScreen(
          uiState.preStageWithdrawalList ?: emptyList(),
          onItemClick
        )
      }
      item {
        // Disclaimer params
        val inlineContents = remember {
          // The launch icon is drawn only where the annotated disclaimer text carries an
          // inline-content marker with the id icLaunch. Its 14sp placeholder sits above the text
          // baseline.
          mapOf(
            Pair("icLaunch",
              InlineTextContent(
                Placeholder(
                  width = 14.sp,
                  height = 14.sp,
                  placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                )
              ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative.
                Icon(
                  imageVector = Icons.Filled.Launch,
                  contentDescription = null,
                  modifier = Modifier.fillMaxSize()
                )
              }
            )
          )
        }
        Disclaimer(
          text = stringResource(id = R.string.lumen_disclaimer_withdrawal).annotatedDisclaimerString(),
          modifier = Modifier.padding(LumenTheme.dimensions.spacingNone),
          textModifier = Modifier
            .testTag("tv_withdrawal_disclaimer")
            .padding(LumenTheme.dimensions.paddingContainerLargeHorizontal),
          inlineContent = inlineContents
        )
      }
    }
  }
}

@Composable
private fun PreStageWithdrawalTopSection(onClick: () -> Unit) {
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
      text = stringResource(id = R.string.withdraw_description),
      color = LumenTheme.colors.onSurfaceVariant
    )
    ButtonPrimary(
      text = stringResource(id = R.string.withdrawal_title_lumen_button),
      modifier = Modifier.padding(top = LumenTheme.dimensions.paddingButtonVertical)
        .testTag("qrNewWithdrawalButton"),
      onClick = { onClick() }
    )
  }
}

@Composable
fun ShowDialog(
  dialogType: SavedWithdrawalUiState.DialogType,
  onDismissDialog: () -> (Unit),
  navigateToAccountError: () -> Unit,
) {
  // The when covers the three dialog types shown here, and only two of them put a dialog on
  // screen.
  when (dialogType) {
    SavedWithdrawalUiState.DialogType.AccountsErrorDialog -> {
      // No dialog is drawn for this type. Dismissing first clears the state before the screen
      // navigates to the account error page, which keeps the next recomposition from repeating the
      // navigation.
      onDismissDialog.invoke()
      navigateToAccountError.invoke()
    }
    SavedWithdrawalUiState.DialogType.EmptyAccountsDialog -> {
      // An empty accounts result reuses the accounts failure text, and dismissing it sends
      // DismissAlertDialog.
      AccountsErrorDialog(onDismissDialog)
    }
    SavedWithdrawalUiState.DialogType.MaxTransactionsLimitDialog -> {
      MaxTransactionsLimitDialog(onDismissDialog)
    }
  }
}

@Composable
private fun AccountsErrorDialog(onDismiss: () -> (Unit)) {
  val context = LocalContext.current
  // remember keeps one text provider for the dialog's lifetime instead of building a new one from
  // the context on each recomposition.
  val text = remember { WithdrawAccountsFailureText(context) }
  GenericErrorDialog(
    genericErrorTextProvider = text,
    onDismiss = onDismiss
  )
}

@Composable
private fun MaxTransactionsLimitDialog(onDismiss: () -> (Unit)) {
  val context = LocalContext.current
  val text = remember { MaxTransactionsLimitTextProvider(context) }
  GenericErrorDialog(
    genericErrorTextProvider = text,
    onDismiss = onDismiss
  )
}

/**
 * The preview renders only the top section with a no-op click, so it needs no view model.
 */
@Previews
@Composable
fun PreviewPreStageWithdrawalScreen() {
  FenletraTheme {
    PreStageWithdrawalTopSection(onClick = {})
  }
}
