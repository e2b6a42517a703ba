/*
 * Sends Timber warnings and errors to Splunk MINT. Construction configures MINT: network and
 * memory-pressure monitoring are turned off, and an HEC session and ANR monitoring are started.
 * Each loggable call is reported as an exception when a throwable is present and as an event
 * otherwise. Both paths attach the same extra data: level, tag and message when not blank, and the
 * web tracker ID.
 */
package com.fenletra.netbank.application

import android.app.Application
import android.util.Log
import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import java.util.HashMap
import timber.log.Timber

/**
 * Implement timber's Logging Trees
 *
 * @property webTrackerId web tracker ID added to the extra data of each logged event
 */
internal class MintLogTree(
    application: Application,
    apiToken: String,
    deviceId: String?,
    val webTrackerId: String?
) : Timber.Tree() {

    init {
        Mint.disableNetworkMonitoring()
        Mint.disableMemoryPressureMonitoring()
        Mint.initAndStartSessionHEC(
            application,
            SPLUNK_MINT_HEC_URL,
            apiToken
        )
        Mint.startANRMonitoring(ANR_MONITORING_TIMEOUT_MILLIS, false)
        deviceId?.let { Mint.setUserIdentifier(deviceId) }
    }

    private fun createExtraData(priority: Int, tag: String?, message: String): HashMap<String, Any?> {
        // A capacity of 4 matches the most keys this method ever sets: level, tag, message and
        // webTrackerId.
        val extraData = HashMap<String, Any?>(4)
        extraData["level"] = getMintLogLevel(priority).toString()
        if (tag.isNullOrBlank().not()) {
            extraData["tag"] = tag!!
        }
        if (message.isBlank().not()) {
            extraData["message"] = message
        }
        extraData["webTrackerId"] = webTrackerId
        return extraData
    }

    /**
     * Priorities outside this list, such as Log.ASSERT, fall back to Warning.
     */
    private fun getMintLogLevel(priority: Int) = when (priority) {
        Log.VERBOSE -> MintLogLevel.Verbose
        Log.DEBUG -> MintLogLevel.Debug
        Log.INFO -> MintLogLevel.Info
        Log.WARN -> MintLogLevel.Warning
        Log.ERROR -> MintLogLevel.Error
        else -> MintLogLevel.Warning
    }

    /**
     * Only WARN and ERROR pass, so Timber never calls log on this tree for lower priorities.
     */
    override fun isLoggable(tag: String?, priority: Int) = when {
        priority == Log.ERROR || priority == Log.WARN -> true
        else -> false
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            // The throwable is wrapped in a new Exception, so the reported exception has t as its
            // cause.
            Mint.logException(createExtraData(priority, tag, message), Exception(t))
        } else {
            Mint.logEvent(
                tag,
                getMintLogLevel(priority),
                createExtraData(priority, tag, message)
            )
        }
    }
}
