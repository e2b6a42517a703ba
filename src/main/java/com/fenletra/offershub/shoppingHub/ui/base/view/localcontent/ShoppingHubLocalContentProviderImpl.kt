/*
 * Supplies the fixed text and animation locations for the shopping hub's onboarding, opt-in and
 * opt-out screens. Every string is read from the application's resources at call time. Each getter
 * builds a fresh content model on every call and keeps no state between calls, so the text follows
 * whatever configuration the Application's resources hold at that moment. Only the onboarding
 * animation does not come from resources: its light and dark variants are two compile-time
 * constants in the companion object.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.localcontent

import android.app.Application
import com.fenletra.offershub.shoppinghub.business.ShoppingHubLocalContentProvider
import com.fenletra.offershub.shoppinghub.business.models.IllustrationAnimation
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent
import com.fenletra.offershub.shoppinghub.ui.R.string
import javax.inject.Inject

/**
 * Depends only on the Application, whose resources stay available outside any single screen. This
 * fits its binding in the singleton component by ShoppingHubUiModule.
 */
internal class ShoppingHubLocalContentProviderImpl @Inject constructor(val application: Application) :
    ShoppingHubLocalContentProvider {

    /**
     * The enrolled and non-enrolled variants share the same title and description strings. Only
     * the buttons differ: opt in for the first, and see offers plus an opt-out secondary button
     * for enrolled users.
     */
    override fun getOnboardingContent(): OnboardingContent {
            return OnboardingContent(
                cvpTitle = application.resources.getString(string.shopping_hub_onboarding_title),
                cvpDescription = application.resources.getString(string.shopping_hub_onboarding_description),
                cvpButtonText = application.resources.getString(string.opt_in),
                enrolledCvpTitle = application.resources.getString(string.shopping_hub_onboarding_title),
                enrolledCvpDescription = application.resources.getString(
                    string.shopping_hub_onboarding_description
                ),
                enrolledCvpButtonText = application.resources.getString(string.see_offers),
                enrolledCvpSecondaryButtonText = application.resources.getString(string.opt_out)
            )
        }

    /**
     * Wraps the single opt-out message string, passed positionally.
     */
    override fun getOptOutConfirmationContent(): OptOutConfirmationContent {
            return OptOutConfirmationContent(
                application.resources.getString(string.opt_out_message)
            )
        }

    /**
     * The header comes first and the info text second. The arguments are positional, so swapping
     * them would swap the two texts on screen.
     */
    override fun getOptOutSuccessContent(): OptOutSuccessContent {
            return OptOutSuccessContent(
                application.resources.getString(string.opt_out_success_header),
                application.resources.getString(string.opt_out_success_info)
            )
        }

    override fun getOffersOnboardingContent(): OffersOnboardingContent {

            // Reads resources once into a local, so every label below comes from the same
            // Resources instance.
            val resources = application.resources

            return OffersOnboardingContent(
                illustrationAnimation = IllustrationAnimation(
                    dark = ONBOARDING_ANIM_DARK_URL,
                    light = ONBOARDING_ANIM_LIGHT_URL
                ),
                title = resources.getString(string.yello_offers_hub_onboarding_title),
                description = resources.getString(string.yello_offers_hub_onboarding_description),
                primaryActionLabel = resources.getString(string.yello_offers_hub_view_offers),
                secondaryActionLabel = resources.getString(string.yello_offers_opt_out),
                termsConditionActionLabel = resources.getString(string.view_tnc_label)
            )
        }

    override fun getOffersOptOutContent(): OffersOptOutContent {
            val resources = application.resources

            return OffersOptOutContent(
                title = resources.getString(string.yello_offers_hub_opt_out_title),
                description = resources.getString(string.yello_offers_hub_opt_out_description),
                primaryActionLabel = resources.getString(string.ok)
            )
        }

    /**
     * Shares view_tnc_label with getOffersOnboardingContent, so changing that string changes both
     * screens.
     */
    override fun getOffersOptInContent(): OffersOptInContent {
            val resources = application.resources

            return OffersOptInContent(
                title = resources.getString(string.yello_offers_hub_opt_in_title),
                description = resources.getString(string.yello_offers_hub_opt_in_description),
                primaryActionLabel = resources.getString(string.yello_offers_hub_opt_in_label),
                termsConditionActionLabel = resources.getString(string.view_tnc_label)
            )
        }


    companion object {
        /**
         * Compile-time constants. The dark variant is built by joining two literals, which const
         * val allows because the result is still known at compile time.
         */
        const val ONBOARDING_ANIM_LIGHT_URL =
            "https://assets.example/content/dam/caas/MobileApp/ICP/V2/onboardingLottiePage1.json"

        const val ONBOARDING_ANIM_DARK_URL =
            "https://assets.example/content/dam/caas/MobileApp/ICP/V2/" +
                    "onboardingLottieDarkPage1.json"
    }
}
