package geometry

import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Describes the shape of a drawn object.
 */
sealed interface Shape {
    /**
     * A rectangle.
     */
    object RectShape : Shape {
        /**
         * Being an object, this RectF is one mutable instance shared by every user of RectShape.
         */
        val rect: RectF = RectF()
    }

    /**
     * @param heightRatio Relative height, between 0.0 and 1.0
     */
    class HeightRatioShape(
        val heightRatio: Float
    ) : Shape {
        init {
            // Values outside 0 to 1 (bounds included) throw IllegalArgumentException; NaN fails
            // the range check too.
            require(heightRatio in 0.0f..1.0f)
        }
    }

    /**
     * An empty shape.
     */
    object EmptyShape : Shape

    /**
     * A shape given by a [Drawable].
     *
     * @param drawable The drawable to draw
     */
    data class DrawableShape(
        val drawable: Drawable,
        /** Whether to tint the drawable */
        val tint: Boolean = true
    ) : Shape {
        /**
         * Height divided by width of the [Drawable]; 1 if neither size is known, 0 if only one of them is.
         */
        val aspectRatio: Float =
            if (drawable.intrinsicHeight == -1 && drawable.intrinsicWidth == -1) 1f
            else if (drawable.intrinsicHeight != -1 && drawable.intrinsicWidth != -1)
                /**
                 * Drawables report -1 when a size is unknown. For a drawable 200 high and 100 wide
                 * the ratio is 2.0.
                 */
                drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()
            else 0f
    }
}
