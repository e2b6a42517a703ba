// Stand-in for konfetti-core's Position (see Party.kt): a relative point or a range between two points.
package nl.dionsegijn.konfetti.core

sealed class Position {
    data class Relative(val x: Double, val y: Double) : Position() {
        fun between(value: Relative): Position = between(this, value)
    }

    data class between(val min: Position, val max: Position) : Position()
}
