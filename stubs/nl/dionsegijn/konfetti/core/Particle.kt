// Stand-in for konfetti-core's Particle (see Party.kt): the getters konfetti-xml's KonfettiView reads; none is made.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.models.Shape

data class Particle(
    val x: Float,
    val y: Float,
    val width: Float,
    val color: Int,
    val rotation: Float,
    val scaleX: Float,
    val shape: Shape
)
