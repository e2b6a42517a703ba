/*
 * Header data: a title plus an optional second text.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class QffHeaderContent(
    val awardsTitle: String,
    val qantasFrequentFlyerText: String?
) : AwardsHubBaseItem()
