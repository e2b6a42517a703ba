package geometry

/**
 * Size, mass and mass variance of a drawn object.
 *
 * @param sizeInDp Size in dp
 * @param mass Mass, must not be 0
 * @param massVariance Variance of the mass
 */
data class Size(
    val sizeInDp: Int,
    val mass: Float = 5.0f,
    val massVariance: Float = 0.2f
) {
    init {
        // Zero throws IllegalArgumentException at construction; negative masses are accepted.
        require(mass != 0.0f) {
            "mass=${mass} must be != 0"
        }
    }

    companion object {

        val SMALL: Size = Size(6, 4.0f)
        /**
         * Uses the default mass 5.0 and variance 0.2.
         */
        val MEDIUM: Size = Size(8)
        val LARGE: Size = Size(10, 6.0f)

    }

}
