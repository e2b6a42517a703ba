/*
 * Fetches a debit card's locks from the card lock model by number hash, the same call the credit
 * card lock lookups make.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks

suspend fun CardSettingsPresenter.debitCardLocks(card: Card): Result<CardLocks, ReasonStatus> =
    cardLockModel.getCardLocksCollection(card.numberHash)
