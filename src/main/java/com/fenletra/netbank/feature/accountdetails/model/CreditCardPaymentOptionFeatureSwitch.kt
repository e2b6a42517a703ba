/*
 * Decides which credit card repayment options to show under a repayment experiment, and records
 * which experiment variant the user saw. getExperimentalPaymentOptions starts from defaults: no
 * five-percent option, minimum payment shown, amount 0.0. It changes them only when the experiment
 * feature is enabled and the minimum payment does not look like an instalment plan. The variant
 * value from SwitchbladeManager then picks the change, and each variant sends a page-tracking
 * event through trackPaymentOptionsPageForCreditCardExperiment.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.featureflag.CreditCardRepaymentExperimentSwitch
import com.fenletra.netbank.featureflag.SwitchConstants

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CreditCardPaymentOptionFeatureSwitch(
    val switchbladeManager: SwitchbladeManager,
    val analytics: Analytics
) {

    /**
     * This is true when the minimum is at most 2% of the balance, or exactly 25.00. For example,
     * with a balance of 1000 the 2% limit is 20: a minimum of 20 passes and 30 fails. With a
     * balance of 500 (limit 10), a minimum of 25 still passes through the equality check.
     */
    private fun isNotAnInstalmentPlan(creditCardAmount: Double, minimumPaymentAmount: Double) =
        minimumPaymentAmount <= (creditCardAmount / PERCENTAGE_DIVIDER * MIN_PERCENTAGE)
                || minimumPaymentAmount == LEAST_MINIMUM_PAYMENT_AMOUNT

    private fun trackPaymentOptionsPageForCreditCardExperiment(
        sectionName: String,
        experimentVariant: String,
        productId: String
    ) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(sectionName)
                .pageName(CC_EXPERIMENT_PAGE_NAME)
                .productId(productId)
                .pageContextData(
                    mapOf(
                        CC_EXPERIMENT_VARIANT_TAG to experimentVariant,
                        CC_EXPERIMENT_NAME_TAG to CC_EXPERIMENT_NAME_VALUE
                    )
                )
                .build()
        )
    }

    fun getExperimentalPaymentOptions(
        closingBalance: Double,
        minimumAmount: Double,
        sectionName: String,
        productId: String
    ): ExperimentalPaymentOptions {
        var fivePercentOwingAmount = 0.0
        var showFivePercentAddOnOption = false
        var showMinimumPaymentOption = true
        if (isCreditCardRepaymentExperimentFeatureOn() && isNotAnInstalmentPlan(closingBalance, minimumAmount)) {
            // A value that matches none of the three variants leaves the defaults unchanged and
            // sends no tracking.
            when (switchbladeManager.getFeatureValue(SwitchConstants.creditCardRepaymentExperimentSwitchKey)) {
                CreditCardRepaymentExperimentSwitch.ADD_FIVE_PERCENT_PAYMENT_OPTION -> {
                    fivePercentOwingAmount =
                        DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(closingBalance / PERCENTAGE_DIVIDER * PERCENTAGE)
                            .toDouble()

                    // The amount must be strictly above the minimum. For example, a balance of 400
                    // gives 20.0, which against a minimum of 20 does not show the option, yet 20.0
                    // is still returned as fivePercentAmount.
                    if (fivePercentOwingAmount > minimumAmount) {
                        showFivePercentAddOnOption = true
                    }

                    // Tracking is sent only when the extra option is actually shown.
                    if(showFivePercentAddOnOption){
                        trackPaymentOptionsPageForCreditCardExperiment(
                            sectionName = sectionName,
                            experimentVariant = CC_EXPERIMENT_ADD_FIVE_PERCENT_PAYMENT_OPTION,
                            productId = productId
                        )
                    }

                }
                CreditCardRepaymentExperimentSwitch.REMOVE_MINIMUM_PAYMENT_OPTION -> {
                    trackPaymentOptionsPageForCreditCardExperiment(
                        sectionName = sectionName,
                        experimentVariant = CC_EXPERIMENT_REMOVE_MINIMUM_PAYMENT_OPTION,
                        productId = productId
                    )
                    showMinimumPaymentOption = false
                }
                CreditCardRepaymentExperimentSwitch.CONTROL -> {
                    trackPaymentOptionsPageForCreditCardExperiment(
                        sectionName = sectionName,
                        experimentVariant = CC_EXPERIMENT_CONTROL_GROUP_OPTION,
                        productId = productId
                    )
                }
            }
        }

        return ExperimentalPaymentOptions(
            showFivePercentBlade = showFivePercentAddOnOption,
            showMinimumPaymentOption = showMinimumPaymentOption,
            fivePercentAmount = fivePercentOwingAmount
        )
    }

    /**
     * This also gates getExperimentalPaymentOptions. When it is false, the defaults are returned
     * with no tracking.
     */
    fun isCreditCardRepaymentExperimentFeatureOn() =
        switchbladeManager.isFeatureEnabled(SwitchConstants.creditCardRepaymentExperimentFeature)
}
