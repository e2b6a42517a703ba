/*
 * Supplies the customer session stream, current session id and listener setup.
 */
package com.fenletra.netbank.business.meltatec

import kotlinx.coroutines.flow.Flow

interface MeltaTecSessionManager {
    val customerSession: Flow<MeltaTecCustomerSession>
    val sessionId: String
    fun initCustomerSessionListener()
}
