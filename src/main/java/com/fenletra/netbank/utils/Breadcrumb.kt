/*
 * Contract for recording a single log event as a breadcrumb.
 */
package com.fenletra.netbank.utils

interface Breadcrumb {
    fun leave(logEvent: String)
}
