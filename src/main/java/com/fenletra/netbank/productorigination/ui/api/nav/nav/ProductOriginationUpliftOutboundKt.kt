package com.fenletra.netbank.productorigination.ui.api.nav.nav

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

private const val IS_SELF_CERTIFIED = "isSelfCertified"

/**
 * Remember ActivityResultLauncher to handle CRS flow result
 * @param onCompletion - callback when CRS flow is completed where self certified status is being provided
 * @param onCancel - callback when CRS flow is cancelled
 * @return ActivityResultLauncher<Intent, ActivityResult> - ActivityResultLauncher to launch CRS flow
 */
@Composable
fun rememberCRSLauncher(
    onCompletion: (Boolean) -> Unit,
    onCancel: () -> Unit,
) = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
) {
    // Only an explicit cancel counts as cancellation; any other result code is treated as
    // completion.
    if (it.resultCode == Activity.RESULT_CANCELED) {
        onCancel()
    } else {
        // A missing result Intent or missing extra reports false, so absence never reads as
        // self-certified.
        onCompletion(it.data?.getBooleanExtra(IS_SELF_CERTIFIED, false) ?: false)
    }
}

/**
 * Remember ActivityResultLauncher to handle biometric step up flow result
 * @param onBiometricStepUpFinished - callback when biometric step up flow is completed
 * @param onBiometricStepUpFailed - callback when biometric step up flow is failed
 * @return ActivityResultLauncher<Intent, ActivityResult> - ActivityResultLauncher to launch biometric step up flow
 */
@Composable
fun rememberBiometricsStepUpLauncher(
    onBiometricStepUpFinished: () -> Unit,
    onBiometricStepUpFailed: () -> Unit,
) = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
) {
    // Cancellation is the only failure signal; every other result code, including custom failure
    // codes, reports success.
    if (it.resultCode == Activity.RESULT_CANCELED) {
        onBiometricStepUpFailed()
    } else {
        onBiometricStepUpFinished()
    }
}
