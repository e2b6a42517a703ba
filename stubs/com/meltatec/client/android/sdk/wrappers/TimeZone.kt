// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its wrapper over the default time zone.
package com.meltatec.client.android.sdk.wrappers

class TimeZone {
    fun getOffset(date: Long): Int = java.util.TimeZone.getDefault().getOffset(date)
}
