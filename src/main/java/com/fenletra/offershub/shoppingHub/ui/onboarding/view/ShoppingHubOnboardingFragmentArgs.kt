/*
 * Carries the onboarding screen's launch arguments and converts them to and from a Bundle and a
 * SavedStateHandle. All four conversions use each property's own name as the key, so toBundle
 * feeds fromBundle and toSavedStateHandle feeds fromSavedStateHandle without loss. When reading, a
 * missing key falls back to the default the constructor declares, while a key that is present
 * keeps its stored value, even null. The two readers differ on nulls for Boolean and Int fields:
 * the handle reader throws, the bundle reader does not.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Most String fields default to an empty string, but offerLocation and offerContentReference
 * default to null. offerPosition defaults to -1, and isUserEligible is the only Boolean that
 * defaults to true.
 */
data class ShoppingHubOnboardingFragmentArgs(
    val offerId: String? = "",
    val contentPath: String? = "",
    val isUserOptedIn: Boolean = false,
    val isUserEligible: Boolean = true,
    val offerPosition: Int = -1,
    // True: Onboarding is coming from YelloHub
    val isLaunchedFromYelloHub: Boolean = false,
    val offerLocation: String? = null,
    val offerContentReference: String? = null,
    val decisionId: String? = "",
    val customerCategory: String? = "",
    val isFromTab: Boolean = false
) : NavArgs {
    /**
     * Writes every property, nulls included. A null offerId is stored as a present key with a null
     * value, so fromBundle then returns null for it rather than the empty-string default.
     */
    fun toBundle(): Bundle {
        // Inside apply, this is the new Bundle, so each value is read through the qualified this
        // of the args object.
        return Bundle().apply {
            putString("offerId", this@ShoppingHubOnboardingFragmentArgs.offerId)
            putString("contentPath", this@ShoppingHubOnboardingFragmentArgs.contentPath)
            putBoolean(
                "isUserOptedIn",
                this@ShoppingHubOnboardingFragmentArgs.isUserOptedIn
            )
            putBoolean(
                "isUserEligible",
                this@ShoppingHubOnboardingFragmentArgs.isUserEligible
            )
            putInt("offerPosition", this@ShoppingHubOnboardingFragmentArgs.offerPosition)
            putBoolean(
                "isLaunchedFromYelloHub",
                this@ShoppingHubOnboardingFragmentArgs.isLaunchedFromYelloHub
            )
            putString("offerLocation", this@ShoppingHubOnboardingFragmentArgs.offerLocation)
            putString(
                "offerContentReference",
                this@ShoppingHubOnboardingFragmentArgs.offerContentReference
            )
            putString("decisionId", this@ShoppingHubOnboardingFragmentArgs.decisionId)
            putString("customerCategory", this@ShoppingHubOnboardingFragmentArgs.customerCategory)
            putBoolean(
                "isFromTab",
                this@ShoppingHubOnboardingFragmentArgs.isFromTab
            )
        }
    }

    /**
     * Mirrors toBundle with the same keys. Nullable values are stored as present keys holding
     * null, which fromSavedStateHandle keeps as null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["offerId"] = this@ShoppingHubOnboardingFragmentArgs.offerId
            this["contentPath"] = this@ShoppingHubOnboardingFragmentArgs.contentPath
            this["isUserOptedIn"] = this@ShoppingHubOnboardingFragmentArgs.isUserOptedIn
            this["isUserEligible"] = this@ShoppingHubOnboardingFragmentArgs.isUserEligible
            this["offerPosition"] = this@ShoppingHubOnboardingFragmentArgs.offerPosition
            this["isLaunchedFromYelloHub"] =
                this@ShoppingHubOnboardingFragmentArgs.isLaunchedFromYelloHub
            this["offerLocation"] = this@ShoppingHubOnboardingFragmentArgs.offerLocation
            this["offerContentReference"] = this@ShoppingHubOnboardingFragmentArgs.offerContentReference
            this["decisionId"] = this@ShoppingHubOnboardingFragmentArgs.decisionId
            this["customerCategory"] = this@ShoppingHubOnboardingFragmentArgs.customerCategory
            this["isFromTab"] = this@ShoppingHubOnboardingFragmentArgs.isFromTab
        }
    }

    companion object {
        /**
         * Reads each key only when containsKey reports it. An empty Bundle therefore yields
         * offerId "", isUserEligible true, offerPosition -1 and offerLocation null, the
         * constructor defaults. JvmStatic exposes the method as static to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingHubOnboardingFragmentArgs {
            // The class loader is set before any read, because Bundle uses it if its contents
            // still have to be unparcelled.
            bundle.classLoader = ShoppingHubOnboardingFragmentArgs::class.java.classLoader
            return ShoppingHubOnboardingFragmentArgs(
                offerId = if (bundle.containsKey("offerId")) bundle.getString("offerId") else "",
                contentPath = if (bundle.containsKey("contentPath")) bundle.getString("contentPath") else "",
                isUserOptedIn = if (bundle.containsKey("isUserOptedIn")) bundle.getBoolean("isUserOptedIn") else false,
                isUserEligible = if (bundle.containsKey("isUserEligible")) bundle.getBoolean("isUserEligible") else true,
                offerPosition = if (bundle.containsKey("offerPosition")) bundle.getInt("offerPosition") else -1,
                isLaunchedFromYelloHub = if (bundle.containsKey("isLaunchedFromYelloHub")) {
                    bundle.getBoolean(
                        "isLaunchedFromYelloHub"
                    )
                } else {
                    false
                },
                offerLocation = if (bundle.containsKey("offerLocation")) bundle.getString(
                    "offerLocation"
                ) else null,
                offerContentReference = if (bundle.containsKey("offerContentReference")) bundle.getString(
                    "offerContentReference"
                ) else null,
                decisionId = if (bundle.containsKey("decisionId")) {
                    // A present key holding null gives decisionId null, not "". Only an absent key
                    // selects the empty string.
                    bundle.getString("decisionId")
                } else {
                    ""
                },
                customerCategory = if (bundle.containsKey("customerCategory")) {
                    bundle.getString("customerCategory")
                } else {
                    ""
                },
                isFromTab = if (bundle.containsKey(
                        "isFromTab"
                    )
                ) bundle.getBoolean(
                    "isFromTab"
                ) else false
            )
        }

        /**
         * Uses the same defaults as fromBundle for absent keys, but a Boolean or Int key that is
         * present with a null value throws IllegalArgumentException, for example after
         * handle["isUserOptedIn"] = null. offerLocation and offerContentReference are read without
         * a contains check, since an absent key already returns null, which is their default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingHubOnboardingFragmentArgs {
            return ShoppingHubOnboardingFragmentArgs(
                offerId = if (savedStateHandle.contains("offerId")) {
                    savedStateHandle["offerId"]
                } else {
                    ""
                },
                contentPath = if (savedStateHandle.contains("contentPath")) {
                    savedStateHandle["contentPath"]
                } else {
                    ""
                },
                isUserOptedIn = if (savedStateHandle.contains("isUserOptedIn")) {
                    savedStateHandle.get<Boolean>("isUserOptedIn")
                        ?: throw IllegalArgumentException("Argument \"isUserOptedIn\" of type boolean does not support null values")
                } else {
                    false
                },
                isUserEligible = if (savedStateHandle.contains("isUserEligible")) {
                    savedStateHandle.get<Boolean>("isUserEligible")
                        ?: throw IllegalArgumentException("Argument \"isUserEligible\" of type boolean does not support null values")
                } else {
                    true
                },
                offerPosition = if (savedStateHandle.contains("offerPosition")) {
                    // A stored 3 returns 3, an absent key returns -1, and a stored null reaches
                    // the exception.
                    savedStateHandle.get<Int>("offerPosition")
                        ?: throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
                } else {
                    -1
                },
                isLaunchedFromYelloHub = if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
                    savedStateHandle.get<Boolean>("isLaunchedFromYelloHub")
                        ?: throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
                } else {
                    false
                },
                offerLocation = savedStateHandle["offerLocation"],
                offerContentReference = savedStateHandle["offerContentReference"],
                decisionId = if (savedStateHandle.contains("decisionId")) {
                    savedStateHandle["decisionId"]
                } else {
                    ""
                },
                customerCategory = if (savedStateHandle.contains(
                        "customerCategory"
                    )
                ) {
                    savedStateHandle["customerCategory"]
                } else {
                    ""
                },
                isFromTab = if (savedStateHandle.contains("isFromTab")) {
                    // Like the other Booleans, this one defaults to false when the key is absent
                    // and throws when the key is present but null.
                    savedStateHandle.get<Boolean>("isFromTab")
                        ?: throw IllegalArgumentException("Argument \"isFromTab\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
