package com.fenletra.netbank.session

import kotlinx.coroutines.flow.Flow

/**
 * Used to enforce authentication in composables.
 */
interface SessionHandler {
    /**
     * True means a logout happened; composables end the session on it.
     */
    fun observeLogoutFlow(): Flow<Boolean>
    fun userIsAuthenticated(): Boolean
}
