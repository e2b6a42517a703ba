/*
 * Broker name with optional company name, contact details and nullable nudge actions.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class Broker(
    val firstName: String,
    val lastName: String,
    val actions: List<NudgeAction?>?,
    val contactDetails: ContactDetails?,
    val companyName: String?
)
