// Stand-in for konfetti-core's PartySystem (see Party.kt), the members konfetti-xml's KonfettiView calls: it renders no
// particle and is done emitting at once, so the view draws nothing and drops the system on its next frame.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.models.CoreRect

class PartySystem(
    val party: Party,
    val createdAt: Long = System.currentTimeMillis(),
    val pixelDensity: Float = 1f
) {
    var enabled: Boolean = true

    fun render(deltaTime: Float, drawArea: CoreRect): List<Particle> = emptyList()

    fun isDoneEmitting(): Boolean = true
}
