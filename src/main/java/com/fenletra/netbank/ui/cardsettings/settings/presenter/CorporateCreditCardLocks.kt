/*
 * Fetches a corporate credit card's locks by passing only its number hash to the presenter's card
 * lock model.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks

suspend fun CardSettingsPresenter.corporateCreditCardLocks(card: Card): Result<CardLocks, ReasonStatus> =
    cardLockModel.getCardLocksCollection(card.numberHash)
