/*
 * Holds the text for one disclaimer row, which may be null.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubDisclaimerItem(
    val disclaimerText: String?
): AwardsHubBaseItem()
