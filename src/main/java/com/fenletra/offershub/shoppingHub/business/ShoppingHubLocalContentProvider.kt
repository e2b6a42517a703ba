package com.fenletra.offershub.shoppinghub.business

import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent

/**
 * Provides content required by Shopping Hub screens.
 */
interface ShoppingHubLocalContentProvider {

    /**
     * Returns the content required for the shopping hub onboarding.
     *
     * @return An instance of [OnboardingContent].
     */
    fun getOnboardingContent(): OnboardingContent

    /**
     * Returns the content required for the Offers onboarding.
     *
     * @return An instance of [OffersOnboardingContent].
     */
    fun getOffersOnboardingContent(): OffersOnboardingContent

    /**
     * Returns the opt-in content for the Offers feature.
     *
     * @return An instance of [OffersOptInContent].
     */
    fun getOffersOptInContent(): OffersOptInContent


    /**
     * Returns the opt-out content for the Offers hub.
     * @return An instance of [OffersOptOutContent].
     */
    fun getOffersOptOutContent(): OffersOptOutContent


    /**
     * Provides content for the opt-out confirmation.
     *
     * @return An instance of [OptOutConfirmationContent].
     */
    fun getOptOutConfirmationContent(): OptOutConfirmationContent


    /**
     * Returns the content for the Offers opt-out success.
     *
     * @return An instance of [OptOutSuccessContent].
     */
    fun getOptOutSuccessContent(): OptOutSuccessContent


}
