/*
 * Checks how the dispute engagement id use case syncs its map from a repository. Before any sync
 * it returns a built-in map. A sync that returns configs replaces that map with the complete pairs
 * only. A config with a null list keeps the current map, and so does a repository failure, which
 * the sync swallows.
 */
package com.fenletra.chat.ceba.business.chat.model

import com.fenletra.chat.ceba.data.model.DisputeEngagementIdConfigs
import com.fenletra.chat.ceba.data.model.DisputeEngagementIdPair
import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class DisputeEngagementIdMapUseCaseImplTest {

    /**
     * The map the use case is expected to return before any sync.
     */
    private val builtIn = mapOf("2288595670" to "2407256670", "2407469870" to "2407470370")

    /**
     * The repository answers each call through the given lambda, which may also throw.
     */
    private fun useCase(answer: () -> DisputeEngagementIdConfigs) =
        DisputeEngagementIdMapUseCaseImpl(object : DisputeEngagementIdMapRepository {
            override suspend fun getDisputeEngagementIdConfigs() = answer()
        })

    @Test
    fun syncedConfigsReplaceTheBuiltInMapAndDropPairsMissingAnId() = runBlocking {
        val subject = useCase {
            DisputeEngagementIdConfigs(
                listOf(
                    DisputeEngagementIdPair("d1", "c1"),
                    DisputeEngagementIdPair("d2", null),
                    DisputeEngagementIdPair(null, "c3"),
                ),
            )
        }
        // Before syncing, the built-in pairs are returned.
        assertEquals(builtIn, subject.getDisputeEngagementIdMap())
        subject.syncDisputeEngagementIdMap()
        // Only d1 to c1 remains: pairs with a null id on either side are dropped, and the built-in
        // pairs are gone, so the map is replaced, not merged.
        assertEquals(mapOf("d1" to "c1"), subject.getDisputeEngagementIdMap())
    }

    @Test
    fun contentWithoutAConfigListKeepsTheCurrentMap() = runBlocking {
        val subject = useCase { DisputeEngagementIdConfigs(null) }
        // A null config list leaves the current map as it was.
        subject.syncDisputeEngagementIdMap()
        assertEquals(builtIn, subject.getDisputeEngagementIdMap())
    }

    @Test
    fun aFailedSyncIsSwallowedAndKeepsTheCurrentMap() = runBlocking {
        val subject = useCase { throw IOException("offline") }
        // The thrown IOException does not escape the sync, and the current map stays as it was.
        subject.syncDisputeEngagementIdMap()
        assertEquals(builtIn, subject.getDisputeEngagementIdMap())
    }
}
