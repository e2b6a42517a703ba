/*
 * Implements a page-tracking callback that, while the console flag is on and the console has not
 * been closed, formats the page context data as HTML-style text and sends it to
 * FloatingViewService. The first send also binds to the service so a listener can be registered on
 * it. When that listener fires, its Boolean is stored in serviceClosed, which can stop all later
 * sends, and the binding is released. mIsBound keeps bind and unbind paired, and the return value
 * reports whether anything was sent.
 */
package com.fenletra.netbank.ui.analytics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

class OmnitureConsole(
    private val context: Context,
    private val isOmniConsoleEnabled: () -> Boolean,
    private val isEdgeAnalyticsEnabled: () -> Boolean
) : (String?, Map<String, Any?>) -> Boolean {

    /**
     * Set right after bindService and cleared on unbind, so at most one binding is open at a time.
     */
    private var mIsBound: Boolean = false
    /**
     * Written only by the service listener; while it is true, invoke returns false whatever the
     * enabled flag says.
     */
    private var serviceClosed = false

    /**
     * Created once and reused, so each call overwrites the previous call's extras under the same
     * keys rather than adding to them.
     */
    private val mFloatingServiceIntent by lazy { Intent(context, FloatingViewService::class.java) }

    override fun invoke(
        wholePageName: String?,
        pageContextData: Map<String, Any?>
    ): Boolean {
        return if (omniConsoleEnabled()) {
            // Both flags are read fresh on every call, so toggling them takes effect on the next
            // page.
            mFloatingServiceIntent.putExtra("EdgeAnalyticsSwitch", isEdgeAnalyticsEnabled())
            mFloatingServiceIntent.putExtra("MESSAGE", formatOmniLogs(pageContextData))
            // The message is delivered through startService on every call; binding happens only
            // when not already bound.
            context.startService(mFloatingServiceIntent)
            doBindService()
            true
        } else {
            false
        }
    }

    /**
     * Example: {"a" to 1, "b" to null} gives
     * {<br/><b>"a"</b>:"1"<br/>}<br/>----------------------<br/>, because the null entry is
     * dropped and the single entry gets no trailing comma.
     */
    private fun formatOmniLogs(pageContextData: Map<String, Any?>): String {
        val msg: StringBuilder = StringBuilder()
        msg.append("{")
            .append(LINEBREAK)
        pageContextData.appendData(msg)
        msg.append(LINEBREAK)
            .append("}")
            .append(LINEBREAK)
            .append("----------------------")
            .append(LINEBREAK)

        return msg.toString()
    }

    /**
     * Writes one entry per line, recursing into nested maps so each appears as its own brace block
     * inside the parent.
     */
    private fun Map<*, *>.appendData(msg: StringBuilder) {
        // Null values and empty nested maps are dropped before indexing, so the last index refers
        // to the last written entry and no trailing comma appears after a skipped entry.
        val nonNullEntries = this.filter { (_, value) ->
            value != null && (value !is Map<*, *> || value.isNotEmpty())
        }.entries.toList()
        nonNullEntries.withIndex().forEach { indexedValue ->
            val lastElement = nonNullEntries.lastIndex
            val key = indexedValue.value.key
            val value = indexedValue.value.value

            if (value is Map<*, *>) {
                // Empty nested maps were filtered out above, so every map here is written out.
                msg.append("<b>\"$key\"</b>:")
                msg.append("{")
                    .append(LINEBREAK)
                value.appendData(msg)
                msg.append(LINEBREAK)
                    .append("}")
                if (indexedValue.index != lastElement) {
                    msg.append(", ")
                        .append(LINEBREAK)
                }
            } else {
                msg.append("<b>\"$key\"</b>:")
                // Each non-map value is written through its toString inside double quotes.
                msg.append("\"$value\"")
                if (indexedValue.index != lastElement) {
                    msg.append(", ")
                        .append(LINEBREAK)
                }
            }
        }
    }

    private fun doBindService() {
        // Returning early while bound stops repeated invokes from registering extra connections.
        if (mIsBound) return
        // BIND_AUTO_CREATE starts the service if it is not already running.
        context.bindService(
            Intent(context, FloatingViewService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )
        mIsBound = true
    }

    private fun doUnbindService() {
        if (mIsBound) {
            context.unbindService(connection)
            mIsBound = false
        }
    }

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder) {
            val binder: FloatingViewService.FloatingViewServiceLocalBinder =
                service as FloatingViewService.FloatingViewServiceLocalBinder

            // The binding is released whatever value arrives, so a later send binds again unless
            // serviceClosed was set to true.
            binder.service.setListener {
                serviceClosed = it
                doUnbindService()
            }
        }

        override fun onServiceDisconnected(className: ComponentName?) = Unit
    }

    private fun omniConsoleEnabled(): Boolean {
        // Both conditions must hold: the external flag, and the console not closed through the
        // service listener.
        return isOmniConsoleEnabled() &&
            !serviceClosed
    }

    companion object {
        /**
         * An HTML line break, because the text is rendered as markup.
         */
        const val LINEBREAK = "<br/>"
    }
}
