/*
 * Hosts the screen for adding a new payee to deposit to, choosing between two Compose screens by
 * the injected QRCardlessLumenUpliftFlag variation. Both screens navigate back from their back
 * action. Only the non-Lumen screen can go on, sending the chosen Account to the payee search
 * destination through the generated directions.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import com.fenletra.qrcardless.ui.view.lumen.deposit.DepositToSomeoneElseAddNewPayeeScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen for adding a new payee to deposit to someone
 * */
@AndroidEntryPoint
class DepositToSomeoneNewFragment : Hilt_DepositToSomeoneNewFragment() {

    @Inject
    lateinit var qrCardlessUIUpliftFlag: QRCardlessUIUpliftFlag

    @Inject
    lateinit var qRCardlessLumenUplift: QRCardlessLumenUpliftFlag

    override val sessionName = "QrDepositToSomeoneNew"

    @Composable
    override fun ComposableContent() {
        // The flag is read during composition, so its value at that point decides which screen is
        // drawn.
        if (qRCardlessLumenUplift.variation()) {
            DepositToSomeoneElseAddNewPayeeScreen(
                onBackClicked = {
                    navigateBack()
                },
            )
        } else {
            NewDepositToSomeoneScreen(
                navigateToPayeeSearch = {
                    navigateToPayeeSearch(it)
                },
                onBackClick = {
                    navigateBack()
                },
                isNotLoading = true
            )
        }
    }

    private fun navigateToPayeeSearch(it: Account) {
        val action = DepositToSomeoneNewFragmentDirections.actionContinue(
            accountInfo = it
        )
        // findNavController needs the fragment to sit inside a navigation host, or it throws. The
        // action's id must exist in the current graph.
        findNavController().navigate(action)
    }
}
