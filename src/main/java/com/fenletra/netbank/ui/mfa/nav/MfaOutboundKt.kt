/*
 * Provides a remembered launcher that starts an activity for a result and reports the outcome
 * through one of two callbacks.
 */
@file:JvmName("MfaOutboundKt")

package com.fenletra.netbank.ui.mfa.nav

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun rememberPasswordChangedLauncher(onCompletion: () -> Unit, onCancel: () -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val launcher =
        androidx.activity.compose.rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // Only RESULT_CANCELED counts as a cancel; RESULT_OK or any other result code
                // calls onCompletion instead.
                onCancel()
            } else {
                onCompletion()
            }
        }
    return launcher
}
