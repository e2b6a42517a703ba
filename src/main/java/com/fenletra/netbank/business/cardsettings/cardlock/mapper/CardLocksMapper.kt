/*
 * Converts card settings Lock entries into app CardLock models, either as a whole list wrapped in
 * a Result or as one lock returned directly.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.mapper

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.model.CardLocks

interface CardLocksMapper {

    fun mapToCardLock(cardLocks: List<Lock>): Result<CardLocks, ReasonStatus>

    fun mapSingleCardLock(cardLock: Lock): CardLock
}
