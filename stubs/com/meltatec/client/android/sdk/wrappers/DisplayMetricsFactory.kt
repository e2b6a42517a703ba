// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): makes the DisplayMetrics a display fills.
package com.meltatec.client.android.sdk.wrappers

import android.util.DisplayMetrics

class DisplayMetricsFactory {
    fun createMetrics(): DisplayMetrics = DisplayMetrics()
}
