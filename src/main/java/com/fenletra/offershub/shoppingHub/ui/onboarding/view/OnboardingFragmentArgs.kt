/*
 * Carries the onboarding screen's navigation arguments: ten offer and user fields, each with a
 * default. It moves them to and from a Bundle or a SavedStateHandle, under keys that match the
 * property names. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each reader falls back to the constructor default for a missing key, so
 * writing and then reading gives back an equal instance. For the String fields, a key that is
 * present with a null value is read as null, not as the default.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are the same values both readers use for absent keys. Changing one means
 * changing the matching else branch in fromBundle and fromSavedStateHandle too.
 */
public data class OnboardingFragmentArgs(
    public val offerId: String? = "",
    public val contentPath: String? = "",
    public val isUserOptedIn: Boolean = false,
    public val isUserEligible: Boolean = true,
    public val offerPosition: Int = -1,
    public val isLaunchedFromYelloHub: Boolean = false,
    public val offerLocation: String? = null,
    public val offerContentReference: String? = null,
    public val decisionId: String? = "",
    public val customerCategory: String? = "",
) : NavArgs {
    /**
     * Writes every property, nulls included, so the result always holds all ten keys. fromBundle
     * then reads a null String back as null, not as its default.
     */
    public fun toBundle(): Bundle {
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
        return result
    }

    /**
     * Uses the same key set as toBundle. The Boolean and Int values written here are never null,
     * so the null checks in fromSavedStateHandle do not fire on this output.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerId", this.offerId)
        result.set("contentPath", this.contentPath)
        result.set("isUserOptedIn", this.isUserOptedIn)
        result.set("isUserEligible", this.isUserEligible)
        result.set("offerPosition", this.offerPosition)
        result.set("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
        result.set("offerLocation", this.offerLocation)
        result.set("offerContentReference", this.offerContentReference)
        result.set("decisionId", this.decisionId)
        result.set("customerCategory", this.customerCategory)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
            // Set before any read, so the bundle unparcels its values with this class's loader.
            bundle.classLoader = OnboardingFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                // getString returns null when the key maps to null, so an explicit null wins over
                // the empty-string default.
                __offerId = bundle.getString("offerId")
            } else {
                __offerId = ""
            }
            val __contentPath : String?
            if (bundle.containsKey("contentPath")) {
                __contentPath = bundle.getString("contentPath")
            } else {
                __contentPath = ""
            }
            val __isUserOptedIn : Boolean
            if (bundle.containsKey("isUserOptedIn")) {
                __isUserOptedIn = bundle.getBoolean("isUserOptedIn")
            } else {
                __isUserOptedIn = false
            }
            val __isUserEligible : Boolean
            if (bundle.containsKey("isUserEligible")) {
                // Bundle.getBoolean returns false, not this field's default of true, when the key
                // is present but holds a non-Boolean value.
                __isUserEligible = bundle.getBoolean("isUserEligible")
            } else {
                __isUserEligible = true
            }
            val __offerPosition : Int
            // A missing key gives -1 and a key holding 3 gives 3. A key holding a non-Int value
            // gives getInt's 0, not -1.
            if (bundle.containsKey("offerPosition")) {
                __offerPosition = bundle.getInt("offerPosition")
            } else {
                __offerPosition = -1
            }
            val __isLaunchedFromYelloHub : Boolean
            if (bundle.containsKey("isLaunchedFromYelloHub")) {
                __isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
            } else {
                __isLaunchedFromYelloHub = false
            }
            val __offerLocation : String?
            if (bundle.containsKey("offerLocation")) {
                __offerLocation = bundle.getString("offerLocation")
            } else {
                // Unlike offerId and the other String fields, offerLocation and
                // offerContentReference default to null, not the empty string.
                __offerLocation = null
            }
            val __offerContentReference : String?
            if (bundle.containsKey("offerContentReference")) {
                __offerContentReference = bundle.getString("offerContentReference")
            } else {
                __offerContentReference = null
            }
            val __decisionId : String?
            if (bundle.containsKey("decisionId")) {
                __decisionId = bundle.getString("decisionId")
            } else {
                __decisionId = ""
            }
            val __customerCategory : String?
            if (bundle.containsKey("customerCategory")) {
                __customerCategory = bundle.getString("customerCategory")
            } else {
                __customerCategory = ""
            }
            // Arguments are positional and must follow the constructor order.
            return OnboardingFragmentArgs(__offerId, __contentPath, __isUserOptedIn,
                    __isUserEligible, __offerPosition, __isLaunchedFromYelloHub, __offerLocation,
                    __offerContentReference, __decisionId, __customerCategory)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnboardingFragmentArgs {
            // Reads the same keys with the same defaults as fromBundle, but rejects null on the
            // Boolean and Int fields.
            val __offerId : String?
            if (savedStateHandle.contains("offerId")) {
                __offerId = savedStateHandle["offerId"]
            } else {
                __offerId = ""
            }
            val __contentPath : String?
            if (savedStateHandle.contains("contentPath")) {
                __contentPath = savedStateHandle["contentPath"]
            } else {
                __contentPath = ""
            }
            val __isUserOptedIn : Boolean
            if (savedStateHandle.contains("isUserOptedIn")) {
                // A present key with a null value throws IllegalArgumentException, because
                // isUserOptedIn is a non-null Boolean. The String fields below accept null
                // instead.
                __isUserOptedIn = savedStateHandle["isUserOptedIn"]
                        ?: throw IllegalArgumentException("Argument \"isUserOptedIn\" of type boolean does not support null values")
            } else {
                __isUserOptedIn = false
            }
            val __isUserEligible : Boolean
            if (savedStateHandle.contains("isUserEligible")) {
                __isUserEligible = savedStateHandle["isUserEligible"]
                        ?: throw IllegalArgumentException("Argument \"isUserEligible\" of type boolean does not support null values")
            } else {
                __isUserEligible = true
            }
            val __offerPosition : Int
            if (savedStateHandle.contains("offerPosition")) {
                // Only a missing key gives -1; a stored null throws rather than falling back to
                // the default.
                __offerPosition = savedStateHandle["offerPosition"]
                        ?: throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
            } else {
                __offerPosition = -1
            }
            val __isLaunchedFromYelloHub : Boolean
            if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
                __isLaunchedFromYelloHub = savedStateHandle["isLaunchedFromYelloHub"]
                        ?: throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
            } else {
                __isLaunchedFromYelloHub = false
            }
            val __offerLocation : String?
            if (savedStateHandle.contains("offerLocation")) {
                // A stored null and a missing key both give null here.
                __offerLocation = savedStateHandle["offerLocation"]
            } else {
                __offerLocation = null
            }
            val __offerContentReference : String?
            if (savedStateHandle.contains("offerContentReference")) {
                __offerContentReference = savedStateHandle["offerContentReference"]
            } else {
                __offerContentReference = null
            }
            val __decisionId : String?
            if (savedStateHandle.contains("decisionId")) {
                __decisionId = savedStateHandle["decisionId"]
            } else {
                __decisionId = ""
            }
            val __customerCategory : String?
            if (savedStateHandle.contains("customerCategory")) {
                __customerCategory = savedStateHandle["customerCategory"]
            } else {
                __customerCategory = ""
            }
            // Same positional order as in fromBundle.
            return OnboardingFragmentArgs(__offerId, __contentPath, __isUserOptedIn,
                    __isUserEligible, __offerPosition, __isLaunchedFromYelloHub, __offerLocation,
                    __offerContentReference, __decisionId, __customerCategory)
        }
    }
}
