package com.fenletra.netbank.idv.ui.common.view.permissions

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

internal const val CAMERA_PERMISSION = Manifest.permission.CAMERA

/**
 * Encapsulates the permission request flow for apps wishing to access the Camera
 *
 * The content wrapped inside [grantedContent] will only be composed after the permission has been
 * granted by the user. Any costly operations such as accessing the camera should be performed
 * inside this composable slot.
 *
 * This function implements the following flow:
 *
 * 0. check if permission is already granted
 *      when granted => goto 3
 * 1. request for the permission via compose effect in the PermissionStatus.CAN_REQUEST status
 * 2. once the user answers the request:
 *      - if granted => goto 3
 *      - if denied and a rationale should be shown => stay in PermissionStatus.CAN_REQUEST
 *      - otherwise => PermissionStatus.PERMANENTLY_DENIED
 * 3. display grantedContent if the permission is granted, the rationale screen while it can still
 *    be requested, denied message otherwise
 *
 */
@Composable
internal fun WithPermissionCheck(
    modifier: Modifier,
    permission: String = CAMERA_PERMISSION,
    grantedContent: @Composable (modifier: Modifier) -> Unit,
    onGoToHelp: (navigation: IdvNavigation) -> Unit
) {
    val context = LocalContext.current
    // Fails fast if no Activity backs this context, since the rationale check needs one.
    val activity: Activity = remember(context) { checkNotNull(context.findActivity()) }
    // Initial status is computed once per composition; later changes come only from the launcher
    // result and ON_RESUME.
    var permissionStatus by remember {
        mutableStateOf(
            if (activity.hasPermission(permission)) {
                PermissionStatus.GRANTED
            } else {
                PermissionStatus.CAN_REQUEST
            }
        )
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        val isGranted = activity.hasPermission(permission)
        // After a denial, true means the system will still show the prompt; false is treated as
        // "don't ask again".
        val isDenied = activity.shouldShowRequestPermissionRationale(permission)
        permissionStatus = if (isGranted) {
            PermissionStatus.GRANTED
        } else if (isDenied) {
            PermissionStatus.CAN_REQUEST
        } else {
            PermissionStatus.PERMANENTLY_DENIED
        }
    }

    // Runs once when this state is entered, so the prompt is launched automatically; after a
    // denial with rationale the rationale screen offers the request again.
    if (permissionStatus == PermissionStatus.CAN_REQUEST) {
        LaunchedEffect(permission) {
            permissionLauncher.launch(permission)
        }
    }

    // Check the permission if user navigate away and come back
    OnLifecycleEvent { _, event ->
        when (event) {
            // Catches changes made in system settings while the app was in the background.
            Lifecycle.Event.ON_RESUME -> {
                if (activity.hasPermission(permission)) {
                    permissionStatus = PermissionStatus.GRANTED
                } else {
                    // Only a previously granted permission that disappeared is moved to denied;
                    // CAN_REQUEST is left for the launcher to resolve.
                    if (permissionStatus == PermissionStatus.GRANTED) {
                        permissionStatus = PermissionStatus.PERMANENTLY_DENIED
                    }
                }
            }

            else -> Unit
        }
    }

    when (permissionStatus) {
        PermissionStatus.GRANTED -> {
            grantedContent(modifier)
        }
        // Shown behind the system prompt while the permission can still be requested.
        PermissionStatus.CAN_REQUEST -> {
            PermissionRationaleScreen(modifier, onRequestPermission = {
                permissionLauncher.launch(permission)
            }, goToHelp = onGoToHelp)
        }

        // Either:
        // - Permission has been permanently denied and "don't ask me again"
        //   been selected
        // - Permission was granted before but is missing when the app resumes
        PermissionStatus.PERMANENTLY_DENIED -> {
            PermissionDeniedScreen(
                modifier,
                goToSettings = { context.openAppSettings() },
                goToHelp = onGoToHelp
            )
        }
    }
}

// Registers a lifecycle observer on the current lifecycle owner for as long as this is composed
@Composable
private fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Keeps the latest callback without restarting the effect, so the observer is not
    // re-registered on every recomposition.
    val eventHandler by rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner so a new owner gets its own observer and the old one is removed.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler(owner, event)
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
