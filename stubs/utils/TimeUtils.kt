// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its clock.
package utils

class TimeUtils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun isAtLeastApi(api: Int): Boolean = android.os.Build.VERSION.SDK_INT >= api
}
