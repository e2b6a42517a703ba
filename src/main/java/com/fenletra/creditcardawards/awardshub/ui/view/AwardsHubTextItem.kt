/*
 * Row model holding one optional line of display text.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubTextItem(
    val displayText: String?
) : AwardsHubBaseItem()
