/*
 * Keeps a map from dispute engagement IDs to async conversation engagement IDs. It starts from a
 * built-in default. syncDisputeEngagementIdMap fetches configs from the repository and replaces
 * the map, and getDisputeEngagementIdMap returns whichever map was set last.
 */
package com.fenletra.chat.ceba.business.chat.model

import com.fenletra.chat.ceba.data.model.DisputeEngagementIdPair
import com.fenletra.chat.ceba.data.repository.DisputeEngagementIdMapRepository
import javax.inject.Inject
import timber.log.Timber

class DisputeEngagementIdMapUseCaseImpl @Inject constructor(
    private val disputeEngagementIdMapRepository: DisputeEngagementIdMapRepository
) :
    DisputeEngagementIdMapUseCase {

    private val hardcodedDisputeEngagementIdMap = mapOf(
        "2288595670" to "2407256670",
        "2407469870" to "2407470370"
    )

    private var disputeEngagementIdMap = hardcodedDisputeEngagementIdMap
    private fun convertConfigsIntoMap(configs: List<DisputeEngagementIdPair>): Map<String, String> =
        configs.mapNotNull { config ->
            val disputeId = config.disputeEngagementId
            val conversationEngagementId = config.asyncConversationEngagementId
            // Pairs missing either ID are dropped. When a dispute ID repeats, toMap keeps the last
            // pair.
            if ((disputeId != null) && (conversationEngagementId != null)) {
                disputeId to conversationEngagementId
            } else {
                null
            }
        }.toMap()

    override fun getDisputeEngagementIdMap(): Map<String, String> {
        return disputeEngagementIdMap
    }

    override suspend fun syncDisputeEngagementIdMap() {
        try {
            val configs = disputeEngagementIdMapRepository.getDisputeEngagementIdConfigs().configs
            configs?.let {
                // The whole map is replaced, so an empty config list clears the defaults; null
                // configs leave the map unchanged.
                disputeEngagementIdMap = convertConfigsIntoMap(configs)
            }
        } catch (throwable: Throwable) {
            // Failures are only logged, and the previous map stays in use.
            Timber.e(throwable)
        }
    }
}
