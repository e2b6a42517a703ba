// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the service that masks the screen
// coordinates its collectors capture. The SDK sends nothing here; like the text masking stand-in, this one masks
// everything: every point becomes (0, 0).
package masking

import configuration.ConfigurationRepository
import touch.Coordinates
import touchevents.TouchCoordinates

class CoordinatesMaskingService(private val configuration: ConfigurationRepository) {
    fun maskCoordinates(coordinates: Coordinates): Coordinates = Coordinates(0, 0)

    fun maskCoordinates(coordinates: TouchCoordinates): TouchCoordinates = TouchCoordinates(0, 0)
}
