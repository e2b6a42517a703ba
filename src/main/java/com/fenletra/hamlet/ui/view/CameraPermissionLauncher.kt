/*
 * Runs the camera permission flow for a QR scanner screen and shows the scanner frame once access
 * is granted. CameraPermissionLauncher finds the host activity and builds a result callback. That
 * callback sends the grant and rationale flags to the view model as an UpdatePermissionStatus
 * event. CameraPermissionContent launches the system request while status is null and shows the
 * scanner when it is granted. A lifecycle observer re-checks on resume, and the shouldRequest flag
 * is shared with the rationale dialog.
 */
package com.fenletra.hamlet.ui.view

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.hamlet.ui.contract.PermissionStatus
import com.fenletra.hamlet.ui.contract.QrScannerUiEvent
import com.fenletra.hamlet.ui.viewmodel.QrScannerViewModel
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.qrcardless.ui.view.common.hasPermission
import com.fenletra.qrcardless.ui.view.common.openAppSettings

@Composable
internal fun CameraPermissionLauncher(
    model: QrScannerViewModel = viewModel(),
    onClose: () -> Unit,
    status: PermissionStatus?,
    onQrCodeScanned: (String) -> Unit,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val shouldRequest = remember { mutableStateOf(false) }
    // Remembered without keys, so the lambda keeps the activity and model from the first
    // composition. A null activity counts as no rationale.
    val onPermissionResult: (Boolean) -> Unit = remember {
        { isGranted ->
            val shouldShowRationale = activity
                ?.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) == true
            model.onUiEvent(
                QrScannerUiEvent.UpdatePermissionStatus(
                    isGranted = isGranted,
                    shouldShowRationale = shouldShowRationale
                )
            )
        }
    }

    // With no activity nothing is composed, so no permission request is ever launched.
    if (activity != null) {
        CameraPermissionContent(
            shouldRequest = shouldRequest,
            onPermissionResult = onPermissionResult,
            status = status,
            activity = activity,
            permission = Manifest.permission.CAMERA,
            onClose = onClose,
            onQrCodeScanned = onQrCodeScanned,
        )
    }
}

@Composable
private fun CameraPermissionContent(
    shouldRequest: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
    onClose: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
) {
    // The same callback is used for results from the system dialog and for the on-resume re-check
    // below.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }

    CameraPermissionLifecycleEffect(
        shouldRequest = shouldRequest,
        onPermissionResult = onPermissionResult,
        status = status,
        activity = activity,
        permission = permission,
        onClose = onClose,
    )

    // shouldRequest mirrors denial and is written on every recomposition with a status. When
    // status is null, the SideEffect runs after each recomposition, so the request can be launched
    // more than once until a status arrives.
    status?.let {
        shouldRequest.value = !it.isGranted
        if (it.isGranted) {
            QrCodeScannerFrame(
                navigateBack = onClose,
                onQrCodeScanned = onQrCodeScanned,
            )
        }
    } ?: SideEffect {
        // No status known yet: ask the system for the permission.
        launcher.launch(permission)
    }
}

@Composable
private fun CameraPermissionLifecycleEffect(
    shouldRequest: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
    onClose: () -> Unit,
) {
    PermissionCheckLifecycleEffect(
        shouldRequest = shouldRequest,
        onPermissionResult = onPermissionResult,
        status = status,
        activity = activity,
        permission = permission,
    )
    PermissionRationaleDialog(shouldRequest, onClose, { activity.openAppSettings() })
}

@Composable
private fun PermissionCheckLifecycleEffect(
    shouldRequest: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
) {
    // Re-checks the permission whenever the screen resumes, e.g. after returning from the app settings.
    val permissionCheckObserver = remember(status) {
        // Because remember is keyed on status, each new status builds a new observer, so the
        // checks below always see the latest status.
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && status != null) {
                onPermissionResult(hasPermission(activity, permission))
                // This tests the status held before the fresh check. For example, a status with
                // isGranted false and shouldShowRationale true sets the flag to true on resume.
                if (!status.isGranted && status.shouldShowRationale) {
                    shouldRequest.value = true
                }
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keying on the observer means that each rebuilt observer replaces the old registration.
    // onDispose removes it so that it does not outlive the composition.
    DisposableEffect(lifecycle, permissionCheckObserver) {
        lifecycle.addObserver(permissionCheckObserver)
        onDispose {
            lifecycle.removeObserver(permissionCheckObserver)
        }
    }
}
