// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its clock.
package utils

class TimeUtils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun isAtLeastApi(api: Int): Boolean = android.os.Build.VERSION.SDK_INT >= api

    fun isSdkAtLeast(api: Int): Boolean = isAtLeastApi(api)

    /** [value] rounded half up to [precision] decimal places. */
    fun roundToPrecision(value: Float, precision: Int): Double = round(value.toDouble(), precision)

    /** [value] rounded half up to [precision] decimal places. */
    fun round(value: Double, precision: Int): Double =
        java.math.BigDecimal.valueOf(value).setScale(precision, java.math.RoundingMode.HALF_UP).toDouble()

    /** A sensor event's timestamp (nanoseconds since boot) as wall-clock milliseconds. */
    fun toTimestamp(eventTimestampNanos: Long): Long =
        currentTimeMillis() + (eventTimestampNanos - android.os.SystemClock.elapsedRealtimeNanos()) / 1_000_000L
}
