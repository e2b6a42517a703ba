/*
 * Builds a Compose-remembered launcher that starts an address lookup Intent and sends its result
 * to one of three callbacks. An OK result that carries a MultilineAddress extra goes to
 * onAddressSelected. An OK result without one goes to onError. A cancel goes to onCancel.
 */
package com.fenletra.netbank.addresslookup.ui.api.nav

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress

@Composable
fun rememberAddressLookupLauncher(
    onAddressSelected: (MultilineAddress) -> Unit,
    onCancel: () -> Unit,
    onError: () -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val intent = result.data
                    // Null result data and a missing extra both give null here, and the branch
                    // below treats either as an error.
                    val address = intent?.let { IntentCompat.getParcelableExtra(it, ARG_KEY_MULTILINE_ADDRESS, MultilineAddress::class.java) }
                    if (address != null) {
                        onAddressSelected(address)
                    } else {
                        onError()
                    }
                }

                // Any other result code matches neither branch, so no callback runs.
                RESULT_CANCELED -> {
                    onCancel()
                }
            }
        }
    )
}
