// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its wrapper over android.os.Build.
package com.meltatec.client.android.sdk.wrappers

import android.os.Build

class BuildInfo {
    val fingerprint: String get() = Build.FINGERPRINT
    val hardware: String get() = Build.HARDWARE
    val manufacturer: String get() = Build.MANUFACTURER
    val model: String get() = Build.MODEL
    val product: String get() = Build.PRODUCT
    val version: String get() = Build.VERSION.RELEASE
}
