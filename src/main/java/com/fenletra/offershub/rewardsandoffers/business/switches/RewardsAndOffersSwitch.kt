package com.fenletra.offershub.rewardsandoffers.business.switches

/**
 * Feature toggles read by the rewards and offers screens.
 */
interface RewardsAndOffersSwitch {
    /**
     * Enable or disable redemption flow for MCBX Competition Offers
     */
    val isMCBXCompetitionOfferEnabled: Boolean

    /**
     * Enable or disable redemption flow for MCBX Competition Offers only i.e filtering out all other offers
     */
    val isMCBXCompetitionOfferOnlyEnabled: Boolean

    /**
     * Enable or disable RewardsAndOffers Lumen uplift features
     */
    fun isOffersHubLumenEnabled(): Boolean

    /**
     * Enable or disable uplift improvements to presale offer details page
     */
    val isPresaleDetailsUIUpliftEnabled: Boolean

    /**
     * Active shopping experiment variant
     */
    val shoppingExperimentSwitch: ShoppingExperimentSwitch

    /**
     * Enable or disable Yello for Business
     */
    fun isYelloForBusinessEnabled(): Boolean
}
