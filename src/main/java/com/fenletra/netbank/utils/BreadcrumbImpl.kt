/*
 * Records each event with two reporting libraries and adds a local timestamp only to the Mint
 * breadcrumb.
 */
package com.fenletra.netbank.utils

import android.annotation.SuppressLint
import com.appdynamics.eumagent.runtime.Instrumentation
import com.splunk.mint.Mint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BreadcrumbImpl : Breadcrumb {

    /**
     * The default locale is read once, when the instance is built.
     */
    @SuppressLint("ConstantLocale")
    private val eventTimeStampFormat =
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault())

    override fun leave(logEvent: String) {
        val timeStamp = eventTimeStampFormat.format(Date())
        if (timeStamp.isNotEmpty()) Mint.leaveBreadcrumb("$logEvent $timeStamp")
        // The Instrumentation breadcrumb gets the event text without the timestamp.
        Instrumentation.leaveBreadcrumb(logEvent, 1)
    }
}
