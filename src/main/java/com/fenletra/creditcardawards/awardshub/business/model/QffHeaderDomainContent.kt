/*
 * Header values where awardsTitle is required and the second text field may be null.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class QffHeaderDomainContent(
        val awardsTitle: String,
        val qantasFrequentFlyerText: String?)
