/*
 * Converts Helix service responses into the app's authentication models, with one toModel overload
 * for each source type. Every overload tolerates missing data: null inputs or fields become
 * defaults such as NON_AUTHENTICATED, false, status 0, default switches or an empty list. The
 * login overload reuses the switches overload, and the broadcast-list overload reuses the
 * single-message one.
 */
package com.fenletra.business.authentication.utils

import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.BiometricTokenResult
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.LoginSwitches
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardErrorType
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardResult
import com.fenletra.helix.Authentication
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.helix.services.authentication.dto.CardlessCashSwitches
import com.fenletra.helix.services.authentication.dto.IdentifyAndVerifyCustomerByCardResponse
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.helix.services.authentication.dto.Switches
import com.fenletra.business.authentication.dto.Switches as CoreSwitches
import com.fenletra.helix.AuthenticationLevel as HelixAuthenticationLevel
import com.fenletra.helix.services.dto.BroadcastMessage as HelixBroadcastMessage
import com.fenletra.helix.services.registration.dto.Switches as RegistrationSwitches

@Suppress("UndocumentedPublicFunction")
class HelixDataAdapter {

    fun toModel(authentication: Authentication?): AuthenticationLevel {
        // A null authentication reaches the else branch, so it and UNKNOWN both map to
        // NON_AUTHENTICATED; the ROLLING_KEY levels map to the DEVICE_ONLY variants.
        val authenticationLevel = when (authentication?.authenticationLevel) {
            HelixAuthenticationLevel.PASSWORD -> AuthLevel.PASSWORD
            HelixAuthenticationLevel.TEMP_PASSWORD -> AuthLevel.TEMPORARY_PASSWORD
            HelixAuthenticationLevel.ROLLING_KEY -> AuthLevel.DEVICE_ONLY
            HelixAuthenticationLevel.PIN -> AuthLevel.PIN
            HelixAuthenticationLevel.BIOMETRIC -> AuthLevel.BIOMETRIC
            HelixAuthenticationLevel.PASSWORD_LSM -> AuthLevel.PASSWORD_LSM
            HelixAuthenticationLevel.TEMP_PASSWORD_LSM -> AuthLevel.TEMPORARY_PASSWORD_LSM
            HelixAuthenticationLevel.ROLLING_KEY_LSM -> AuthLevel.DEVICE_ONLY_LSM
            HelixAuthenticationLevel.PIN_LSM -> AuthLevel.PIN_LSM
            HelixAuthenticationLevel.BIOMETRIC_LSM -> AuthLevel.BIOMETRIC_LSM
            HelixAuthenticationLevel.UNKNOWN -> AuthLevel.NON_AUTHENTICATED
            else -> AuthLevel.NON_AUTHENTICATED
        }
        // The stepped-up and limited-service flags default to false when authentication is null.
        return AuthenticationLevel(
            authenticationLevel,
            authentication?.isSteppedUp ?: false,
            authentication?.isLimitedServiceMode ?: false
        )
    }

    fun toModel(loginResponse: LoginResponse): LoginResult {
        // A missing ccm block gives status 0 and a null expiry date.
        val ccmStatusLoginResult = with(loginResponse) {
            CcmStatusResult(
                status = ccm?.status ?: 0,
                expiryDate = ccm?.expiryDate
            )
        }
        // Each result flag comes from the matching LoginResponse method. loginSwitches is
        // converted by the Switches overload, which is the only overload that returns
        // LoginSwitches.
        return with(loginResponse) {
            LoginResult(
                isLoginSuccessful = isSuccess(),
                isNotAuthenticated = isNotAuthenticated(),
                isDeviceNotRegistered = isDeviceNotRegistered(),
                isDeviceLocked = isDeviceLocked(),
                isDeviceNotRegisteredForNetcode = isDeviceNotRegisteredForNetcode(),
                isDeviceTokenRejected = isDeviceTokenRejected(),
                isDeviceAuthMethodDisabled = isDeviceAuthMethodDisabled(),
                isOnboarding = isOnBoarding,
                loginSwitches = toModel(switches),
                mustChangePassword = mustChangePassword(),
                temporaryPassword = temporaryPassword(),
                errorCode = errorCode,
                ccm = ccmStatusLoginResult
            )
        }
    }

    /**
     * With null switches, the LoginSwitches defaults are used in place of the statement-preference
     * and forced-password flags.
     */
    fun toModel(switches: Switches?): LoginSwitches {
        val loginSwitches = if (switches != null) {
            LoginSwitches(
                switches.isAllowStatementPreferenceUpdateEnabled,
                switches.isForcedChangePasswordEnabled
            )
        } else {
            LoginSwitches()
        }
        return loginSwitches
    }

    /**
     * Options left unset keep the builder's defaults. Null switches therefore give a default-built
     * object, and a null cardless-cash block leaves only the master flag unset.
     */
    fun toModel(switches: RegistrationSwitches?): CoreSwitches {
        val builder = CoreSwitches.Builder()
        if (switches != null) {
            builder.forceUpgradeEnabled(switches.isForcedUpgradeEnabled)
                .imtMobileEnabled(switches.isImtMobileEnabled)
                .stpEnabledStatusEnabled(switches.isStpEnabledStatusEnabled)
            // Cardless-cash switches are optional, and only their master flag is copied.
            val cardlessCashSwitches: CardlessCashSwitches? = switches.cardlessCashSwitches
            if (cardlessCashSwitches != null) {
                builder.cardlessCashMasterEnabled(cardlessCashSwitches.isMasterCardlessCashEnabled)
            }
        }
        return builder.build()
    }

    /**
     * Returns a new mutable list in source order, or an empty list when the input is null.
     */
    fun toModel(broadcastMessages: List<HelixBroadcastMessage>?): List<BroadcastMessage> {
        val coreBroadcastMessageList: MutableList<BroadcastMessage> = ArrayList()
        broadcastMessages?.let {
            broadcastMessages.forEach {
                coreBroadcastMessageList.add(toModel(it))
            }
        }
        return coreBroadcastMessageList
    }

    /**
     * Copies the id, category id and content field for field.
     */
    fun toModel(broadcastMessage: HelixBroadcastMessage): BroadcastMessage {
        val helixMessageContent = broadcastMessage.messageContent
        val helixMessageId = broadcastMessage.messageId
        val helixMessageCategoryId = broadcastMessage.messageCategoryId
        return BroadcastMessage(
            messageId = helixMessageId,
            messageCategoryId = helixMessageCategoryId,
            content = helixMessageContent
        )
    }

    /**
     * An error type of "None" means success and carries only the context token and masked mobile
     * number; any other value gives a result that carries only an error type.
     */
    fun toModel(response: IdentifyAndVerifyCustomerByCardResponse): VerifyCustomerByCreditCardResult {
        val verifyCustomerResult: VerifyCustomerByCreditCardResult
        if ("None" == response.errorType) {
            verifyCustomerResult = VerifyCustomerByCreditCardResult(
                contextToken = response.context,
                maskedMobileNumber = response.maskedMobileNumber
            )
        } else {
            var type: VerifyCustomerByCreditCardErrorType
            val errorType = response.errorType
            // Unrecognised strings fall back to the unknown-error type, so this branch yields one
            // of four error types.
            if (errorType != null) {
                type = when (errorType) {
                    "UnknownError" -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_UNKNOWN_ERROR
                    "MoreThanOneCardHolder" -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_MORE_THAN_ONE_CARD_HOLDER
                    "None" -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_UNKNOWN_ERROR
                    "MaxAttemptReached" -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_MAX_ATTEMPT_REACHED
                    "CardNumberPinNotMatch" -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_CARD_NUMBER_PIN_NOT_MATCH
                    else -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_UNKNOWN_ERROR
                }
            } else {
                // A null error type is treated as a failure, not as success.
                type = VerifyCustomerByCreditCardErrorType.ERROR_TYPE_UNKNOWN_ERROR
            }
            verifyCustomerResult = VerifyCustomerByCreditCardResult(
                errorType = type
            )
        }
        return verifyCustomerResult
    }

    /**
     * Returns true only when the response exists and its flag is exactly true; a null response or
     * a null flag gives false.
     */
    fun toModel(
        mayBeBiometricTokenResponse: BiometricTokenResponse?
    ) = BiometricTokenResult(mayBeBiometricTokenResponse?.authenticationMethodDisabled == true)
}
