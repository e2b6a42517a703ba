/*
 * Declares the authentication state queries, login and logout streams, and session actions that UI
 * code uses. Login and logout are each offered both as an RxJava Observable and as a coroutine
 * Flow.
 */
package com.fenletra.netbank.utils

import io.reactivex.Observable
import io.reactivex.Single
import com.fenletra.business.authentication.LoginStage
import kotlinx.coroutines.flow.Flow

interface UiAuthTools {
    fun userIsAuthenticated(): Boolean
    fun userIsRegisteredAsNetBankCustomer(): Boolean
    fun userIsSteppedUp(): Boolean
    fun showDeviceLockedDialog(): Boolean
    fun isUserPartlyAuthenticated(): Boolean
    fun isPasswordLogin(): Boolean
    fun logoff()

    fun setShowDeviceLockedDialog(showDeviceLockedDialog: Boolean)
    fun sendPushTokenToServer()
    fun updateNotificationStatus(notificationID: String)
    /**
     * Each observe method has a matching Flow method emitting the same item type.
     */
    fun observeLogin(): Observable<LoginStage.LoginComplete>
    fun observeLoginFlow(): Flow<LoginStage.LoginComplete>
    fun observeLogout(): Observable<Boolean>
    fun observeLogoutFlow(): Flow<Boolean>
    fun ensureDeviceOnlyLogin(): Single<Boolean>
    fun clearSettings()
    /**
     * A logoff message flag and text live as mutable properties beside logoff.
     */
    var isNeedLogoffMessage: Boolean
    var logoffMessage: String?
    fun isUserTypeOnBoarding(): Boolean
    fun isLimitedServiceMode(): Boolean
    fun isFingerprintLogin():Boolean
    fun isPinLogin(): Boolean

}
