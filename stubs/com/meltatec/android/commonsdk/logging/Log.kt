// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its logger, written to the platform log.
package com.meltatec.android.commonsdk.logging

class Log private constructor() {
    fun debug(message: String) { android.util.Log.d(TAG, message) }
    fun info(message: String) { android.util.Log.i(TAG, message) }
    fun warning(message: String) { android.util.Log.w(TAG, message) }
    fun error(message: String, t: Throwable? = null) { android.util.Log.e(TAG, message, t) }

    companion object {
        private const val TAG = "MeltaTec"
        private val logger = Log()
        @JvmStatic fun getLogger(): Log = logger
    }
}
