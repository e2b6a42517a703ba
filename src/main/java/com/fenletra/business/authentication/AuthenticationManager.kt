/*
 * Declares the authentication operations the app needs. It covers credential, device-only and net
 * code logins, password change, PIN status, terms and conditions, and public keys. Most network
 * operations return a Single of Result with ReasonMessages, so an expected failure arrives as a
 * failed Result rather than as a stream error. Authentication state can be read as a synchronous
 * snapshot or observed as a stream of level changes. Login progress is published separately as
 * LoginStage events.
 */
package com.fenletra.business.authentication

import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationLevelChanged
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.repository.authentication.LoginMode

interface AuthenticationManager {

    /**
     * Chooses which credential kind the credential string in login holds: a biometric token, a PIN
     * or a password.
     */
    enum class LoginType {
        BIOMETRIC_TOKEN,
        PIN,
        PASSWORD
    }

    /**
     * Streams login progress events, which are separate from the authentication level changes
     * emitted by authenticationLevel.
     */
    fun observeLoginStage(): Flowable<LoginStage>

    fun setLoginPinEnabled(status: Boolean)

    fun removeLoginPinEnabledStatus()

    val isLoginPinEnabled: Boolean

    val isLoginPinStatusPresent: Boolean

    fun isUserAuthenticated(): Boolean

    val isUserPartlyAuthenticated: Boolean

    val isUserSteppedUp: Boolean

    /**
     * Gives the level at the moment of the call, whereas authenticationLevel streams every change
     * as a previous and current pair.
     */
    fun currentAuthenticationLevel(): AuthenticationLevel

    fun authenticationLevel(): Flowable<AuthenticationLevelChanged>

    /**
     * The mode defaults to NORMAL; other modes can change what happens after a successful login.
     */
    fun login(
        loginType: LoginType,
        credential: String,
        mode: LoginMode = LoginMode.NORMAL
    ): Single<Result<LoginResult, ReasonMessages>>

    fun getPublicKey(publicKeyType: PublicKeyType): Single<Result<PublicKeyResponse, ReasonMessages>>

    fun changePasswordAndLogin(currentPassword: String, newPassword: String): Single<Result<ForceChangePasswordAndLoginResult, ReasonMessages>>

    val isLimitedServiceMode: Boolean

    /**
     * The returned level reflects the authentication that a successful net code check produces.
     */
    fun verifyNetCode(netCode: String): Single<Result<AuthenticationLevel, ReasonMessages>>

    fun logout(): Completable

    fun resetAuthentication()

    fun enableStp(): Single<Result<Unit, ReasonMessages>>

    fun updateTermsAndConditions(termsAndConditionsId: String): Single<Result<Void, ReasonMessages>>

    fun retrieveTermsAndConditions(isPreview: Boolean): Single<Result<TermsAndConditionsSection, ReasonMessages>>

    fun resetPin(newPin: String): Single<Result<Void, ReasonMessages>>

    fun loginDeviceOnly(): Single<Result<LoginResult, ReasonMessages>>

    fun requestNetCode(): Single<Result<Unit, ReasonMessages>>
}
