/*
 * Declares a contract pairing a suspending sync call with a non-suspending getter for a
 * string-to-string map.
 */
package com.fenletra.chat.ceba.business.chat.model

interface DisputeEngagementIdMapUseCase {
    suspend fun syncDisputeEngagementIdMap()
    fun getDisputeEngagementIdMap(): Map<String, String>
}
