package com.fenletra.netbank.business.meltatec

/**
 * This class holds the MeltaTec customer session id
 */
data class MeltaTecCustomerSession(val sessionId: String)
