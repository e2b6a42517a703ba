package com.fenletra.business.productsandoffers.creditcard

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.constants.ProductCode

/**
 * Pure mapping logic with no state, so one instance can be shared freely.
 */
class CreditCardSwitchFeatureModel {

    private fun Account.isCreditCard(): Boolean {
        // Only MCD and VCD product codes count as credit cards here; any other product code is
        // treated as not eligible.
        return (productCode.contentEquals(ProductCode.MCD.code) ||
                productCode.contentEquals(ProductCode.VCD.code))
    }

    /**
     *
     * Returns a Map of the CCCardSwitch experiment name and variant
     *
     * Will always return a Map with:
     * experimentname: "CCCardSwitchPilot"
     * experimentvariant: EXP_Variant when CC switch is enabled and the customer has an eligible credit card
     * experimentvariant: EXP_Variant_Non_Eligible when CC switch is enabled and the customer has no eligible credit card
     * experimentvariant: EXP_Control when CC switch is not enabled and the customer has an eligible credit card
     * experimentvariant: EXP_Control_Non_Eligible otherwise
     *
     * @param customerHasEligibleCreditCard: Boolean - whether or not the customer has an eligible credit card i.e. MasterCard or Visa type
     * @param isCreditCardSwitchEnabled: Boolean - whether or not CC switch is enabled for the customer
     *
     * @return Map<String, Any> containing the experiment name and variant.
     *
     */
    fun getCreditCardSwitchExperimentData(
        customerHasEligibleCreditCard: Boolean,
        isCreditCardSwitchEnabled: Boolean
    ): Map<String, Any> {
        return mapOf(
            Pair("experimentname", "CCCardSwitchPilot"),
            Pair(
                "experimentvariant",
                when {
                    // Order matters: the combined case must be checked first, or an enabled switch
                    // with an eligible card would fall into EXP_Variant_Non_Eligible.
                    isCreditCardSwitchEnabled && customerHasEligibleCreditCard -> {
                        "EXP_Variant"
                    }
                    isCreditCardSwitchEnabled -> {
                        "EXP_Variant_Non_Eligible"
                    }
                    // Reached only when the switch is disabled, so an eligible card here means the
                    // control group.
                    customerHasEligibleCreditCard -> {
                        "EXP_Control"
                    }
                    else -> {
                        "EXP_Control_Non_Eligible"
                    }
                }
            )
        )
    }

    /**
     * Returns true if the list of accounts contains a credit card,
     * otherwise returns false
     *
     * @param accounts: List<Account>
     *
     * @return Boolean - true when the list of accounts contains a credit card
     */
    fun listContainsCreditCardEligibleForCreditCardSwitch(accounts: List<Account>): Boolean {
        // An empty account list gives false, so such customers land in a non-eligible variant.
        return accounts.any {
            it.isCreditCard()
        }
    }
}
