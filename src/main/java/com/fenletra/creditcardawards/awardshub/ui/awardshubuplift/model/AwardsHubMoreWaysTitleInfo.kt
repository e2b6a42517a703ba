package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

/**
 * Header item for the "more ways" section
 */
object AwardsHubMoreWaysTitleInfo : AwardsHubBaseItem()
