// Stand-in for konfetti-core's shapes and drawing models (see ../Party.kt): the members the app and konfetti-xml's
// classes (KonfettiView, DrawShapes, DrawableImage, ImageStore, ImageUtil) use.
package nl.dionsegijn.konfetti.core.models

sealed interface Shape {
    object Square : Shape

    object Circle : Shape {
        val rect = CoreRectImpl()
    }

    data class Rectangle(val heightRatio: Float) : Shape

    data class DrawableShape(
        val image: CoreImage,
        val tint: Boolean = true,
        val applyAlpha: Boolean = true
    ) : Shape {
        val heightRatio: Float =
            if (image.height == -1 && image.width == -1) 1f
            else if (image.height == 0 && image.width == 0) 1f
            else image.height.toFloat() / image.width.toFloat()
    }
}

data class Size(val sizeInDp: Int, val mass: Float = 5f, val massVariance: Float = 0.2f)

interface CoreImage {
    val width: Int
    val height: Int
}

data class ReferenceImage(val reference: Int, override val width: Int, override val height: Int) : CoreImage

interface CoreImageStore<T> {
    fun storeImage(image: T): Int
    fun getImage(id: Int): T?
}

interface CoreRect {
    val x: Float
    val y: Float
    val width: Float
    val height: Float
}

class CoreRectImpl(
    override var x: Float = 0f,
    override var y: Float = 0f,
    override var width: Float = 0f,
    override var height: Float = 0f
) : CoreRect {
    fun set(x: Float, y: Float, width: Float, height: Float) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }
}
