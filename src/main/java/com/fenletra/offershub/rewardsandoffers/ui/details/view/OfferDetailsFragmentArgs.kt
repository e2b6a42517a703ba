/*
 * Holds the ten arguments of the offer details screen as one immutable value and converts it to
 * and from the two containers navigation uses, a Bundle and a SavedStateHandle. Each property is
 * written and read under a key equal to its own name, so all four conversion methods must keep
 * those keys in step. When a key is missing on read, the property takes the same default the
 * constructor uses. An empty container therefore yields offerPosition -1, both flags false,
 * customerCategory "" and every other string null.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The Int and Boolean properties cannot be null, so -1 and false stand in when no value is given.
 * customerCategory defaults to an empty string rather than null, unlike the other strings.
 */
data class OfferDetailsFragmentArgs(
    val offerId: String? = null,
    val contentPath: String? = null,
    val offerPosition: Int = -1,
    val subSection: String? = null,
    val isLaunchedFromYelloHub: Boolean = false,
    val offerLocation: String? = null,
    val offerContentReference: String? = null,
    val decisionId: String? = null,
    val customerCategory: String? = "",
    val isLaunchedFromOBB: Boolean = false
) : NavArgs {
    /**
     * Every key is written, including null strings, so fromBundle finds the key and returns the
     * stored null rather than the default. For example, a customerCategory of null comes back as
     * null, not "".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putString("contentPath", this.contentPath)
        result.putInt("offerPosition", this.offerPosition)
        result.putString("subSection", this.subSection)
        result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
        result.putString("offerLocation", this.offerLocation)
        result.putString("offerContentReference", this.offerContentReference)
        result.putString("decisionId", this.decisionId)
        result.putString("customerCategory", this.customerCategory)
        result.putBoolean("isLaunchedFromOBB", this.isLaunchedFromOBB)
        return result
    }

    /**
     * Null values are stored as real entries, so contains() is true for every key and
     * fromSavedStateHandle reads them back as they were.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["offerId"] = this.offerId
        result["contentPath"] = this.contentPath
        result["offerPosition"] = this.offerPosition
        result["subSection"] = this.subSection
        result["isLaunchedFromYelloHub"] = this.isLaunchedFromYelloHub
        result["offerLocation"] = this.offerLocation
        result["offerContentReference"] = this.offerContentReference
        result["decisionId"] = this.decisionId
        result["customerCategory"] = this.customerCategory
        result["isLaunchedFromOBB"] = this.isLaunchedFromOBB
        return result
    }

    companion object {
        /**
         * Lets Java callers invoke OfferDetailsFragmentArgs.fromBundle(...) directly, without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Sets the class loader before any get call, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            // Each read checks containsKey first because getInt and getBoolean return 0 and false
            // for a missing key. Without the check, a bundle lacking "offerPosition" would give 0
            // instead of -1.
            return OfferDetailsFragmentArgs(
                offerId = if (bundle.containsKey("offerId")) bundle.getString("offerId") else null,
                contentPath = if (bundle.containsKey("contentPath")) bundle.getString("contentPath") else null,
                offerPosition = if (bundle.containsKey("offerPosition")) bundle.getInt("offerPosition") else -1,
                subSection = if (bundle.containsKey("subSection")) bundle.getString("subSection") else null,
                isLaunchedFromYelloHub = if (bundle.containsKey("isLaunchedFromYelloHub")) bundle.getBoolean("isLaunchedFromYelloHub") else false,
                offerLocation = if (bundle.containsKey("offerLocation")) bundle.getString("offerLocation") else null,
                offerContentReference = if (bundle.containsKey("offerContentReference")) bundle.getString("offerContentReference") else null,
                decisionId = if (bundle.containsKey("decisionId")) bundle.getString("decisionId") else null,
                customerCategory = if (bundle.containsKey("customerCategory")) bundle.getString("customerCategory") else "",
                isLaunchedFromOBB = if (bundle.containsKey("isLaunchedFromOBB")) bundle.getBoolean("isLaunchedFromOBB") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailsFragmentArgs {
            // The handle may hold explicit nulls, and a primitive property cannot take one. So
            // offerPosition and both flags throw IllegalArgumentException when their key is
            // present with a null value, and fall back to -1 or false only when the key is absent.
            // A string key that is present with a null value reads as null.
            return OfferDetailsFragmentArgs(
                offerId = if (savedStateHandle.contains("offerId")) savedStateHandle["offerId"] else null,
                contentPath = if (savedStateHandle.contains("contentPath")) savedStateHandle["contentPath"] else null,
                offerPosition = if (savedStateHandle.contains("offerPosition")) (savedStateHandle["offerPosition"] ?: throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")) else -1,
                subSection = if (savedStateHandle.contains("subSection")) savedStateHandle["subSection"] else null,
                isLaunchedFromYelloHub = if (savedStateHandle.contains("isLaunchedFromYelloHub")) (savedStateHandle["isLaunchedFromYelloHub"] ?: throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")) else false,
                offerLocation = if (savedStateHandle.contains("offerLocation")) savedStateHandle["offerLocation"] else null,
                offerContentReference = if (savedStateHandle.contains("offerContentReference")) savedStateHandle["offerContentReference"] else null,
                decisionId = if (savedStateHandle.contains("decisionId")) savedStateHandle["decisionId"] else null,
                customerCategory = if (savedStateHandle.contains("customerCategory")) savedStateHandle["customerCategory"] else "",
                isLaunchedFromOBB = if (savedStateHandle.contains("isLaunchedFromOBB")) (savedStateHandle["isLaunchedFromOBB"] ?: throw IllegalArgumentException("Argument \"isLaunchedFromOBB\" of type boolean does not support null values")) else false
            )
        }
    }
}
