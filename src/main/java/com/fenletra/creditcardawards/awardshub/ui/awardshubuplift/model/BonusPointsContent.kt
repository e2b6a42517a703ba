package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

/**
 * Bonus points content item with title, image, description and button
 */
data class BonusPointsContent(
    val title: String?,
    val imageUrl: String,
    val description: String?,
    val interactionTag: String?,
    val ssoUrl:String?,
    val buttonText:String?
) : AwardsHubBaseItem()
