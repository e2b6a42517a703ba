/*
 * Shows the QR code scanner inside a full-height surface and paints an alignment frame over the
 * camera content: a translucent overlay across the whole area, a square transparent hole cut into
 * it, and an outline around that hole. QrCodeScannerFrame reads theme colours and spacing and
 * hands them to drawScannerFrame through drawWithContent. drawScannerFrame sizes and places the
 * square, then uses drawWithLayer so that the clearing blend only erases the overlay. The
 * navigation and scan callbacks pass straight through to QrCodeScanner.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Divisor that splits the leftover horizontal space evenly, centring the square.
 */
private const val WIDTH_MODIFIER = 2
/**
 * The square's top edge sits at this fraction of the full height, not centred vertically.
 */
private const val HEIGHT_MODIFIER = 0.3f
private const val SQUARE_SIZE_MODIFIER = 0.7f

@Composable
fun QrCodeScannerFrame(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxHeight(),
        color = HoneycombTheme.colors.backgroundTransparentAlt,
    ) {
        // Theme values are captured in locals during composition, because the drawWithContent
        // lambda runs later, in the draw phase.
        val backgroundOverlayColor = HoneycombTheme.colors.backgroundTransparentAlt
        val rectangleOutlineWidth = HoneycombTheme.dimensions.spacing0_5x
        val rectangleOutlineColor = HoneycombTheme.colors.brandBeacon
        val rectangleHoleColor = HoneycombTheme.colors.transparent
        QrCodeScanner(
            modifier = Modifier
                .fillMaxHeight()
                .drawWithContent {
                    drawScannerFrame(
                        overlayColor = backgroundOverlayColor,
                        borderSize = rectangleOutlineWidth,
                        borderColor = rectangleOutlineColor,
                        transparentColor = rectangleHoleColor,
                    )
                },
            navigateBack = navigateBack,
            onQrCodeScanned = onQrCodeScanned,
        )
    }
}

private fun ContentDrawScope.drawScannerFrame(
    overlayColor: Color,
    borderSize: Dp,
    borderColor: Color,
    transparentColor: Color,
) {
    // Worked example for a 1000 by 2000 px area: side = 1000 * 0.7 = 700, left = (1000 - 700) / 2
    // = 150, top = 2000 * 0.3 = 600.
    val rectangleDimension = size.width * SQUARE_SIZE_MODIFIER
    val rectangleTopLeft = Offset((size.width - rectangleDimension) / WIDTH_MODIFIER, size.height * HEIGHT_MODIFIER)
    // The hole and the outline share this topLeft and size, and the outline is drawn after the
    // layer is restored so the Clear blend cannot erase it.
    val rectangleSize = Size(rectangleDimension, rectangleDimension)
    // Draw the scanner content below the frame.
    drawContent()
    // Draw the QR code alignment frame contents.
    drawWithLayer {
        // Draw the background overlay.
        drawRect(color = overlayColor)
        // "Erase" the QR code scan area and render the transparency hole in the background overlay.
        drawRect(
            color = transparentColor,
            topLeft = rectangleTopLeft,
            size = rectangleSize,
            blendMode = BlendMode.Clear,
        )
    }
    // Draw the QR code scan area outline.
    drawRect(
        color = borderColor,
        topLeft = rectangleTopLeft,
        size = rectangleSize,
        style = Stroke(width = borderSize.toPx()),
    )
}

/**
 * Helper method to draw [block] on a separate layer, so the transparency hole does not clear the content below.
 */
private fun DrawScope.drawWithLayer(
    block: DrawScope.() -> Unit,
) = with(drawContext.canvas.nativeCanvas) {
    // saveLayer with null bounds and paint opens an offscreen layer over the whole canvas, so
    // BlendMode.Clear inside block erases only that layer's pixels and leaves the scanner content
    // drawn earlier visible through the hole.
    val checkPoint = saveLayer(null, null)
    block()
    // Restoring to the saved count composites the layer back onto the canvas and pops any saves
    // made inside block.
    restoreToCount(checkPoint)
}
