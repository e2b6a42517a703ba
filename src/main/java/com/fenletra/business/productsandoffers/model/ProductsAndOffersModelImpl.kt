/*
 * Gets the customer's stored accounts from the account repository and hands them to
 * CreditCardSwitchFeatureModel, which decides whether any is a Mastercard or Visa card and picks
 * the credit card switch experiment variant.
 */
package com.fenletra.business.productsandoffers.model

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel

class ProductsAndOffersModelImpl(
    private val creditCardModel: CreditCardSwitchFeatureModel,
    private val accountsRepository: AccountRepository
) : ProductsAndOffersModel {

    override fun getCreditCardSwitchExperimentData(isCreditCardSwitchEnabled: Boolean): Map<String, Any> {

        // Eligibility is worked out again from the repository on each call, so the variant follows
        // whatever accounts are stored at call time.
        val customerHasEligibleCreditCard =
            hasCreditCardSwitchEligibleCard()

        return creditCardModel.getCreditCardSwitchExperimentData(
            customerHasEligibleCreditCard,
            isCreditCardSwitchEnabled,
        )
    }

    override fun hasCreditCardSwitchEligibleCard(): Boolean {
        return creditCardModel.listContainsCreditCardEligibleForCreditCardSwitch(
            accounts = accountsRepository.getAccounts()
        )
    }
}
