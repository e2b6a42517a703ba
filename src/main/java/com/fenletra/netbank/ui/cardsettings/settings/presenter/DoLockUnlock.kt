package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getCardLock
import com.fenletra.netbank.model.CardLocks

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * When Lock, we need to :
 * - Fetch the lock result content (falling back to the provider's content)
 * - Create a card lock
 *
 * When Unlock :
 * - Delete the card lock
 */
internal suspend fun CardSettingsPresenter.doLockUnlock(lockCard: Boolean, cardNumberHash: String): Result<CardLocks, ReasonStatus> = coroutineScope {
    // Unlock passes nulls through when no locks are loaded on the view container.
    if (!lockCard) {
        cardLockModel.deleteCardLock(
            hashedCardNumber = cardNumberHash,
            lockId = viewContainer.locks?.getCardLock()?.lockTypeId,
            atcReferenceId = viewContainer.locks?.actReferenceId)
    } else {
        // Both lock requests start concurrently inside coroutineScope, so a failure in either
        // cancels the other.
        val getCardLockResultContent = async { fetchCardLockResultContent() }
        val createCardLockResult = async { createCardLockResult(cardNumberHash) }
        // Content is stored before awaiting the lock creation, so the result screen has text
        // whichever way creation ends.
        viewContainer.cardLockResultContent = getCardLockResultContent.await() ?: cardSettingsContentProvider.cardLockResultContent
        // Only the lock creation result is returned to the caller.
        createCardLockResult.await()
    }
}
