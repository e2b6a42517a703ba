/*
 * Builds the lost or damaged result screen state from navigation arguments and reports analytics
 * for that screen. It logs one page-view event when created and one close-button event for each
 * Close intention. Both events carry the flow type and are skipped when it is absent.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.UiState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.UserIntention
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.ViewModelEvent
import javax.inject.Inject

/**
 * Keys into the SavedStateHandle; they must match the keys the caller used when putting the
 * arguments.
 */
private const val ENTRY_POINT = "entry_point"
private const val LOST_DAMAGED_CONTENT = "lost_damaged_content"
private const val LOST_DAMAGED_FLOW_TYPE = "lost_damaged_flow_type"

/**
 * Content and type stay null in the initial state when their arguments are missing; only the entry
 * point has a default, WALLET.
 */
class CardLostDamagedResultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cardSettingAnalytics: CardSettingAnalytics
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(
    UiState(
        lostDamagedResultContent = savedStateHandle.get<LostDamagedContent>(LOST_DAMAGED_CONTENT),
        type = savedStateHandle.get<LostDamagedType>(LOST_DAMAGED_FLOW_TYPE),
        entryPoint = savedStateHandle.get<EntryPoint>(ENTRY_POINT) ?: EntryPoint.WALLET
    )
) {

    init {
        savedStateHandle.get<LostDamagedType>(LOST_DAMAGED_FLOW_TYPE)?.run {
            cardSettingAnalytics.trackDebitLostDamagedResultPage(this)
        }
    }

    override fun onIntention(intention: UserIntention) = when (intention) {
        UserIntention.Close -> trackCloseClick()
    }

    private fun trackCloseClick() {
        savedStateHandle.get<LostDamagedType>(LOST_DAMAGED_FLOW_TYPE)?.run {
            cardSettingAnalytics.trackResultPageCloseButton(this)
        }
    }
}
