/*
 * Fetches the registration tokens of two FirebaseMessaging instances by suspending on their token
 * tasks, and passes only the primary token to the logger.
 */
package com.fenletra.netbank.business.firebasepush

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FirebaseTokenManager(
    private val primaryFirebaseMessaging: FirebaseMessaging,
    private val secondaryFirebaseMessaging: FirebaseMessaging,
    private val fcmLogger: FcmLogger,
) {

    suspend fun getPrimaryToken(): String {
        val token = primaryFirebaseMessaging.token.await()
        fcmLogger.log(token)
        return token
    }
    /**
     * Unlike the primary token, this one is returned without being logged.
     */
    suspend fun getSecondaryToken(): String =
        secondaryFirebaseMessaging.token.await()
}
