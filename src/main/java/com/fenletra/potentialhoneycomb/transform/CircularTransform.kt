/*
 * Crops a Picasso-loaded bitmap to a circle cut from its centred square. transform() clamps the
 * larger side to the smaller, draws the source through a shader onto a new square bitmap, and
 * releases the source. key() gives Picasso a fixed cache key for this transformation.
 */
package com.fenletra.potentialhoneycomb.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircularTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)

        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squaredBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(squaredBitmap)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // The shader is shifted so the centred square lands at the origin; for a 300x200 source,
        // size is 200, x is 50, and the shader moves left by 50 pixels.
        if (x != 0 || y != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-x.toFloat(), -y.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The source is recycled here because only the new bitmap is returned.
        source.recycle()

        return squaredBitmap
    }

    override fun key(): String {
        return "CircularTransform"
    }
}
