/*
 * Row model carrying a single optional header text for its holder.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubQffHeaderItem(
    val qantasFrequentFlyerText: String?
) : AwardsHubBaseItem()
