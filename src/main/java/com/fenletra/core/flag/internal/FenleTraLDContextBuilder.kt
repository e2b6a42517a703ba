/*
 * Builds the LaunchDarkly evaluation context from the web tracker id, either once on demand or as
 * a flow that rebuilds it when the id changes. A null or empty id gives an anonymous context, and
 * any other id becomes a non-anonymous context keyed by that id.
 */
package com.fenletra.core.flag.internal

import com.fenletra.core.flag.LDContextBuilder
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class FenleTraLDContextBuilder @Inject constructor(private val webTrackerRepository: WebTrackerRepository) : LDContextBuilder {

    private fun build(key: String?): LDContext {
        return if (key.isNullOrEmpty()) {
            // Without a web tracker id, use an anonymous context with a placeholder key.
            LDContext.builder(ContextKind.DEFAULT, "0000000000")
                .anonymous(true)
                .build()
        } else {
            LDContext.builder(ContextKind.DEFAULT, key)
                .anonymous(false)
                .build()
        }
    }

    override fun get(): LDContext {
        val webTrackerId = webTrackerRepository.getWebTrackerId()
        return build(webTrackerId)
    }

    /**
     * Null and empty ids are folded to null before distinctUntilChanged, so moving from null to ""
     * emits no new context; each distinct id is rebuilt once.
     */
    override val flow: Flow<LDContext>
        get() = webTrackerRepository.observeWebTrackerId()
            .asFlow()
            .map { if (it.isNullOrEmpty()) null else it }
            .distinctUntilChanged()
            .map { build(it) }
}
