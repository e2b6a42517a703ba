package com.fenletra.hamlet.ui.view

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.hamlet.ui.R
import com.fenletra.qrcardless.ui.view.analyser.QrCodeAnalyzer
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import java.util.concurrent.Executors

/**
 * This component builds the QR code scanner.
 *
 * @param modifier used to adjust the layout of the scanner or draw decorations around it.
 * @param navigateBack called when the navigate back action is selected.
 * @param onQrCodeScanned the action to take when a QR code is scanned.
 */
@Composable
fun QrCodeScanner(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    // The availability of the camera is stored so it can determine whether to show the camera or
    // a dialog saying the camera is unavailable.

    val cameraAvailable: MutableState<Boolean?> = remember { mutableStateOf(null) }

    val context = LocalContext.current
    val cameraController = remember { LifecycleCameraController(context) }

    cameraController.bindToLifecycle(
        LocalLifecycleOwner.current
    )

    val cameraProviderFuture = cameraController.initializationFuture

    // Once the controller is initialised, check whether a back camera is available.
    cameraProviderFuture.addListener(
        {
            cameraAvailable.value = cameraController.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        },
        ContextCompat.getMainExecutor(context)
    )

    // While null, the check has not finished and nothing is shown, so the unavailable dialog never
    // flashes before the camera is known.
    cameraAvailable.value?.let { available ->
        if (available) {
            CameraPreview(modifier = modifier, context = context, cameraController = cameraController) { stringValue ->
                onQrCodeScanned(stringValue)
            }
        } else {
            CameraUnavailableDialog(navigateBack)
        }
    }
}

    @Composable
    private fun CameraPreview(
    modifier: Modifier = Modifier,
    context: Context,
    cameraController: LifecycleCameraController,
    onQrCodeScanned: (String) -> Unit
    ) {
    // The view is remembered so the factory always returns the same instance, which keeps the
    // controller attached across recompositions.
    val previewView = remember { PreviewView(context) }
    previewView.controller = cameraController

    // A single thread runs analysis so frames reach the analyzer one at a time; it is remembered
    // so recomposition does not create new threads.
    val executor = remember { Executors.newSingleThreadExecutor() }
    val analyzer = remember { QrCodeAnalyzer(onQrCodeScanned) }

    // Keyed on Unit, the analyzer is set once per entry into composition, and the controller is
    // unbound and the executor shut down when this preview leaves it.
    DisposableEffect(Unit) {
    cameraController.setImageAnalysisAnalyzer(executor, analyzer)

    onDispose {
    cameraController.clearImageAnalysisAnalyzer()
    cameraController.unbind()

    executor.shutdown()
    }
    }

    AndroidView(
    factory = { previewView },
    modifier = modifier
    )
    }

    @Composable
    private fun CameraUnavailableDialog(
    navigateBack: () -> Unit
    ) {
    // Starts shown and is cleared after navigating back, so the dialog does not reappear while
    // this screen is still composed.
    val showDialog: MutableState<Boolean> = remember { mutableStateOf(true) }

    if (showDialog.value) {
    DialogAlert(
    title = stringResource(R.string.camera_unavailable_title),
    message = stringResource(R.string.camera_unavailable_message),
    affirmativeAction = DialogAlertAction(stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)) {
    navigateBack()
    showDialog.value = false
    },
    onDismissRequest = {
    navigateBack()
    showDialog.value = false
    }
    )
    }
    }
