// Stand-in for konfetti-core (nl.dionsegijn:konfetti-core, 2.x): no registry here serves its jar (2.0.5 is not listed,
// 2.0.2's jar is refused), while the served konfetti-xml 2.0.5 (its KonfettiView) links against it. Only the members
// the app (NotificationTakeoverFragment) and konfetti-xml's classes call, in the library's shapes. It emits nothing:
// a PartySystem renders no particle and is done at once, so KonfettiView draws nothing.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

data class Party(
    val angle: Int = 0,
    val spread: Int = 360,
    val speed: Float = 30f,
    val maxSpeed: Float = 0f,
    val damping: Float = 0.9f,
    val size: List<Size> = listOf(Size(8)),
    val colors: List<Int> = emptyList(),
    val shapes: List<Shape> = listOf(Shape.Square),
    val timeToLive: Long = 2000L,
    val fadeOutEnabled: Boolean = true,
    val position: Position = Position.Relative(0.5, 0.5),
    val delay: Int = 0,
    val rotation: Rotation = Rotation(),
    val emitter: EmitterConfig
)
