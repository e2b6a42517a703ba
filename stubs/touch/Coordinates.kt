// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a point on the screen.
package touch

data class Coordinates(val x: Int, val y: Int)
