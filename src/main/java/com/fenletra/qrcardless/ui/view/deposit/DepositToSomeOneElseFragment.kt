/*
 * Shows the deposit-to-someone-else screen in Compose and turns its user actions into navigation.
 * A feature flag picks one of two screens, and both get the same set of callbacks. Each callback
 * that carries a selected tile converts it to an Account with getAccount, then navigates through
 * the fragment's nav controller using the factories in DepositToSomeOneElseFragmentDirections. The
 * affirmative action marks the account as a first-time payment and goes to payee search, while
 * item and deposit clicks go straight to the confirm step.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.view.lumen.deposit.DepositAddressBookScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositToSomeOneElseFragment : Hilt_DepositToSomeOneElseFragment() {

    override val sessionName = "QrDepositToSomeOneElse"


    /**
     * Hilt injects this field. Because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException, which ComposableContent would do on its first line.
     */
    @Inject
    lateinit var qRCardlessLumenUplift: QRCardlessLumenUpliftFlag
    @Composable
    override fun ComposableContent() {
        // The Lumen uplift flag switches to the address book screen
        if (qRCardlessLumenUplift.variation()) {
        // This branch creates no DepositToSomeoneViewModel, so the view model is only built when
        // the flag is off.
        DepositAddressBookScreen(
            navigateToAddNewPayee = { navigateToAddNewPayee() },
            onBackClicked = { navigateBack() },
            onAffirmativeActionClicked = { account: AccountTileData -> navigateToPayeeSearch(getAccount(account, true)) },
            onDepositNavigation = { account: AccountTileData -> navigateToDepositNavigation(account) },
            onAccountItemClicked = { account: AccountTileData -> navigateToDepositNavigation(account) },
        )
        } else {
        // The view model is scoped to whichever ViewModelStoreOwner the composition provides. If
        // none is provided, checkNotNull throws IllegalStateException with the given message
        // instead of creating an unscoped model.
        val viewModel: DepositToSomeoneViewModel =
            hiltViewModel(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            )
        DepositToSomeOneScreen(
            viewModel = viewModel,
            navigateToAddNewPayee = { navigateToAddNewPayee() },
            onBackPressed = { navigateBack() },
            onAffirmativeActionClicked = { account: AccountTileData -> navigateToPayeeSearch(getAccount(account, true)) },
            onDepositNavigation = { account: AccountTileData -> navigateToDepositNavigation(account) },
            onAccountItemClicked = { account: AccountTileData -> navigateToDepositNavigation(account) },
        )
        }

    }

    /**
     * Copies the tile's display fields into the domain Account. BSB and account number become
     * strings through toString(). isFirstTimePayment defaults to false, so only the payee-search
     * path gets true; for example, getAccount(tile, true) yields an Account with
     * isFirstTimePayment = true.
     */
    private fun getAccount(
        accountTileData: AccountTileData,
        isFirstTimePayment: Boolean = false
    ): Account {
        return Account(
            accountName = accountTileData.accountName,
            bsb = accountTileData.accountBsb.toString(),
            accountNumber = accountTileData.accountNumber.toString(),
            accountAvailableFunds = accountTileData.accountAvailableFunds,
            accountBalance = accountTileData.accountBalance,
            isFirstTimePayment = isFirstTimePayment
        )
    }

    private fun navigateToAddNewPayee() {
        // This action carries no arguments, so the new-deposit destination starts without a
        // selected account.
        findNavController().navigate(DepositToSomeOneElseFragmentDirections.actionNewDeposit())
    }

    private fun navigateToDepositNavigation(
        selectedAccount: AccountTileData
    ) {
        // scenarioContent is always passed as null from here, so the confirm destination receives
        // a null value for that argument.
        findNavController().navigate(
            DepositToSomeOneElseFragmentDirections
                .actionSomeoneElseConfirm(getAccount(selectedAccount), null)
        )
    }

    private fun navigateToPayeeSearch(account: Account) {
        findNavController().navigate(
            DepositToSomeOneElseFragmentDirections
                .actionPayeeSearch(account)
        )

    }
}
