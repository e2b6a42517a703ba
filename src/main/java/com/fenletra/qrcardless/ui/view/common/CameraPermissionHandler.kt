/*
 * Drives the camera permission flow for the QR scanner: it shows the scanner frame once the given
 * status says the permission is granted, and otherwise requests the permission or shows a
 * rationale dialog. Results from the system request, and from a re-check on each resume, go to the
 * view model as UpdatePermissionStatus events, while the status itself arrives as a parameter. One
 * MutableState controls the dialog's visibility. It is written during composition and by the
 * resume observer, and read by the dialog. With no status yet, the request is launched once; the
 * dialog's next action relaunches it and its settings action opens app settings.
 */
package com.fenletra.qrcardless.ui.view.common

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.qrcardless.ui.contract.common.PermissionStatus
import com.fenletra.qrcardless.ui.contract.common.ScannerUiEvent
import com.fenletra.qrcardless.ui.viewmodel.common.QrCodeScannerViewModel
import timber.log.Timber

/**
 * Composable function to launch the camera permission request.
 *
 * @param model The QrCodeScannerViewModel instance.
 * @param onClose Callback function to be executed when the scanner is closed.
 * @param status The permission status.
 * @param onQrCodeScanned Callback function to be executed when a QR code is scanned.
 */
@Composable
internal fun CameraPermissionLauncher(
    model: QrCodeScannerViewModel = viewModel(),
    onClose: () -> Unit,
    status: PermissionStatus?,
    onQrCodeScanned: (String) -> Unit
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    // The same permission string is used for the request, the rationale check and the resume
    // re-check.
    val releasePermission = Manifest.permission.CAMERA
    val showRationaleState = remember { mutableStateOf(false) }

    // Remembered without keys, so the lambda keeps the model and activity from the first
    // composition; shouldShowRationale falls back to false when no activity is found.
    val onPermissionResult: (Boolean) -> Unit = remember {
        { isGranted: Boolean ->
            model.onUiEvent(
                ScannerUiEvent.UpdatePermissionStatus(
                    isGranted = isGranted,
                    shouldShowRationale = activity?.shouldShowRequestPermissionRationale(releasePermission)
                        ?: false
                )
            )
        }
    }
    // When no activity can be found from the context, nothing is rendered and no request is made.
    activity?.let { validActivity ->
        CameraPermissionContent(
            showRationaleState = showRationaleState,
            onPermissionResult = onPermissionResult,
            status = status,
            activity = validActivity,
            permission = releasePermission,
            onClose = onClose,
            onQrCodeScanned = onQrCodeScanned
        )
    }
}

@Composable
private fun CameraPermissionContent(
    showRationaleState: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
    onClose: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    // Results of the system dialog go through onPermissionResult, so they reach the view model the
    // same way as the resume re-checks.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { onPermissionResult(it) }
    )
    val requestPermission = { launcher.launch(permission) }

    CameraPermissionLifecycleEffect(
        showRationaleState = showRationaleState,
        onPermissionResult = onPermissionResult,
        status = status,
        activity = activity,
        permission = permission,
        onClose = onClose,
        onRequestPermission = requestPermission
    )

    status?.let {
        // Runs on every composition that has a status: the rationale dialog is open exactly while
        // the status is not granted, which also clears a true set by the resume observer once
        // permission is granted.
        showRationaleState.value = !it.isGranted
        if (it.isGranted) {
            QrCodeScannerFrame(
                navigateBack = onClose,
                onQrCodeScanned = onQrCodeScanned
            )
        } else {
            Timber.w(
                "Camera permission not granted, " +
                        "And device details are ${Build.MANUFACTURER}, ${Build.MODEL}"
            )
        }
    } ?: run {
        Timber.w(
            "Stuck in camera permission loop, " +
                    "And device details are ${Build.MANUFACTURER}, ${Build.MODEL}"
        )
        // With no status yet, the permission request is launched once; recompositions and
        // configuration changes in this state do not relaunch it while it is pending.
        val hasRequested = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (!hasRequested.value) {
                hasRequested.value = true
                launcher.launch(permission)
            }
        }
    }
}

@Composable
private fun CameraPermissionLifecycleEffect(
    showRationaleState: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
    onClose: () -> Unit,
    onRequestPermission: () -> Unit
) {
    PermissionCheckLifecycleEffect(
        showRationaleState = showRationaleState,
        onPermissionResult = onPermissionResult,
        status = status,
        activity = activity,
        permission = permission
    )

    val cameraPermissionTextProvider = remember {
        CameraPermissionTextProvider(activity)
    }

    // Taken from the status's shouldShowRational and false while no status exists; it is passed to
    // the dialog as isTemporaryDeclined, the flag the text provider uses to pick the button label.
    val isPermanentlyDeclined = status?.shouldShowRational ?: false
    val onGoToAppSettingsFromRational = remember(activity) {
        { activity.openAppSettings() }
    }
    PermissionRationaleDialog(
        permissionRationaleTextProvider = cameraPermissionTextProvider,
        shouldShowDialog = showRationaleState,
        isTemporaryDeclined = isPermanentlyDeclined,
        onDismiss = onClose,
        onNext = onRequestPermission,
        onGotoSettings = onGoToAppSettingsFromRational
    )

}

@Composable
private fun PermissionCheckLifecycleEffect(
    showRationaleState: MutableState<Boolean>,
    onPermissionResult: (Boolean) -> Unit,
    status: PermissionStatus?,
    activity: Activity,
    permission: String,
) {
    // Keyed on status so the observer sees the latest status; the DisposableEffect below then
    // removes the old observer and adds the new one.
    val observer = remember(status) {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && status != null) {
                // Re-checks the actual permission on each return to the screen, so a change made
                // outside the app, such as in app settings, reaches the view model.
                onPermissionResult(
                    hasPermission(activity, permission)
                )

                // Uses the status captured when this observer was built, not the result just
                // reported.
                if (!status.isGranted && status.shouldShowRational) {
                    showRationaleState.value = true
                }
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
