/*
 * Shows the result screen at the end of the lost or damaged card flow, built in Compose with a
 * view model from Hilt. Callers create the fragment through newInstance, which stores the content,
 * the flow type and the entry point in its arguments. When the user closes the screen, it passes
 * back an entry point, and navigate uses it to choose where the user goes next. When attached to a
 * BaseMvpActivity, the fragment first hides that activity's toolbar.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.netbank.ui.cardsettings.replacecard.view.components.CardLostDamagedResultScreen
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardLostDamagedResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These are the bundle keys for the arguments set in newInstance, so any code that reads these
 * arguments must use the same strings.
 */
private const val LOST_DAMAGED_CONTENT = "lost_damaged_content"
private const val LOST_DAMAGED_FLOW_TYPE = "lost_damaged_flow_type"
private const val ENTRY_POINT = "entry_point"

@AndroidEntryPoint
class CardLostDamagedResultFragment : Hilt_CardLostDamagedResultFragment() {

    override val sessionName = "CardLostDamagedResult"

    @Inject
    lateinit var cardSettingsOutbound: CardSettingsOutBound

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<CardLostDamagedResultViewModel>()
        CardLostDamagedResultContainer(viewModel = viewModel)
    }

    @Composable
    fun CardLostDamagedResultContainer(
        modifier: Modifier = Modifier,
        viewModel: CardLostDamagedResultViewModel
    ) {
        CardLostDamagedResultScreen(
            modifier = modifier,
            viewModel = viewModel,
            onCloseClickedAction = { entryPoint ->
                navigate(entryPoint = entryPoint)
            }
        )
    }

    /**
     * ACCOUNTS opens the accounts screen as a new activity without finishing this one. WALLET only
     * finishes the host activity. If the fragment is detached, activity is null and WALLET does
     * nothing.
     */
    private fun navigate(entryPoint: EntryPoint) {
        when (entryPoint) {
            EntryPoint.ACCOUNTS -> {
                startActivity(cardSettingsOutbound.createAccountsIntent())
            }

            EntryPoint.WALLET -> {
                activity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Because of the as? cast, a host that is not a BaseMvpActivity, or has no toolbar, is
        // left unchanged. This code only hides the toolbar and never shows it again.
        super.onAttach(context)
        (activity as? BaseMvpActivity<*, *>)?.toolbar?.isVisible = false
    }

    companion object {

        fun newInstance(
            lostDamagedContent: LostDamagedContent,
            cardLostDamagedType: LostDamagedType,
            entryPoint: EntryPoint
        ) = CardLostDamagedResultFragment().apply {
            // bundleOf accepts only types a Bundle can hold, so it throws at runtime if any of the
            // three values is neither parcelable nor serializable.
            arguments = bundleOf(
                LOST_DAMAGED_CONTENT to lostDamagedContent,
                LOST_DAMAGED_FLOW_TYPE to cardLostDamagedType,
                ENTRY_POINT to entryPoint
            )
        }
    }
}
