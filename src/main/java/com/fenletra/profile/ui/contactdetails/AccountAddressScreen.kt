/*
 * Renders the account address screen from the view model's state and turns each user action into
 * an AccountAddressUiEvent sent back to that view model. AccountAddressScreen collects the state,
 * runs the step-up and search-navigation side effects, and picks one body per display state: a
 * spinner, an error view, the landing list of accounts and packages, or a selection list for one
 * account or package. Each list is a LazyColumn whose rows are added by a plain builder function
 * that receives the LazyListScope. The rest of the file holds helpers that match an address to its
 * usage, match an account to its summary, and map account types to pictograms.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.profile.business.AccountAddressContent
import com.fenletra.profile.business.AccountSummaryContent
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.CustomerAddressesContent
import com.fenletra.profile.business.PackageAddressContent
import com.fenletra.profile.business.UpdateAddressAccountDetail
import com.fenletra.profile.ui.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Hosts the landing rows in a LazyColumn. The list state comes from AccountAddressScreen, where it
 * is remembered, so the scroll position survives a switch to a selection state and back while the
 * screen stays composed.
 */
@Composable
private fun AccountAddressLanding(
    padding: PaddingValues,
    state: LazyListState,
    onAccountClick: (CustomerAccountContent) -> Unit,
    onPackageClick: (PackageAddressContent) -> Unit,
    hasJointAccount: Boolean,
    accountAddresses: List<CustomerAccountContent>?,
    packageAddresses: List<PackageAddressContent>?,
    accounts: List<AccountSummaryContent>?,
    customerAddresses: CustomerAddressesContent?,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        state = state
    ) {
        // Passing the LazyColumn's own scope as the last argument lets the row layout live in a
        // plain, non-composable builder.
        buildLandingItems(
            hasJointAccount,
            accountAddresses,
            packageAddresses,
            accounts,
            onAccountClick,
            customerAddresses,
            onPackageClick,
            this
        )
    }
}

/**
 * Adds rows in a fixed order: title, subtitle, the joint warning when hasJointAccount is true, one
 * row per account address and then one row per package address. A null list adds no rows for that
 * group. Rows have no keys, so each row is identified by its position.
 */
private fun buildLandingItems(
    hasJointAccount: Boolean,
    accountAddresses: List<CustomerAccountContent>?,
    packageAddresses: List<PackageAddressContent>?,
    accounts: List<AccountSummaryContent>?,
    onAccountClick: (CustomerAccountContent) -> Unit,
    customerAddresses: CustomerAddressesContent?,
    onPackageClick: (PackageAddressContent) -> Unit,
    scope: LazyListScope
) {
    scope.item {
        AccountAddressTitleItem()
    }
    scope.item {
        AccountAddressSubtitleItem()
    }
    // Shown only when the customer holds a joint account
    if (hasJointAccount) {
        scope.item {
            AccountAddressJointWarningItem()
        }
    }
    // A null accounts list is passed as an empty list, so the account row never receives null
    // there, while customerAddresses is still passed as it is and may be null. The row also gets
    // its index and the whole accountAddresses list.
    accountAddresses?.forEachIndexed { index, account ->
        scope.item {
            AccountAddressAccountItem(
                account,
                accounts.orEmpty(),
                onAccountClick,
                index,
                accountAddresses,
                customerAddresses
            )
        }
    }
    // Package rows always follow every account row, whatever the list sizes.
    packageAddresses?.forEach { address ->
        scope.item {
            AccountAddressPackageItem(onPackageClick, address, customerAddresses)
        }
    }
}

/**
 * The radio list item for address selection in account address update screen.
 *
 * @param label is the title of the selection.
 * @param addressString is the address to make update on.
 * @param isSelected indicates whether current option is selected.
 * @param onClick is the callback method triggered when item is clicked.
 */
@Composable
internal fun AccountAddressRadioTile(
    label: String,
    addressString: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    hasUpdate: Boolean = false,
    onUpdateClick: () -> Unit = {},
) {
    // The radio button is given a null onClick, so a tap anywhere on the row goes through onClick
    // and the button only shows isSelected. The tertiary button appears only when hasUpdate is
    // true and calls onUpdateClick on its own, not onClick.
    ListItem(
        onClick = onClick,
        trailingContent = {
            RadioButton(selected = isSelected, onClick = null)
        },
        content = {
            Column {
                StackedLabelDescription(
                    label = label,
                    description = addressString
                )
                if (hasUpdate) {
                    ButtonTertiary(
                        text = stringResource(
                            R.string.contact_details_account_address_update_other
                        ),
                        onClick = onUpdateClick
                    )
                }
            }
        }
    )
}

/**
 * Entry point for the account address screen.
 *
 * @param viewModel is the view model class which contains the state for current screen.
 * @param onBackClicked is the callback for when back navigation button is clicked.
 * @param onAddressSearchClicked is the callback for navigating to the address search screen.
 */
@Composable
fun AccountAddressScreen(
    viewModel: AccountAddressViewModel,
    onBackClicked: () -> Unit,
    onAddressSearchClicked: (UpdateAddressAccountDetail) -> Unit,
    biometricStepUp: (() -> Unit) -> Unit
) {
    // collectAsStateWithLifecycle gathers the state flow only while the lifecycle is at least
    // started, and each new state recomposes the screen.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // These remember blocks have no keys, so each lambda is built once and keeps calling the
    // viewModel captured at first composition, even if a different viewModel is passed later. The
    // composables below can then receive the same lambda instances on every recomposition.
    val onRefreshClick: () -> Unit = remember { { viewModel.onUiEvent(AccountAddressUiEvent.RefreshClick) } }
    val onAddressSearchClick: () -> Unit =
        remember { { viewModel.onUiEvent(AccountAddressUiEvent.AddressSearchClick) } }
    val onAccountClick: (CustomerAccountContent) -> Unit =
        remember { { viewModel.onUiEvent(AccountAddressUiEvent.AccountClick(it)) } }
    val onPackageClick: (PackageAddressContent) -> Unit =
        remember { { viewModel.onUiEvent(AccountAddressUiEvent.PackageClick(it)) } }
    val onRadioClick: (AccountAddressSelectedAddressType) -> Unit =
        remember { { viewModel.onUiEvent(AccountAddressUiEvent.RadioButtonClick(it)) } }
    val onSaveClick: (Boolean) -> Unit =
        remember { { viewModel.onUiEvent(AccountAddressUiEvent.SaveButtonClick(it)) } }
    val onErrorDismiss: () -> Unit = remember {
        { viewModel.onUiEvent(AccountAddressUiEvent.UpdateErrorDismiss) }
    }
    // Used both as the callback handed to biometricStepUp and as a direct call when no biometric
    // login is needed.
    val steppedUp: () -> Unit = remember { { viewModel.onUiEvent(AccountAddressUiEvent.SteppedUp) } }
    // Back presses in the account or package selection state do not leave the screen; they send
    // the SteppedUp event, so where the user lands is up to how the view model handles that event.
    // In any other state, onBackClicked from the first composition is called.
    val onStateChange: (AccountAddressDisplayState) -> Unit = remember {
        {
            if (it == AccountAddressDisplayState.AccountState ||
                it == AccountAddressDisplayState.PackageState) {
                viewModel.onUiEvent(AccountAddressUiEvent.SteppedUp)
            } else {
                onBackClicked()
            }
        }
    }

    // The effect is keyed only on isBiometricLogin, so it runs on first composition and whenever
    // that flag changes, not when displayState alone changes. For example, with StepUpRequired and
    // isBiometricLogin true, biometricStepUp is given steppedUp to call later; with the flag
    // false, steppedUp runs at once.
    LaunchedEffect(uiState.isBiometricLogin) {
        if (uiState.displayState is AccountAddressDisplayState.StepUpRequired) {
            if (uiState.isBiometricLogin) {
                biometricStepUp(steppedUp)
            } else {
                steppedUp()
            }
        }
    }

    // Runs when navigateToSearchOtherAddressPage changes. When it is not null, the
    // NavigateToSearchOtherAddress event is sent before the navigation callback receives
    // accountDetail. If the same value stays set, the effect does not run again.
    LaunchedEffect(uiState.navigateToSearchOtherAddressPage) {
        uiState.navigateToSearchOtherAddressPage?.let {
            viewModel.onUiEvent(AccountAddressUiEvent.NavigateToSearchOtherAddress)
            onAddressSearchClicked(it.accountDetail)
        }
    }

    // The scaffold has an empty title, and its back arrow passes the current displayState to
    // onStateChange. Both loading states share one spinner. Any display state not listed, such as
    // StepUpRequired, falls to the empty branch and leaves the body blank.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = {
            onStateChange(uiState.displayState)
        },
        actions = persistentListOf(),
    ) { padding ->
        when (uiState.displayState) {
            is AccountAddressDisplayState.LoadingState,
            is AccountAddressDisplayState.LoadingUpdateState -> LoadingSpinnerUI(
                paddingValues = padding,
                heading = stringResource(
                    R.string.contact_details_account_address_title
                )
            )

            is AccountAddressDisplayState.ErrorState -> ErrorStateUI(
                paddingValues = padding,
                title = stringResource(
                    R.string.contact_details_account_address_title
                )
            )

            is AccountAddressDisplayState.ConnectionErrorState -> ConnectionErrorStateUI(
                paddingValues = padding,
                heading = stringResource(
                    R.string.contact_details_account_address_title
                ),
                refreshAction = onRefreshClick
            )

            is AccountAddressDisplayState.LandingState -> AccountAddressLanding(
                padding = padding,
                state = listState,
                onAccountClick = onAccountClick,
                onPackageClick = onPackageClick,
                hasJointAccount = uiState.hasJointAccount,
                accountAddresses = uiState.accountAddresses,
                packageAddresses = uiState.packageAddresses,
                accounts = uiState.accounts,
                customerAddresses = uiState.customerAddresses
            )

            is AccountAddressDisplayState.AccountState -> AccountAddressSelect(
                padding = padding,
                onRadioClick = onRadioClick,
                onSaveClick = onSaveClick,
                onAddressSearchClick = onAddressSearchClick,
                selectedAccount = uiState.selectedAccount,
                customerAddresses = uiState.customerAddresses,
                otherAddress = uiState.otherAddress,
                type = uiState.selectedAddressType,
                homeAddressString = uiState.homeAddressString.orEmpty(),
                postalAddressString = uiState.postalAddressString.orEmpty(),
                otherAddressString = uiState.otherAddressString.orEmpty(),
                editabilityMessages = uiState.editabilityMessages.orEmpty()
            )

            is AccountAddressDisplayState.PackageState -> PackageAddressSelect(
                padding = padding,
                onRadioClick = onRadioClick,
                onSaveClick = onSaveClick,
                selectedPackage = uiState.selectedPackage,
                customerAddresses = uiState.customerAddresses,
                type = uiState.selectedAddressType,
                homeAddressString = uiState.homeAddressString.orEmpty(),
                postalAddressString = uiState.postalAddressString.orEmpty()
            )

            else -> {}
        }
    }
    // The dialog is drawn after the scaffold, so it shows over whatever display state is current.
    // Both the dismiss request and the OK action send UpdateErrorDismiss.
    if (uiState.showUpdateError) {
        AlertDialog(
            onDismissRequest = onErrorDismiss,
            affirmativeAction = AlertDialogAction(
                label = stringResource(
                    R.string.contact_details_error_ok_action
                ),
                action = { onErrorDismiss() }
            ),
            heading = stringResource(
                R.string
                    .contact_details_account_address_update_error_title
            ),
            description = stringResource(
                R.string.contact_details_error_description
            )
        )
    }
}

/**
 * Unlike the landing list, this LazyColumn gets no list state from the caller, so its scroll
 * position starts fresh each time this state is entered.
 */
@Composable
private fun AccountAddressSelect(
    padding: PaddingValues,
    onRadioClick: (AccountAddressSelectedAddressType) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onAddressSearchClick: () -> Unit,
    selectedAccount: CustomerAccountContent?,
    customerAddresses: CustomerAddressesContent?,
    otherAddress: AccountAddressContent?,
    type: AccountAddressSelectedAddressType?,
    homeAddressString: String,
    postalAddressString: String,
    otherAddressString: String,
    editabilityMessages: List<Pair<String, String>>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
    ) {
        buildAccountSelectItems(
            selectedAccount = selectedAccount,
            customerAddresses = customerAddresses,
            homeAddressString = homeAddressString,
            type = type,
            onRadioClick = onRadioClick,
            postalAddressString = postalAddressString,
            otherAddress = otherAddress,
            otherAddressString = otherAddressString,
            onAddressSearchClick = onAddressSearchClick,
            onSaveClick = onSaveClick,
            editabilityMessages = editabilityMessages,
            scope = this
        )
    }
}

/**
 * Builds the list items for the account address selection screen
 * when the account is editable or not editable.
 */
private fun buildAccountSelectItems(
    selectedAccount: CustomerAccountContent?,
    customerAddresses: CustomerAddressesContent?,
    homeAddressString: String,
    type: AccountAddressSelectedAddressType?,
    onRadioClick: (AccountAddressSelectedAddressType) -> Unit,
    postalAddressString: String,
    otherAddress: AccountAddressContent?,
    otherAddressString: String,
    onAddressSearchClick: () -> Unit,
    onSaveClick: (Boolean) -> Unit,
    editabilityMessages: List<Pair<String, String>>,
    scope: LazyListScope
) {
    // Currently selected account header
    scope.item {
        // Each row helper here returns a lambda that is called at once with the LazyItemScope
        // receiver.
        AccountAddressNicknameItem(selectedAccount)(this)
    }
    // If account is editable
    if (selectedAccount?.addressEditability
            ?.canEdit == true) {
        // This branch runs only when addressEditability.canEdit is exactly true. A null
        // selectedAccount, null editability or false all lead to the read-only rows in the else
        // branch. Inside it, the joint warning is added only when isJointAccount is true, before
        // the address options.
        if (selectedAccount?.isJointAccount == true) {
            scope.item {
                AccountAddressSelectedJointWarningItem()
            }
        }
        scope.item {
            AccountAddressHomeItem(
                homeAddressString,
                type,
                onRadioClick
            )(this)
        }
        // The postal option is added only when customerAddresses is known and the home and postal
        // addresses differ. For example, with isHomeAndPostalSame true, or with customerAddresses
        // null, the rows are the nickname, Home, Other and Save.
        if (customerAddresses != null &&
            !customerAddresses.isHomeAndPostalSame
        ) {
            scope.item {
                AccountAddressPostalItem(
                    postalAddressString,
                    type,
                    onRadioClick
                )(this)
            }
        }
        scope.item {
            AccountAddressOtherItem(
                otherAddress, otherAddressString,
                type, onRadioClick,
                onAddressSearchClick
            )(this)
        }
        // The save row is always the last row of the editable layout.
        scope.item {
            AccountAddressSaveItem(onSaveClick)(this)
        }
        // If account is not editable
    } else {
        // Read-only layout: the editability messages are shown with the account, then a row
        // showing the current type along with all three address strings.
        scope.item {
            AccountAddressEditabilityItem(editabilityMessages, selectedAccount)(this)
        }
        scope.item {
            AccountAddressTypeItem(
                type, homeAddressString,
                postalAddressString, otherAddressString
            )(this)
        }
    }
}

/**
 * Same shape as AccountAddressSelect, but it has no search callback or other-address option, and
 * only home and postal choices are offered.
 */
@Composable
private fun PackageAddressSelect(
    padding: PaddingValues,
    onRadioClick: (AccountAddressSelectedAddressType) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    selectedPackage: PackageAddressContent?,
    customerAddresses: CustomerAddressesContent?,
    type: AccountAddressSelectedAddressType?,
    homeAddressString: String,
    postalAddressString: String
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
    ) {
        buildPackageSelectItems(
            customerAddresses = customerAddresses,
            selectedPackage = selectedPackage,
            homeAddressString = homeAddressString,
            type = type,
            onRadioClick = onRadioClick,
            postalAddressString = postalAddressString,
            onSaveClick = onSaveClick,
            scope = this
        )
    }
}

/**
 * Builds the items for the package address selection screen.
 */
private fun buildPackageSelectItems(
    customerAddresses: CustomerAddressesContent?,
    selectedPackage: PackageAddressContent?,
    homeAddressString: String,
    type: AccountAddressSelectedAddressType?,
    onRadioClick: (AccountAddressSelectedAddressType) -> Unit,
    postalAddressString: String,
    onSaveClick: (Boolean) -> Unit,
    scope: LazyListScope
) {
    // Currently selected package header
    scope.item {
        // Unlike the account rows, the package rows are composed directly in the item scope, not
        // returned as lambdas.
        PackageTypeDescriptionItem(selectedPackage)
    }
    // If home and postal address are same
    if (customerAddresses != null &&
        customerAddresses.isHomeAndPostalSame
    ) {
        // When home and postal are the same, the package screen shows only the home address,
        // without a radio button, plus a ListItem with AccountAddressScreenLambda8 content, and no
        // save row. A null customerAddresses goes to the else branch and shows both radio options
        // and save; this is the opposite of the account screen, which hides the postal option when
        // customerAddresses is null.
        scope.item {
            HomeAddressItem(homeAddressString)
        }
        scope.item {
            ListItem(content = AccountAddressScreenLambda8)
        }
    } else {
        scope.item {
            HomeAddressRadioItem(
                homeAddressString,
                type,
                onRadioClick
            )
        }
        scope.item {
            PostalAddressRadioItem(
                postalAddressString,
                type,
                onRadioClick
            )
        }
        scope.item {
            SaveButtonItem(onSaveClick)
        }
    }
}


/**
 * Helper method to return address type
 * @param address is the address entity address fields
 * @param customerAddresses is the customer's home and postal address
 * @return string representing home or postal
 */
internal fun getAddressType(
    address: AccountAddressContent,
    customerAddresses: CustomerAddressesContent?
): String {
    // Walks the customer's addresses in order and returns the usage of the first one whose line1
    // and postCode each appear as substrings of the given address's fields. For example, a line1
    // of "12 High St Unit 3" with postcode "2000" matches a customer address of "12 High St" with
    // "2000". A match with a null usage returns "", while a null customerAddresses or no match
    // returns "Other".
    customerAddresses?.address?.forEach {
        if (address.line1.orEmpty().contains(it.line1.orEmpty()) &&
            address.postCode.orEmpty().contains(it.postCode.orEmpty())
        ) {
            return it.usage ?: ""
        }
    }
    return "Other"
}

/**
 * Helper to map account numbers between
 * @param account is the account with display number
 * @param accounts is the account summary from account summary page
 * @return available balance
 */
internal fun getAmount(
    account: CustomerAccountContent,
    accounts: List<AccountSummaryContent>?
): Double? {
    // Spaces are stripped from displayNumber before it is compared with accountNumber, so "123
    // 456" matches "123456". The result is the amount of the first availableFunds entry of the
    // first matching summary, or null when the list is null, nothing matches, or the funds are
    // missing or empty.
    return accounts?.firstOrNull {
        it.accountNumber == account.displayNumber?.replace(" ", "")
    }?.availableFunds?.firstOrNull()?.amount ?: return null
}

/**
 * Helper to map card visuals between
 * @param account is the account with display number
 * @param accounts is the account summary from account summary page
 * @return card visual string
 */
internal fun getCardVisual(
    account: CustomerAccountContent,
    accounts: List<AccountSummaryContent>?
): String? {
    // Uses the same space-stripped number match as getAmount and returns that summary's
    // cardVisuals, or null when accounts is null or no summary matches.
    return accounts?.firstOrNull {
        it.accountNumber == account.displayNumber?.replace(" ", "")
    }?.cardVisuals
}

/**
 * Helper mapping account type to pictogram
 * @param identifier is the account pictogram identifier
 * @return the pictogram for the account type
 */
internal fun mapToIconRes(
    identifier: AccountPictogramIdentifier,
): LumenPictogram {
    // The when covers each enum constant and has no else branch, so a new
    // AccountPictogramIdentifier constant stops compilation until it is mapped here. GENERIC and
    // PAYID share the same bank accounts pictogram.
    return when (identifier) {
        AccountPictogramIdentifier.BUSINESS -> LumenPictogram.ProductsBusiness
        AccountPictogramIdentifier.SAVINGS -> LumenPictogram.ProductsSavingsAccounts
        AccountPictogramIdentifier.INVESTMENT -> LumenPictogram.FeaturesShares
        AccountPictogramIdentifier.HOME_LOAN -> LumenPictogram.FeaturesHome
        AccountPictogramIdentifier.FOREIGN_CURRENCY -> LumenPictogram.FeaturesForeignCurrency
        AccountPictogramIdentifier.PERSONAL_LOAN -> LumenPictogram.ProductsPersonalLoans
        AccountPictogramIdentifier.TERM_DEPOSIT -> LumenPictogram.ProductsTermDeposit
        AccountPictogramIdentifier.TRAVEL -> LumenPictogram.ProductsTravelInsurance
        AccountPictogramIdentifier.SUPERANNUATION -> LumenPictogram.FeaturesSuperannuation
        AccountPictogramIdentifier.CARDS -> LumenPictogram.ProductsCreditCard
        AccountPictogramIdentifier.INSURANCE -> LumenPictogram.ProductsInsurance
        AccountPictogramIdentifier.GENERIC -> LumenPictogram.ProductsBankAccounts
        AccountPictogramIdentifier.PAYID -> LumenPictogram.ProductsBankAccounts
        AccountPictogramIdentifier.SAFE_CUSTODY -> LumenPictogram.ProductsSafeCustody
        AccountPictogramIdentifier.MERCHANT -> LumenPictogram.ProductsEftpos
        AccountPictogramIdentifier.ASSET_FINANCE -> LumenPictogram.ProductsCarsAndEquipmentFinance
    }
}
