/*
 * Immutable view state in which the result content and type may be null but an entry point is
 * always required; the data class copy builds updated states.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.navigation.cardsettings.EntryPoint

data class UiState(
    val lostDamagedResultContent: LostDamagedContent?,
    val type: LostDamagedType?,
    val entryPoint: EntryPoint
) : ViewState
