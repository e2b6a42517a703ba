/*
 * Declares start and stop for MeltaTec, on top of ContextTracker's members.
 */
package com.fenletra.netbank.business.meltatec

import com.fenletra.netbank.analytics.ContextTracker

interface MeltaTecManager : ContextTracker {
    fun start()
    fun stop()
}
