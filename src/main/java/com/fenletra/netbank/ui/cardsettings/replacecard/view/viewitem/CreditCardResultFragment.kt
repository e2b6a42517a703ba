/*
 * Shows the result screen for a lost or stolen credit card as a Compose screen and routes that
 * screen's callbacks either to the view model as user intentions or to activity-level navigation.
 * The fragment is created through newInstance, which stores the card and entry point in its
 * arguments. Screen actions for checking regular payments, closing and confirming a dialog become
 * CreditCardUserIntention values. Navigation actions start intents built by the injected
 * CardSettingsOutBound.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint.LOST_AND_STOLEN
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditCardUserIntention
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CreditCardResultScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CreditCardResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument keys written by newInstance.
 */
private const val CARD: String = "lost_stolen_card"

private const val ENTRY_POINT: String = "entry_point"

@AndroidEntryPoint
class CreditCardResultFragment : Hilt_CreditCardResultFragment() {

    @Inject
    lateinit var cardSettingsOutbound: CardSettingsOutBound

    val viewModel by viewModels<CreditCardResultViewModel>()

    override val sessionName = "CardLostDamagedResult"

    companion object {
        fun newInstance(
            card: Card,
            entryPoint: EntryPoint
        ): CreditCardResultFragment = CreditCardResultFragment().apply {
            // bundleOf throws IllegalArgumentException if Card or EntryPoint is not a type a
            // Bundle can hold.
            arguments = bundleOf(
                CARD to card,
                ENTRY_POINT to entryPoint
            )
        }
    }

    @Composable
    override fun ComposableContent() {
        CardLostDamagedResultContainer(viewModel = viewModel)
    }

    @Composable
    fun CardLostDamagedResultContainer(
        modifier: Modifier = Modifier,
        viewModel: CreditCardResultViewModel
    ) {
        // Arguments are positional, so their order must match CreditCardResultScreen's parameters;
        // the two no-argument callbacks could be swapped without a compile error.
        CreditCardResultScreen(
            modifier,
            viewModel,
            ::navigateToRegularPayments,
            { viewModel.onIntention(CreditCardUserIntention.CheckRegularPayments) },
            ::navigate,
            ::onDialogOkClicked
        )
    }

    private fun navigate(entryPoint: EntryPoint) {
        // WALLET finishes the host activity, while ACCOUNTS starts the accounts screen on top of
        // it.
        when (entryPoint) {
            EntryPoint.WALLET -> activity?.finish()
            EntryPoint.ACCOUNTS -> startActivity(cardSettingsOutbound.createAccountsIntent())
        }
        // Close is sent after either branch, even when activity is null.
        viewModel.onIntention(CreditCardUserIntention.Close)
    }

    private fun navigateToRegularPayments(cardNumber: String) {
        // LOST_AND_STOLEN comes from the recurring payments EntryPoint, not the card settings one
        // used by navigate.
        startActivity(
            cardSettingsOutbound.createRecurringPaymentIntent(
                cardNumber,
                LOST_AND_STOLEN
            )
        )
    }

    private fun onDialogOkClicked() {
        viewModel.onIntention(CreditCardUserIntention.DialogOKClick)
    }

    /**
     * Hides the toolbar only when the host is a BaseMvpActivity; nothing in this fragment shows it
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }
}
