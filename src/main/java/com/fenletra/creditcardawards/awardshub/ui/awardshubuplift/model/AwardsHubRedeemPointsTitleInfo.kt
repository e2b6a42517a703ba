package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

/**
 *  Header item for the "redeem points" section
 */
object AwardsHubRedeemPointsTitleInfo : AwardsHubBaseItem()
