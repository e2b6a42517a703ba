/*
 * Shows a back-camera preview whose frames go to a QR analyser that reports decoded text through a
 * callback, or shows an alert that navigates back when no back camera exists. QrCodeScanner
 * creates a lifecycle-bound camera controller and waits for it to initialise. It keeps the answer
 * to whether a back camera exists in a nullable state, which picks what to draw. CameraPreview
 * also requires Google Play Services. It then binds a preview and an image-analysis use case
 * inside a DisposableEffect, whose dispose step unbinds them and shuts down the analysis thread.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import android.os.Build
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.view.analyser.QrCodeAnalyzer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Composable
fun QrCodeScanner(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    // Null until the controller's initialization listener runs, so nothing is drawn meanwhile;
    // true draws the preview and false draws the dialog.
    var cameraState by remember { mutableStateOf<Boolean?>(null) }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Camera Controller
    val cameraController: LifecycleCameraController = remember { LifecycleCameraController(context) }
    // The controller is remembered, so each recomposition binds the same instance to the current
    // lifecycle owner.
    cameraController.bindToLifecycle(lifecycleOwner)

    // Check if camera is available
    cameraController.initializationFuture.addListener({
        // The listener runs on the main executor, so this state write happens on the main thread.
        cameraState = cameraController.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }, ContextCompat.getMainExecutor(context))

    // Example: while initialization is pending, cameraState is null, the let block is skipped and
    // the composable emits nothing.
    cameraState?.let { isCameraAvailable ->
        if (isCameraAvailable) {
            CameraPreview(
                modifier = modifier,
                context = context,
                lifecycleCameraController = cameraController,
                lifecycleOwner = lifecycleOwner,
                onQrCodeScanned = onQrCodeScanned
            )
        } else {
            // Reached only when the controller reports no default back camera.
            CameraUnavailableDialog(navigateBack)
        }
    }
}

@Composable
private fun CameraPreview(
    modifier: Modifier = Modifier,
    context: Context,
    lifecycleCameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    onQrCodeScanned: (String) -> Unit
) {
    // The remembered PreviewView is the one returned by the AndroidView factory below and also
    // supplies the surface for the Preview use case.
    val cameraPreview: PreviewView = remember { PreviewView(context) }
    cameraPreview.controller = lifecycleCameraController
    // A single thread runs analyzer calls one at a time, off the main thread.
    val previewExecutor: ExecutorService = remember { Executors.newSingleThreadExecutor() }
    val googleApiAvailability = GoogleApiAvailability.getInstance()

    // The preview is only launched when Google Play Services is available
    if (googleApiAvailability.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
        Timber.e("Google Play Services is not available, And device details are ${Build.MANUFACTURER}, ${Build.MODEL}")
        // Returning here draws nothing and binds no use cases through the camera provider.
        return
    }

    // remember has no keys, so the first onQrCodeScanned is kept and callbacks passed on later
    // recompositions are not used.
    val analyzer = remember { QrCodeAnalyzer(onQrCodeScanned) }

    Timber.w("Camera preview launch successfully, And device details are ${Build.MANUFACTURER}, ${Build.MODEL}")

    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    // The effect restarts when the lifecycle owner or preview view changes, disposing the previous
    // run first.
    DisposableEffect(lifecycleOwner, cameraPreview) {
        cameraProviderFuture.addListener({
            // The listener only runs once the future has completed, so get does not block the main
            // thread here.
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()
            // Frames render into the same view that AndroidView displays.
            preview.setSurfaceProvider(cameraPreview.surfaceProvider)

            // Resolution Selector
            val resolutionSelector = ResolutionSelector.Builder()
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build()

            // Image Analysis
            val imageAnalysis = ImageAnalysis.Builder()
                .setResolutionSelector(resolutionSelector)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Set the analyzer for ImageAnalysis
            imageAnalysis.setAnalyzer(previewExecutor, analyzer)

            // With STRATEGY_KEEP_ONLY_LATEST, frames arriving while the analyzer is busy are
            // dropped, so each analysis uses the newest frame.
            try {
                // Bind the preview and image analysis to the lifecycle
                cameraProvider.unbindAll()
                // unbindAll first clears use cases left by an earlier run, so only this preview
                // and analysis pair is bound.
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                )
            } catch (stateException: IllegalStateException) {
                // Binding failures are only logged, which leaves the preview blank and the scan
                // callback never called.
                Timber.e("Illegal state: ${stateException.message}, Device details: ${Build.MANUFACTURER}, ${Build.MODEL}")
            } catch (argException: IllegalArgumentException) {
                Timber.e("Illegal Argument: ${argException.message}, Device details: ${Build.MANUFACTURER}, ${Build.MODEL}")
            }
        }, ContextCompat.getMainExecutor(context))

        // Runs when a key changes or the composable leaves composition.
        onDispose {
            // Unbind camera controller when the Composable is disposed
            lifecycleCameraController.unbind()

            // Shutdown the executor service
            previewExecutor.shutdown()

            // get on an unfinished future would block the main thread, so the provider is unbound
            // only when the future is already done.
            if (cameraProviderFuture.isDone) {
                try {
                    // A finished future can still hold a cancellation or failure, which get
                    // rethrows and the catches below log.
                    val cameraProvider = cameraProviderFuture.get()
                    cameraProvider.unbindAll()
                } catch (e: CancellationException) {
                    Timber.e("CancellationException during unbindAll: ${e.message}")
                } catch (e: ExecutionException) {
                    Timber.e("ExecutionException during unbindAll: ${e.message}")
                } catch (e: InterruptedException) {
                    Timber.e("InterruptedException during unbindAll: ${e.message}")
                }
            } else {
                // Nothing is unbound through the provider on this path.
                Timber.w("CameraProviderFuture was not completed before onDispose was called.")
            }
        }
    }

    // Display the Camera Preview on the Compose UI
    AndroidView(
        modifier = modifier,
        factory = { cameraPreview }
    )
}

@Composable
private fun CameraUnavailableDialog(
    navigateBack: () -> Unit
) {
    // Both the confirm action and the dismiss request clear this flag after navigating back, so
    // the dialog is removed; it is remembered locally and starts true again if the composable
    // re-enters composition.
    var dialogState by remember { mutableStateOf(true) }

    if (dialogState) {
        DialogAlert(
            title = stringResource(R.string.camera_unavailable_title),
            message = stringResource(R.string.camera_unavailable_message),
            affirmativeAction = DialogAlertAction(
                label = stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_ok),
                action = {
                    navigateBack()
                    dialogState = false
                }
            ),
            onDismissRequest = {
                navigateBack()
                dialogState = false
            }
        )
    }
}
