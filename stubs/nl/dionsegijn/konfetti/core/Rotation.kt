// Stand-in for konfetti-core's Rotation (see Party.kt): only the speed the app sets.
package nl.dionsegijn.konfetti.core

data class Rotation(val enabled: Boolean = true, val speed: Float = 1f)
