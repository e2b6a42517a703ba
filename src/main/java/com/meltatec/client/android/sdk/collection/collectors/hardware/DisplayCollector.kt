/*
 * Reads screen size and density from the cached activity's default display into a DisplayModel.
 * The metrics object comes from the injected factory and is filled by the display when one is
 * found.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.core.ActivityCache
import com.meltatec.client.android.sdk.wrappers.DisplayMetricsFactory

class DisplayCollector(
        val activityCache: ActivityCache,
        private val metricsFactory: DisplayMetricsFactory) : ModelCollector<DisplayModel>() {

    override fun runCollection(): DisplayModel {
        // If no activity is cached, the window manager and display are both null.
        val windowManager = activityCache.get()?.windowManager
        val display = windowManager?.defaultDisplay
        val metrics = metricsFactory.createMetrics()
        // If the display is null this call is skipped, so the model gets the factory's unfilled
        // metrics.
        display?.getMetrics(metrics)
        // The first argument is always -1, followed by width, height, x dpi and y dpi from the
        // metrics.
        return DisplayModel(-1, metrics.widthPixels, metrics.heightPixels,
                metrics.xdpi, metrics.ydpi)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DISPLAY
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDisplayFeature
    }

    override val friendlyName: String get() {
        return "display"
    }
}
