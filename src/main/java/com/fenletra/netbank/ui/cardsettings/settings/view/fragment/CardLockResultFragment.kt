/*
 * Shows the outcome of a card lock as a Compose screen and routes its three buttons.
 * ComposableContent wraps CardLockResultContainer, which collects the view model's state and hands
 * its content to CardLockResultScreen. Each click first reports a UiEvent to the view model, then
 * either starts the delete-token activity or pops back to the card settings screen. The host
 * activity's toolbar is hidden while this fragment is attached and started, and shown again on
 * stop.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.settings.contract.CardLockResultContract
import com.fenletra.netbank.ui.cardsettings.settings.view.screen.CardLockResultScreen
import com.fenletra.netbank.ui.cardsettings.settings.viewmodel.CardLockResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardLockResultFragment : Hilt_CardLockResultFragment() {

    @Inject
    lateinit var cardSettingsOutBound: CardSettingsOutBound

    override val sessionName = "CardLockResult"

    @Composable
    override fun ComposableContent() {
        Surface {
            // Safe-drawing insets padding keeps the centered content clear of the system bars.
            Box(
                modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
                contentAlignment = Alignment.Center,
            ) {
                // viewModel() returns the instance held by the current ViewModelStoreOwner, so
                // recompositions reuse the same view model rather than creating a new one.
                CardLockResultContainer(viewModel())
            }
        }
    }

    @Composable
    internal fun CardLockResultContainer(viewModel: CardLockResultViewModel) {
        // The click lambdas read viewState when they run, so they pass the latest hash and holder
        // flag, not the values from the first composition.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        CardLockResultScreen(
            content = viewState.content,
            onPrimaryClick = {
                viewModel.onUiEvent(CardLockResultContract.UiEvent.ReviewDigitalWallets)
                navigateToDeleteToken(viewState.hashedCardNumber, viewState.hasAdditionalCardHolder)
            },
            onSecondaryClick = {
                viewModel.onUiEvent(CardLockResultContract.UiEvent.GoBack)
                close()
            },
            onCloseClick = {
                viewModel.onUiEvent(CardLockResultContract.UiEvent.Dismiss)
                close()
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.visibility = View.VISIBLE
    }

    // Pops this screen and refreshes the card settings screen underneath.
    private fun close() {
        parentFragmentManager.popBackStack()
        (parentFragmentManager.findFragmentByTag(CardSettingsFragment::class.java.simpleName) as CardSettingsFragment).onResume()
    }

    private fun navigateToDeleteToken(hashedCardNumber: String, hasAdditionalCardHolder: Boolean) {
        // The delete-token flow runs as a separate activity, so this fragment stays in place on
        // its back stack.
        startActivity(
            cardSettingsOutBound.createDeleteTokenIntent(
                requireContext(),
                hashedCardNumber,
                hasAdditionalCardHolder
            )
        )
    }

    companion object {

        private const val CARD_NUMBER_HASH = "cardNumberHash"
        private const val HAS_ADDITIONAL_CARD_HOLDER = "hasAdditionalCardHolder"
        private const val SALES_PRODUCT_ID = "salesProductId"
        private const val CARD_LOCK_RESULT_CONTENT = "cardLockResultContent"

        fun newInstance(
            cardNumberHash: String,
            hasAdditionalCardHolder: Boolean,
            salesProductId: String,
            cardLockResultContent: CardLockResultContent
        ) = CardLockResultFragment().apply {
            // bundleOf stores cardLockResultContent according to its runtime type, such as
            // Parcelable or Serializable, and throws IllegalArgumentException for any type a
            // Bundle cannot hold.
            arguments = bundleOf(
                CARD_NUMBER_HASH to cardNumberHash,
                HAS_ADDITIONAL_CARD_HOLDER to hasAdditionalCardHolder,
                SALES_PRODUCT_ID to salesProductId,
                CARD_LOCK_RESULT_CONTENT to cardLockResultContent,
            )
        }
    }
}
