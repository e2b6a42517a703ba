// Stand-in for konfetti-core's Emitter and EmitterConfig (see ../Party.kt): how long and how many per second; nothing
// is emitted.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

class Emitter(val duration: Long, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    fun perSecond(amount: Int): EmitterConfig =
        EmitterConfig(timeUnit.toMillis(duration), amount / 1000f)
}

class EmitterConfig(val emittingTime: Long, val amountPerMs: Float)
