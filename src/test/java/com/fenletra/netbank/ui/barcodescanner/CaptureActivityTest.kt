/*
 * Runs the scanner activity just far enough to decode one synthetic camera frame, recording each
 * callback of the test subclass as a string. The test grants the camera permission, calls
 * initialise and surfaceCreated itself instead of driving the activity lifecycle, reads the
 * preview size from the opened camera and builds a frame of that size holding a QR code. Results
 * arrive asynchronously, so the test polls while idling the main looper until two callbacks are
 * recorded.
 */
package com.fenletra.netbank.ui.barcodescanner

import android.Manifest
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The loyalty card scanner reads a barcode from a camera preview frame and hands its content to the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaptureActivityTest {

    /**
     * Supplies its own surface and turns the decode, error and preview-restart callbacks into
     * entries in events.
     */
    class ScanScreen : CaptureActivity() {
        val events = mutableListOf<String>()
        /**
         * Lazy so the view is created on first use, after the activity has a context, rather than
         * during construction.
         */
        private val surface by lazy { SurfaceView(this) }
        override fun getSurfaceView(): SurfaceView = surface
        override fun handleDecode(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
            events += "decoded:${rawResult.barcodeFormat}:${rawResult.text}"
        }
        override fun onFrameworkError() {
            events += "error"
        }
        override fun onRestartPreview() {
            events += "preview"
        }
        /**
         * Lets the screen run without a signed-in session.
         */
        override fun activityRequiresAuthentication() = false
    }

    /** A preview frame (its luminance plane) showing a QR code of the text on a white background. */
    private fun frameWithQrCode(text: String, width: Int, height: Int): ByteArray {
        // A square code on the shorter side fits the frame; for a 640 by 480 preview it is 480 by
        // 480.
        val side = minOf(width, height)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // Width times height times 3/2 is the size of a YUV 4:2:0 frame such as the camera's NV21
        // default: a full luminance plane followed by half as many chroma bytes. Every byte starts
        // at 0xFF, so the picture is white.
        val frame = ByteArray(width * height * 3 / 2) { 0xFF.toByte() }
        for (y in 0 until side) for (x in 0 until side) {
            // Dark modules become 0 in the row-major luminance plane, drawn in the top-left
            // square.
            if (matrix[x, y]) frame[y * width + x] = 0
        }
        return frame
    }

    @Test
    fun aBarcodeInThePreviewIsHandedToTheScreen() {
        // Grants camera access before the scanner is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // get() returns the activity without running onCreate, so setup is called directly
        // afterwards.
        val screen = Robolectric.buildActivity(ScanScreen::class.java).get()

        screen.initialise()
        // Signals the surface as created, as its holder callback would.
        screen.surfaceCreated(screen.getSurfaceView().holder)
        val camera = Camera.open()
        // The frame is built at the camera's preview size so the decoder reads it with matching
        // dimensions.
        val size = camera.parameters.previewSize
        screen.onPreviewFrame(frameWithQrCode("4006381333931", size.width, size.height), camera)
        // Polls up to 100 times, about two seconds, idling the main looper each time so results
        // posted to it are delivered; waiting stops once two events are in.
        repeat(100) {
            if (screen.events.size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // The preview restart is reported before the decode, and the decode carries the QR_CODE
        // format and the encoded text.
        assertEquals(listOf("preview", "decoded:QR_CODE:4006381333931"), screen.events)
    }
}
