package com.fenletra.chat.ceba.ui.view.components

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.fenletra.chat.ceba.ui.utils.hasPermission

/**
 * Checks the phone call permission the click-to-call dial needs, asking for it when it is not held,
 * and reports whether it is granted.
 */
@Composable
fun WithPermissionCheck(onPermissionResult: (Boolean) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }
    LaunchedEffect(Unit) {
        if (context.hasPermission(Manifest.permission.CALL_PHONE)) {
            onPermissionResult(true)
        } else {
            launcher.launch(Manifest.permission.CALL_PHONE)
        }
    }
}
