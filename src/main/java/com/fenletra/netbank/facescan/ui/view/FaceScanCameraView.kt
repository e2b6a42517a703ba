/*
 * Shows a live front-camera preview inside Compose and streams its frames to the supplied
 * analyzer, unless LocalFaceScanViewEnabler is false. The factory builds a PreviewView, a
 * front-lens selector and an ImageAnalysis use case aiming for 720x1280. Once the camera provider
 * future completes, it binds the preview and the analysis to the current lifecycle owner on the
 * main executor. The remembered provider future is shared by the factory and onRelease, and
 * onRelease unbinds the camera when the view leaves composition.
 */
package com.fenletra.netbank.facescan.ui.view

import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.netbank.facescan.ui.R
import timber.log.Timber

/**
 * The target size is portrait (width below height); with closest-higher-then-lower fallback, a
 * camera lacking exactly 720x1280 gets the nearest larger size first, and a smaller one only if no
 * larger exists.
 */
private const val MINIMUM_RESOLUTION_WIDTH = 720
private const val MINIMUM_RESOLUTION_HEIGHT = 1280

private const val TAG = "FaceScanCameraView"

/**
 * This composition local provides a convenient way to pass the flag that indicates whether the
 * FaceScanCameraView should show the camera view or not to any of its child Composables, without
 * having to explicitly declare a new parameter for it on every single Composable function
 * involved; from the entry point Composable, having the parameter, all the way down to
 * FaceScanCameraView.
 */
val LocalFaceScanViewEnabler = compositionLocalOf { true }

@Composable
fun FaceScanCameraView(
    modifier: Modifier = Modifier,
    analyzer: ImageAnalysis.Analyzer
) {
    // Returning here composes no AndroidView, so the camera is never bound and the analyzer
    // receives no frames.
    if (!LocalFaceScanViewEnabler.current) return

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed on context, so recompositions reuse the same future that the factory listener and
    // onRelease both read.
    val cameraProviderFuture = remember(context) { ProcessCameraProvider.getInstance(context) }
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable factory lambda.
    val viewfinder = stringResource(R.string.camera_viewfinder)

    AndroidView(
        modifier = modifier,
        onRelease = {
            runCatching { cameraProviderFuture.get().unbindAll() }
                .onFailure { Timber.tag(TAG).e(it, "CameraPreview onRelease error") }
        },
        factory = { context ->
            // Build the PreviewView
            val previewView = PreviewView(context).apply {
                this.contentDescription = viewfinder
                // FILL_CENTER keeps the aspect ratio and crops the edges so the preview fills the
                // view.
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // COMPATIBLE makes PreviewView render through a TextureView rather than a
                // SurfaceView.
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            }
            // Build the camera selector
            val selector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build()
            // Build the resolution selector
            val resolution = ResolutionSelector.Builder()
                .setResolutionStrategy(
                    ResolutionStrategy(
                        Size(
                            /* width = */ MINIMUM_RESOLUTION_WIDTH,
                            /* height = */ MINIMUM_RESOLUTION_HEIGHT,
                        ),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER,
                    ),
                )
                .build()

            // Build a camera executor
            val cameraExecutor = ContextCompat.getMainExecutor(context)
            // Build the image analyzer
            val imageAnalyzer = ImageAnalysis.Builder()
                .setResolutionSelector(resolution)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalyzer.setAnalyzer(cameraExecutor, analyzer)

            cameraProviderFuture.addListener({
                // The preview is created only after the provider is ready, and its output is drawn
                // into this factory's previewView.
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                // Errors from get() or from binding, such as no front camera matching the
                // selector, are logged and swallowed, which leaves the preview blank.
                runCatching {
                    val cameraProvider = cameraProviderFuture.get()
                    // Clearing earlier bindings first lets this preview and analysis pair bind
                    // without conflicting with use cases from a previous view instance.
                    cameraProvider.unbindAll()
                    // The analyzer runs on the main executor; keep-only-latest backpressure drops
                    // frames that arrive while analyze is busy and holds only the newest.
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        selector,
                        preview,
                        imageAnalyzer,
                    )
                }.onFailure { Timber.tag(TAG).e(it, "CameraPreview error") }
            }, cameraExecutor)

            previewView
        },
    )
}
