package com.fenletra.assistant.cache

import com.fenletra.assistant.service.models.AssistantContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the assistant's content for the log-on session; it is dropped when the session ends.
 */
class AssistantContentCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(coroutineScope, lifetime) {

    private var contentResponse: AssistantContentResponse? = null

    /**
     * Null until content has been set in this session.
     */
    fun getContentResponse(): AssistantContentResponse? = contentResponse

    fun setContentResponse(response: AssistantContentResponse) {
        contentResponse = response
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        contentResponse = null
    }
}
