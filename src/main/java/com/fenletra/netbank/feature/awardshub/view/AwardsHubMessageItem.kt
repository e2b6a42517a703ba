/*
 * Data for a message row: its text and a flag for extra padding.
 */
package com.fenletra.netbank.feature.awardshub.view

data class AwardsHubMessageItem(
    val message: String,
    val isQffZeroPoints: Boolean
) : AwardsHubBaseItem()
