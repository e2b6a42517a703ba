/*
 * Contract for loading dispute engagement ID configs, suspending until they arrive.
 */
package com.fenletra.chat.ceba.data.repository

import com.fenletra.chat.ceba.data.model.DisputeEngagementIdConfigs

interface DisputeEngagementIdMapRepository {
    suspend fun getDisputeEngagementIdConfigs(): DisputeEngagementIdConfigs
}
