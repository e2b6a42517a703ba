/*
 * Runs the Compose screens for setting up a QR cardless deposit, with one NewSelfDepositViewModel
 * holding the state. Each user action becomes a SelfDepositUiEvent sent to that view model. Its
 * state flow is collected and drawn either as the uplifted DepositDetailScreen or as the older
 * new-deposit and linked-accounts content, depending on a flag. Pending-navigation fields in the
 * state start navigation from SideEffect, and the location-error and confirm-page paths then send
 * ResetNavigation. Location and profane-check dialogs stay on screen while their state fields are
 * non-null, and dismissing one sends an event back to the view model.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData
import com.fenletra.qrcardless.ui.contract.deposit.DepositType
import com.fenletra.qrcardless.ui.contract.deposit.SelfDepositUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.SelfDepositUiState
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.LinkedAccountsScreen
import com.fenletra.qrcardless.ui.view.common.LocationBasedSecurityErrorText
import com.fenletra.qrcardless.ui.view.common.ProfaneCheckTextProvider
import com.fenletra.qrcardless.ui.view.lumen.deposit.DepositDetailScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneViewModel
import com.fenletra.qrcardless.ui.viewmodel.deposit.NewSelfDepositViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields before the fragment is used. Navigation calls go through this
 * fragment's NavController, so they only work while it is attached.
 */
@AndroidEntryPoint
class NewQrDepositFragment : Hilt_NewQrDepositFragment() {

    /**
     * Used only by gotoSetting to open a system settings screen from the location error dialog.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Read on every composition of QrDepositDetailScreen to choose which layout to show.
     */
    @Inject
    lateinit var qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag

    override val sessionName: String = "NewQrDeposit"

    @Composable
    override fun ComposableContent() {
        val viewModel: NewSelfDepositViewModel = viewModel()
        // Picking an account sends NavigateBack with the chosen tile, so leaving the account
        // picker goes through the view model and not through the NavController.
        val onAccountSelected = remember {
            { selectedQrAccount: QrAccountTileData ->
                viewModel.onUiEvent(
                    SelfDepositUiEvent.NavigateBack(
                        selectedQrAccount
                    )
                )
            }
        }
        val onLinkedAccounts = remember {
            {
                viewModel.onUiEvent(SelfDepositUiEvent.NavigateToLinkedAccounts)
            }
        }
        val onConfirm = remember {
            {
                viewModel.onUiEvent(SelfDepositUiEvent.NavigateToConfirmation)
            }
        }
        val onDescriptionChanged = remember {
            { desc: String ->
                viewModel.onUiEvent(SelfDepositUiEvent.UpdateDescription(desc))
            }
        }
        val onSave = remember {
            {
                viewModel.onUiEvent(SelfDepositUiEvent.OnSaveDeposit)
            }
        }
        val onReset = remember {
            {
                viewModel.onUiEvent(SelfDepositUiEvent.ResetNavigation)
            }
        }
        val onAccountIndexSelected = remember {
            { index: Int ->
                viewModel.onUiEvent(SelfDepositUiEvent.UpdateSelectedAccount(index))
            }
        }
        // The view model is told first, and only then is the fragment popped, so its state is
        // updated before the screen goes away.
        val onBack = remember(viewModel, this) {
            {
                viewModel.onUiEvent(SelfDepositUiEvent.NavigateBackFromDetails)
                navigateBack()
            }
        }
        QrDepositDetailScreen(
            viewModel,
            onBack,
            onConfirm,
            onDescriptionChanged,
            onAccountIndexSelected,
            onLinkedAccounts,
            onAccountSelected,
            onSave,
            onReset
        )
    }

    /**
     * Location error wins over the landing page when both flags are set, because the checks use
     * if/else if. No ResetNavigation is sent on the landing-page branch.
     */
    @Composable
    private fun LocationCheck(
        viewState: SelfDepositUiState,
        onReset: () -> Unit
    ) {
        with(viewState) {
            if (pendingNavigationToLocationError) {
                val onLocationError = remember(this@NewQrDepositFragment, onReset) {
                    {
                        navigateToLocationErrorScreen()
                        onReset()
                    }
                }
                // SideEffect runs after every composition that reaches this line. Without onReset
                // clearing the flag, the navigation would fire again on each later recomposition.
                SideEffect(onLocationError)
            } else if (pendingNavigationToLendingPage) {
                val onLendingPage = remember(this@NewQrDepositFragment) {
                    {
                        navigateBackToLandingPage()
                    }
                }
                SideEffect(onLendingPage)
            }
        }
    }

    /**
     * Older layout. Nothing but the location dialog is drawn while accountTileData is null. If
     * isNewDepositScreen and isLinkedAccountsPage are both true, the new-deposit screen is shown,
     * because `when` takes the first match.
     */
    @Composable
    private fun NewSelfDepositContent(
        viewModel: NewSelfDepositViewModel,
        viewState: SelfDepositUiState,
        onBack: () -> Unit,
        onLinkedAccounts: () -> Unit,
        onAccountSelected: (QrAccountTileData) -> Unit,
        onScan: () -> Unit,
        onDescriptionChanged: (String) -> Unit,
        onShowSheet: () -> Unit,
        onReset: () -> Unit
    ) {
        with(viewState) {
            accountTileData?.let {
                when {
                    this.isNewDepositScreen -> {
                        val isEdit = isEditPage
                        // A null description is shown as empty text.
                        val desc = description ?: ""
                        // Confirming delete pops back to the deposit host and does not send a
                        // view-model event.
                        val onBackLanding = remember(this@NewQrDepositFragment) {
                            {
                                navigateBackToLandingPage()
                            }
                        }
                        NewQrDepositContent(
                            isEditDepositPage = isEdit,
                            accountTileData = it,
                            onBackClicked = onBack,
                            onAccountPickerClicked = onLinkedAccounts,
                            onNextClicked = onScan,
                            onSaveClicked = onShowSheet,
                            onDeleteConfirmed = onBackLanding,
                            description = desc,
                            updateDescription = onDescriptionChanged
                        )
                        // LocationCheck is composed only on this branch. Pending location
                        // navigation is therefore not acted on while the linked-accounts page is
                        // showing.
                        LocationCheck(viewState, onReset)
                    }

                    this.isLinkedAccountsPage -> {
                        // A missing indicator counts as linked. A value that matches neither
                        // LINKED nor THIRD_PARTY draws nothing here.
                        val linkageIndicator = this.linkageIndicator ?: DepositType.LINKED.type
                        when {
                            linkageIndicator == DepositType.LINKED.type -> {
                                // Null fields become empty strings, and SelfDepositScreen copies
                                // them into the QrAccountTileData it reports on back.
                                val productCode = this.productCode ?: ""
                                val accountNumberHash = this.accountNumberHash ?: ""
                                val accountNumberWithBsb = this.selectedAccountNumberWithBsb ?: ""
                                val formattedAccountNumber =
                                    this.selectedFormattedAccountNumber ?: ""
                                val accountsList = this.accountsList ?: listOf()
                                SelfDepositScreen(
                                    it,
                                    productCode,
                                    accountNumberHash,
                                    accountNumberWithBsb,
                                    formattedAccountNumber,
                                    accountsList,
                                    onAccountSelected
                                )
                            }

                            linkageIndicator == DepositType.THIRD_PARTY.type -> {
                                ThirdPartyDepositLinkedScreen(it, onAccountSelected)
                            }
                        }
                    }

                }
            }
            // Drawn whether or not accountTileData is set, and kept while showLocationDialog is
            // non-null.
            showLocationDialog?.let { type ->
                val onDismiss = remember(viewModel) {
                    {
                        viewModel.onUiEvent(SelfDepositUiEvent.DismissDialog)
                    }
                }
                ShowLocationDialog(type, onDismiss)
            }
        }
    }

    @Composable
    private fun QrDepositDetailScreen(
        viewModel: NewSelfDepositViewModel,
        onBack: () -> Unit,
        onConfirm: () -> Unit,
        onDescriptionChanged: (String) -> Unit,
        onAccountIndexSelected: (Int) -> Unit,
        onLinkedAccounts: () -> Unit,
        onAccountSelected: (QrAccountTileData) -> Unit,
        onSave: () -> Unit,
        onReset: () -> Unit
    ) {


        // `with` on the State lets `value` read the latest emitted state on each recomposition.
        with(viewModel.viewState.collectAsStateWithLifecycle()) {
            if (qrCardlessLumenUpliftFlag.variation()) {
                DepositDetailScreen(
                    onBackClicked = onBack,
                    onNextClicked = onConfirm,
                    updateDescription = onDescriptionChanged,
                    onSelectedAccountUpdate = onAccountIndexSelected,
                    selectedAccountIndex = value.selectedAccountIndex,
                    accountsItems = value.accountsItems,
                )
            } else {
                NewSelfDepositContent(
                    viewModel = viewModel,
                    viewState = value,
                    onBack = onBack,
                    onLinkedAccounts = onLinkedAccounts,
                    onAccountSelected = onAccountSelected,
                    onScan = onConfirm,
                    onDescriptionChanged = onDescriptionChanged,
                    onShowSheet = onSave,
                    onReset = onReset
                )
            }

            with(value) {
                // remember is keyed on the handover, so a new HandoverInfo builds a new lambda.
                // Navigation then reset runs once for each pending confirm request.
                pendingNavigationToConfirmPage?.let { handover ->
                    val onConfirmNavigation = remember(this@NewQrDepositFragment, handover, onReset) {
                        {
                            navigateToConfirmPage(handover)
                            onReset()
                        }
                    }

                    SideEffect(onConfirmNavigation)
                }

                // Shown while showProfaneDialog is non-null. DismissProfaneDialog is the only way
                // out sent from here.
                showProfaneDialog?.let { type ->
                    val onDismiss = remember(viewModel) {
                        {
                            viewModel.onUiEvent(SelfDepositUiEvent.DismissProfaneDialog)
                        }
                    }

                    ProfaneCheckDialog(type, onDismiss)
                }
            }
        }
    }

    @Composable
    private fun SelfDepositScreen(
        accountTileData: AccountTileData,
        productCode: String,
        accountNumberHash: String,
        accountNumberWithBsb: String,
        formattedAccountNumber: String,
        accountsList: List<AccountData>,
        onAccountSelected: (QrAccountTileData) -> Unit
    ) {
        val title = stringResource(id = R.string.to_account)
        // Keyed on every field that goes into the tile, so a changed selection rebuilds the lambda
        // with the new values and stale ones are not reported.
        val onSelectAccount = remember(
            onAccountSelected,
            accountTileData,
            productCode,
            accountNumberHash,
            accountNumberWithBsb,
            formattedAccountNumber
        ) {
            {
                onAccountSelected.invoke(
                    QrAccountTileData(
                        accountTileData,
                        productCode,
                        accountNumberHash,
                        accountNumberWithBsb,
                        formattedAccountNumber
                    )
                )
            }
        }
        val onSelectLinkedAccount = remember(onAccountSelected) {
            { qrAccountTileData: QrAccountTileData ->
                onAccountSelected.invoke(qrAccountTileData)
            }
        }

        LinkedAccountsScreen(
            navTitle = title,
            selectedAccountTile = accountTileData,
            accountDataList = accountsList,
            onBackButtonClicked = onSelectAccount,
            onAccountItemClicked = onSelectLinkedAccount
        )
    }

    @Composable
    private fun ShowLocationDialog(type: LocationErrorDialogType, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val locationSecurityDialogTextProvider = remember {
            LocationBasedSecurityErrorText(context, type)
        }
        // Keyed on the dialog type, so the settings action matches the type now being shown.
        val onGotoSetting = remember(type, this) {
            {
                gotoSetting(type)
            }
        }
        GenericErrorDialog(locationSecurityDialogTextProvider, onDismiss, onGotoSetting)
    }

    @Composable
    private fun ShowProfaneDialog(onDismiss: () -> Unit, type: ProfaneCheckDialogType) {
        val context = LocalContext.current
        GenericErrorDialog(
            genericErrorTextProvider = ProfaneCheckTextProvider(context, type),
            onDismiss = onDismiss
        )
    }

    @Composable
    private fun ProfaneCheckDialog(type: ProfaneCheckDialogType, onDismiss: () -> Unit) {
        if (type == ProfaneCheckDialogType.ProgressDialog) {
            ProgressDialog()
        } else {
            ShowProfaneDialog(onDismiss, type)
        }
    }

    @Composable
    private fun ThirdPartyDepositLinkedScreen(
        accountTileData: AccountTileData,
        onAccountSelected: (QrAccountTileData) -> Unit
    ) {
        val viewModel: DepositToSomeoneViewModel = viewModel()
        val onAddNewPayee = remember(this) {
            {
                navigateToAddNewPayee()
            }
        }
        val onConfirmAccount = remember(
            onAccountSelected,
            accountTileData
        ) {
            {
                onAccountSelected.invoke(
                    QrAccountTileData(
                        accountTileData,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            }
        }
        // The fourth and fifth arguments of DepositToSomeOneScreen are given lambdas that do
        // nothing.
        val onNoopSelect = remember { { _: AccountTileData -> } }
        val onNoopPick = remember { { _: AccountTileData -> } }
        val onPicked = remember(onAccountSelected) {
            { pickedAccountTileData: AccountTileData ->
                onAccountSelected.invoke(
                    QrAccountTileData(
                        pickedAccountTileData,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            }
        }
        DepositToSomeOneScreen(
            viewModel,
            onAddNewPayee,
            onConfirmAccount,
            onNoopSelect,
            onNoopPick,
            onPicked
        )
    }

    /**
     * The GPS dialog opens location settings and the permission dialog opens this app's details
     * page. The generic error opens nothing.
     */
    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> {
                deviceUtils.showLocationSetting(context)
            }

            LocationErrorDialogType.LocationPermissionDialog -> {
                deviceUtils.launchApplicationDetailsSettings(context)
            }

            LocationErrorDialogType.GenericErrorDialog -> {
                // No settings screen to open for a generic error.
            }
        }
    }

    private fun navigateToLocationErrorScreen() {
        // The action is built with the argument true.
        val action =
            NewQrDepositFragmentDirections.actionGeoLocationErrorFromDeposit(
                true
            )
        findNavController().navigate(action)
    }

    private fun navigateBackToLandingPage() {
        // With inclusive false, every destination above depositHostFragment is popped and the host
        // stays on top.
        findNavController().popBackStack(R.id.depositHostFragment, false)
    }

    private fun navigateToAddNewPayee() {
        val action = NewQrDepositFragmentDirections.actionNewDeposit()
        findNavController().navigate(action)
    }

    private fun navigateToConfirmPage(handoverForDeposit: HandoverInfo) {
        // The first argument is passed as null, and the handover from the state goes second.
        val action = NewQrDepositFragmentDirections.actionNextClick(
            null,
            handoverForDeposit
        )
        findNavController().navigate(action)
    }
}
