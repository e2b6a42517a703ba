/*
 * Carries the text, amount labels, expiry details and call-to-action content for one application
 * status, plus three status-tracker flags.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * All properties default to null or false, so a no-argument instance is possible; Java
 * serialization also needs each nested content type to be Serializable.
 */
data class ApplicationStatusList(
    val statusCode: String? = null,
    val displayName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val genericDescription: String? = null,
    val noLetterDisclaimer: String? = null,
    val amountLabel: ApplicationStatusAmountContent? = null,
    val secondLabel: ApplicationStatusAmountContent? = null,
    val thirdLabel: ApplicationStatusAmountContent? = null,
    val expiredDetails: ApplicationStatusExpiredDetailsContent? = null,
    val primaryCTA: ViewLetterCtaContent? = null,
    val viewLetterCTA: ViewLetterCtaContent? = null,
    val contactLenderToRenewCTA: ViewLetterCtaContent? = null,
    val contactBrokerToRenewCTA: ViewLetterCtaContent? = null,
    //status tracker state
    val hasStatusShown: Boolean = false,
    val isStatusShowing: Boolean = false,
    val isNextStatusShown: Boolean = false
) : Serializable
