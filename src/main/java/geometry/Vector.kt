package geometry

/**
 * A point or directed vector in 2D space.
 *
 * @param x X coordinate
 * @param y Y coordinate
 */
data class Vector(
    var x: Float = 0.0f,
    var y: Float = 0.0f
) {

    /**
     * Adds [v] in-place
     */
    fun add(v: Vector) {
        x += v.x
        y += v.y
    }

    /**
     * Adds the scalar product `[s] * [v]` in-place
     */
    fun addScaled(v: Vector, s: Float) {
        // Mutates the receiver, e.g. (1,2) with v=(3,4), s=2 becomes (7,10).
        x += s * v.x
        y += s * v.y
    }

    /**
     * Scales the [Vector] by factor [n]. Writes result in-place.
     */
    fun scale(n: Float) {
        x *= n
        y *= n
    }

}
