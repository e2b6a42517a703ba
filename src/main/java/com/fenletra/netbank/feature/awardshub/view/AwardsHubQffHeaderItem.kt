/*
 * Carries the header text that AwardsHubQffHeaderItemHolder puts in its view.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubQffHeaderItem(val qantasFrequentFlyerText: String?)
    : AwardsHubBaseItem()
