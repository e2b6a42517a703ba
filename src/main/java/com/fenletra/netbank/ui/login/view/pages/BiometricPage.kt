/*
 * Runs a biometric scan while this composable is in composition and reports the outcome through
 * callbacks. On entry a coroutine collects the scan's state stream and forwards success tokens and
 * failures, and the prompt is shown with localized text. Disposal cancels the scan.
 */
package com.fenletra.netbank.ui.login.view.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.FragmentActivity
import com.fenletra.netbank.ui.biometric.BiometricPromptText
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.ScanState
import com.fenletra.netbank.ui.login.R
import com.fenletra.netbank.ui.login.view.utils.LocalFragmentActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

@Composable
internal fun BiometricPage(
    scan: BiometricScan?,
    onSuccess: (String) -> Unit,
    onError: (ScanState.Failure) -> Unit
) {
    val activity = LocalFragmentActivity.current
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so collection and the prompt start once per entry into composition, not on
    // each recomposition.
    DisposableEffect(Unit) {
        scope.launch {
            // A null scan short-circuits the chain, so nothing is collected; Scanning states are
            // ignored.
            scan?.observeScanState()?.asFlow()?.collectLatest { state ->
                when (state) {
                    is ScanState.Scanning -> Unit
                    is ScanState.Success -> onSuccess(state.token)
                    is ScanState.Failure -> onError(state)
                }
            }
        }
        // Without an activity no prompt appears, yet a non-null scan is still collected and is
        // cancelled on dispose.
        if (activity != null && scan != null) {
            scan.show(activity.getBiometricPromptText())
        }
        onDispose {
            scan?.cancel()
        }
    }
}

private fun FragmentActivity.getBiometricPromptText(): BiometricPromptText {
    return BiometricPromptText(
        title = getString(R.string.login_biometric_prompt_title),
        subtitle = getString(R.string.login_biometric_prompt_subtitle),
        cancelButton = getString(R.string.login_biometric_prompt_cancel_button),
        description = ""
    )
}
