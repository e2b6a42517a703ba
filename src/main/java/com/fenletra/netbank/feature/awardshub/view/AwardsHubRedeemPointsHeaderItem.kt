/*
 * Carries the optional text shown in the redeem points header row.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubRedeemPointsHeaderItem(val redeemPointsText: String?)
    : AwardsHubBaseItem()
