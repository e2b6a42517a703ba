// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its wrapper over java.util.Locale.
package com.meltatec.client.android.sdk.wrappers

class Locale {
    val default: java.util.Locale get() = java.util.Locale.getDefault()
}
