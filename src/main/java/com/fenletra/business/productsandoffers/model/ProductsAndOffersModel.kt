package com.fenletra.business.productsandoffers.model

/**
 * Model for products and offers
 */

interface ProductsAndOffersModel {

    /**
     *
     * Returns a Map of the CCCardSwitch experiment name and variant
     *
     * @param isCreditCardSwitchEnabled: Boolean - whether or not CC switch is enabled for the customer
     *
     * @return Map<String, Any> containing the experiment name and variant.
     *
     */
    fun getCreditCardSwitchExperimentData(isCreditCardSwitchEnabled: Boolean): Map<String, Any>

    /**
     * Return true if the user has a Visa or Mastercard card
     * Result is derived from stored accounts
     */
    fun hasCreditCardSwitchEligibleCard(): Boolean
}
