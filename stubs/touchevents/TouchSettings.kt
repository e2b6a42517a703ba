// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the touch collector's settings, read
// from the configuration (the key's name isn't known; it follows the sensors' precision key).
package touchevents

import configuration.ConfigurationRepository

class TouchSettings(private val configuration: ConfigurationRepository) {
    /** Decimal places touch sizes are rounded to. */
    fun getSizePrecision(): Int = configuration.getInt("touchSizeDecimalPrecisionPoints")
}
