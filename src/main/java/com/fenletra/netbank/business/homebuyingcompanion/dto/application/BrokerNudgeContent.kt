/*
 * Broker nudge title and description text; either field may be null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class BrokerNudgeContent(
    val nudgeTitle: String?,
    val nudgeDescription: String?
)
