// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): where a pointer touched the screen.
package touchevents

class TouchCoordinates(private val x: Int, private val y: Int) {
    fun getX(): Int = x

    fun getY(): Int = y
}
