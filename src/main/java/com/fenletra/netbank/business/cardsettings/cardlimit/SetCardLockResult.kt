/*
 * Outcome of setCardLock: Success always holds a non-null LockResponse, and Failure carries
 * nothing.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.digitalplatform.services.cardslimits.LockResponse

sealed class SetCardLockResult {
    data class Success(
        val lockResponse: LockResponse
    ) : SetCardLockResult()

    object Failure : SetCardLockResult()
}
