/*
 * Displays either the live face-scan camera or a captured still bitmap, depending on useCamera.
 * One DaonFaceAnalyzer is kept across recompositions and reports results through onSuccess and
 * onError. In still mode the bitmap is shown mirrored, and nothing is drawn when it is null.
 */
package com.fenletra.netbank.facescan.ui.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenletra.netbank.facescan.ui.FaceScanError
import com.fenletra.netbank.facescan.ui.R

@Composable
fun BitmapImage(
    modifier: Modifier,
    bitmap: Bitmap
) {
    // ContentScale.Fit scales the whole bitmap to fit inside the bounds while keeping its aspect
    // ratio, so empty bands may appear.
    Image(
        bitmap = bitmap.asImageBitmap(), // Convert Bitmap to ImageBitmap
        contentDescription = stringResource(R.string.captured_frame),
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun FaceScanScreen(
    modifier: Modifier = Modifier,
    sdkLicence: String,
    bitmap: Bitmap?,
    useCamera: Boolean,
    onSuccess: (Bitmap) -> Unit,
    onError: (FaceScanError) -> Unit
) {
    val context = LocalContext.current
    // Remember the face analyser
    val analyzer = remember {
        // Because remember has no keys, the analyzer keeps the licence and callbacks from the
        // first composition even if later calls pass different ones.
        DaonFaceAnalyzer(sdkLicence, context, onSuccess, onError)
    }
    if (useCamera) {
        FaceScanCameraView(
            modifier = modifier,
            analyzer = analyzer
        )
    } else {
        // When the camera is off and no bitmap is given, the screen draws nothing.
        bitmap?.let {
            BitmapImage(
                modifier = modifier.scale(-1f, 1f),
                bitmap = bitmap
            )
        }
    }
}
