/*
 * Builds launchers, remembered across recomposition, that start login-flow activities for a result
 * and turn each returned ActivityResult into caller callbacks. Each function wraps
 * StartActivityForResult, and the caller passes it an Intent to launch. The lambda runs when that
 * activity finishes. Results that carry data are read from the result Intent's extras as
 * Serializable objects. API 33 and later use the typed getSerializable overload, and older
 * versions use the deprecated untyped call with a nullable cast. Most keys come from the private
 * constants at the end of the file.
 */
package com.fenletra.netbank.ui.login.nav

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.TermsAndConditions

/**
 * The result code and data are ignored, so the callback fires on any return, including a cancel.
 */
@Composable
internal fun rememberBiometricLauncher(
    onBiometricOnboardingFinished: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        onBiometricOnboardingFinished()
    }
}

@Composable
internal fun rememberChangePasswordLauncher(
    onSuccess: (ChangePasswordResult) -> Unit,
    onChangeFailed: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A missing data Intent or missing extras gives null. Each of the three values is read
            // on its own, so any of them can be null while the others are present.
            val broadcastMessage = activityResult.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        EXTRA_RESULT_BROADCAST_MESSAGE,
                        BroadcastMessage::class.java
                    )
                } else {
                    // The nullable cast still throws ClassCastException if the key holds a
                    // Serializable of another type.
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(EXTRA_RESULT_BROADCAST_MESSAGE) as BroadcastMessage?
                }
            }
            val termsAndConditions = activityResult.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        EXTRA_RESULT_TERMS_AND_CONDITIONS,
                        TermsAndConditions::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(EXTRA_RESULT_TERMS_AND_CONDITIONS) as TermsAndConditions?
                }
            }
            val ccmStatusResult = activityResult.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION,
                        CcmStatusResult::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION) as CcmStatusResult?
                }
            }

            // Success is reported even when all three fields are null, for example on RESULT_OK
            // with no data Intent.
            onSuccess(
                ChangePasswordResult(
                    broadcastMessage = broadcastMessage,
                    termsAndConditionsResult = termsAndConditions,
                    ccmStatusResult = ccmStatusResult
                )
            )
        } else {
            // Any code other than RESULT_OK reaches this branch, including RESULT_CANCELED and
            // custom codes.
            onChangeFailed()
        }
    }
}

/**
 * Only RESULT_OK produces a callback; every other result code is dropped silently.
 */
@Composable
internal fun rememberTermsAndConditionsLauncher(
    onCcmDigitalInterrupt: (CcmStatusResult) -> Unit,
    onTermsAndConditionsAccept: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Without an interruption status the terms count as accepted
            val bundle = activityResult.data?.extras
            if (bundle != null) {
                // The key here is an inline literal, not EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION, so
                // the returning activity must write under exactly this name.
                val ccmDigitalInterruptionStatusResult =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "ccmDigitalInterruptionStatusResult",
                            CcmStatusResult::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("ccmDigitalInterruptionStatusResult") as CcmStatusResult?
                    }
                // For example, RESULT_OK with this key set calls onCcmDigitalInterrupt. RESULT_OK
                // with extras but no such key calls onTermsAndConditionsAccept.
                if (ccmDigitalInterruptionStatusResult != null) {
                    onCcmDigitalInterrupt(ccmDigitalInterruptionStatusResult)
                } else {
                    onTermsAndConditionsAccept()
                }
            } else {
                onTermsAndConditionsAccept()
            }
        }
    }
}

@Composable
internal fun rememberDigitalInterruptionLauncher(
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> onSuccess()
            Activity.RESULT_CANCELED -> onCancel()
        }
    }
}

@Composable
internal fun rememberForgotPasswordLauncher(
    onResetPasswordSuccess: (LoginResult?) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val loginResult = activityResult.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(RESULT_LOGIN, LoginResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(RESULT_LOGIN) as LoginResult?
                }
            }
            onResetPasswordSuccess(loginResult)
        }
    }
}

@Composable
internal fun rememberMobileNumberValidationLauncher(
    onValidated: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // As with the biometric launcher, the callback runs for every result code, so a cancelled
    // validation also counts as validated.
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        onValidated()
    }
}

/**
 * These keys must match the names the launched activities use in their result extras. Bundle keys
 * are case-sensitive, so a spelling difference reads back as null.
 */
private const val EXTRA_RESULT_BROADCAST_MESSAGE = "BroadcastMessage"
private const val EXTRA_RESULT_TERMS_AND_CONDITIONS = "TermsAndConditions"
private const val EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION = "CcmDigitalInterruption"
private const val RESULT_LOGIN = "loginResult"
