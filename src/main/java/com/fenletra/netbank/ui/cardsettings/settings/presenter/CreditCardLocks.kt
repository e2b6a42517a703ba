/*
 * Fetches a credit card's locks from the card lock model by number hash, giving a Result that
 * carries CardLocks or a ReasonStatus.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks

suspend fun CardSettingsPresenter.creditCardLocks(card: Card): Result<CardLocks, ReasonStatus> =
    cardLockModel.getCardLocksCollection(card.numberHash)
