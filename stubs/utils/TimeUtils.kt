// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its clock.
package utils

class TimeUtils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
