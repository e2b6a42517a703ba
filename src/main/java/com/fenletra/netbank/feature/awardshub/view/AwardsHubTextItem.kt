/*
 * Carries the optional text for a plain text row.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubTextItem(val displayText: String?)
    : AwardsHubBaseItem()
