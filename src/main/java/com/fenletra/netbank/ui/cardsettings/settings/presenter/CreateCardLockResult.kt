/*
 * Delegates card lock creation for a hashed card number to cardLockModel; doLockUnlock runs this
 * concurrently with the lock result content fetch.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.model.CardLocks

internal suspend fun CardSettingsPresenter.createCardLockResult(cardNumberHash: String): Result<CardLocks, ReasonStatus> {
    return cardLockModel.createCardLock(cardNumberHash)
}
