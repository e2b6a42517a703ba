/*
 * Registers a launcher for an activity result and maps the result to two callbacks: only RESULT_OK
 * counts as finished, and any other code, including cancellation, counts as failed.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun rememberBiometricLauncher(
    onBiometricOnboardingFinished: () -> Unit,
    onBioMetricOnboardingFailed: () -> Unit,
) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
        onBiometricOnboardingFinished()
    } else {
        onBioMetricOnboardingFailed()
    }
}
