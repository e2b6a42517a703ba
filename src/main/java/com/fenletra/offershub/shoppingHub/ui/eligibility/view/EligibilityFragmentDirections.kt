/*
 * Builds the navigation actions that leave the eligibility screen for four destinations: an error
 * screen, onboarding, the shopping hub, and shopping hub onboarding. Each private data class pairs
 * one action id from R with a getter that packs its fields into a Bundle. Callers can only obtain
 * these through the companion's factory functions, which return the plain NavDirections type. The
 * Bundle keys written here are what the receiving destination has to read back, so renaming a key
 * on one side alone breaks the hand-off.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

/**
 * The private constructor means this outer class is never instantiated; it only groups the
 * companion factories under one name.
 */
class EligibilityFragmentDirections private constructor() {
    private data class ActionEligibilityToError(
        val pageName: String? = null,
        val destinationId: Int = 0
    ) : NavDirections {
        /**
         * The id is fixed per class, so equal field values with different classes still lead to
         * different destinations.
         */
        override val actionId: Int = R.id.action_eligibility_to_error

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so a caller that changes the returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // A null pageName is still written, so the key is present with a null value rather
                // than missing.
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    /**
     * String fields mostly default to an empty string, but offerLocation and offerContentReference
     * default to null, so the receiver can see either form depending on which field it reads.
     */
    private data class ActionEligibilityToOnboarding(
        val offerId: String? = "",
        val contentPath: String? = "",
        val isUserOptedIn: Boolean = false,
        val isUserEligible: Boolean = true,
        val offerPosition: Int = -1,
        val isLaunchedFromYelloHub: Boolean = false,
        val offerLocation: String? = null,
        val offerContentReference: String? = null,
        val decisionId: String? = "",
        val customerCategory: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_eligibility_to_onboarding

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                result.putString("contentPath", this.contentPath)
                result.putBoolean("isUserOptedIn", this.isUserOptedIn)
                result.putBoolean("isUserEligible", this.isUserEligible)
                // An offerPosition of -1 is the default when the caller gives none and is passed
                // through unchanged.
                result.putInt("offerPosition", this.offerPosition)
                result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
                result.putString("offerLocation", this.offerLocation)
                result.putString("offerContentReference", this.offerContentReference)
                result.putString("decisionId", this.decisionId)
                result.putString("customerCategory", this.customerCategory)
                return result
            }
    }

    /**
     * This action carries only eligibility and category, with eligibility defaulting to true as in
     * the other actions that carry it.
     */
    private data class ActionEligibilityToShoppingHub(
        val isUserEligible: Boolean = true,
        val customerCategory: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_eligibility_to_shoppingHub

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUserEligible", this.isUserEligible)
                result.putString("customerCategory", this.customerCategory)
                return result
            }
    }

    /**
     * Holds the same ten fields as the onboarding action plus isFromTab, which is written last
     * into the Bundle.
     */
    private data class ActionEligibilityToShoppingHubOnboarding(
        val offerId: String? = "",
        val contentPath: String? = "",
        val isUserOptedIn: Boolean = false,
        val isUserEligible: Boolean = true,
        val offerPosition: Int = -1,
        val isLaunchedFromYelloHub: Boolean = false,
        val offerLocation: String? = null,
        val offerContentReference: String? = null,
        val decisionId: String? = "",
        val customerCategory: String? = "",
        val isFromTab: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_eligibility_to_shoppingHubOnboarding

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                result.putString("contentPath", this.contentPath)
                result.putBoolean("isUserOptedIn", this.isUserOptedIn)
                result.putBoolean("isUserEligible", this.isUserEligible)
                result.putInt("offerPosition", this.offerPosition)
                result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
                result.putString("offerLocation", this.offerLocation)
                result.putString("offerContentReference", this.offerContentReference)
                result.putString("decisionId", this.decisionId)
                result.putString("customerCategory", this.customerCategory)
                result.putBoolean("isFromTab", this.isFromTab)
                return result
            }
    }

    /**
     * The factories repeat the data class defaults, so calling
     * actionEligibilityToOnboarding(offerId = "a", offerPosition = 2) yields a Bundle with those
     * two values, isUserEligible true, offerLocation null and the remaining strings empty.
     */
    companion object {
        fun actionEligibilityToError(pageName: String? = null, destinationId: Int = 0):
                NavDirections = ActionEligibilityToError(pageName, destinationId)

        fun actionEligibilityToShoppingHub(isUserEligible: Boolean = true, customerCategory: String? = ""):
                NavDirections = ActionEligibilityToShoppingHub(isUserEligible, customerCategory)

        fun actionEligibilityToOnboarding(
            offerId: String? = "", contentPath: String? = "",
            isUserOptedIn: Boolean = false, isUserEligible: Boolean = true,
            offerPosition: Int = -1, isLaunchedFromYelloHub: Boolean = false,
            offerLocation: String? = null, offerContentReference: String? = null,
            decisionId: String? = "", customerCategory: String? = "",
        ): NavDirections = ActionEligibilityToOnboarding(
            offerId, contentPath, isUserOptedIn, isUserEligible,
            offerPosition, isLaunchedFromYelloHub, offerLocation,
            offerContentReference, decisionId, customerCategory
        )

        fun actionEligibilityToShoppingHubOnboarding(
            offerId: String? = "", contentPath: String? = "",
            isUserOptedIn: Boolean = false, isUserEligible: Boolean = true,
            offerPosition: Int = -1, isLaunchedFromYelloHub: Boolean = false,
            offerLocation: String? = null, offerContentReference: String? = null,
            decisionId: String? = "", customerCategory: String? = "",
            isFromTab: Boolean = false
        ): NavDirections = ActionEligibilityToShoppingHubOnboarding(
            offerId, contentPath, isUserOptedIn, isUserEligible,
            offerPosition, isLaunchedFromYelloHub, offerLocation,
            offerContentReference, decisionId, customerCategory, isFromTab
        )
    }
}
