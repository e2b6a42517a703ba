/*
 * Holds the intercept screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. Both directions use the same string keys: logoUrl, consolidateUrl and
 * jumpPageText. The writers always store all three keys, even when jumpPageText is null, and the
 * readers require all three keys, so a round trip through either container rebuilds an equal
 * instance. logoUrl and consolidateUrl must hold non-null values, while jumpPageText may hold null
 * as long as its key is present.
 */
package com.fenletra.netbank.ui.essentialsuper

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [ConsolidateInterceptFragment]: logoUrl, consolidateUrl and jumpPageText.
 */
public data class ConsolidateInterceptFragmentArgs(
    public val logoUrl: String,
    public val consolidateUrl: String,
    public val jumpPageText: String?,
) : NavArgs {
    /**
     * putString stores the key even when jumpPageText is null, so fromBundle's containsKey check
     * still passes on the way back.
     */
    @Suppress("CyclomaticComplexMethod")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("logoUrl", this.logoUrl)
        result.putString("consolidateUrl", this.consolidateUrl)
        result.putString("jumpPageText", this.jumpPageText)
        return result
    }

    /**
     * The null jumpPageText is stored under its key, which keeps the key present for
     * fromSavedStateHandle.
     */
    @Suppress("CyclomaticComplexMethod")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["logoUrl"] = this.logoUrl
        result["consolidateUrl"] = this.consolidateUrl
        result["jumpPageText"] = this.jumpPageText
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConsolidateInterceptFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(ConsolidateInterceptFragmentArgs::class.java.classLoader)
            // Each non-null argument has two failure cases with different messages: a missing key,
            // and a key mapped to null. For example, a Bundle with logoUrl set to null fails at
            // the null check, not at containsKey.
            val __logoUrl : String?
            if (bundle.containsKey("logoUrl")) {
                __logoUrl = bundle.getString("logoUrl")
                if (__logoUrl == null) {
                    throw IllegalArgumentException("Argument \"logoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logoUrl\" is missing and does not have an android:defaultValue")
            }
            val __consolidateUrl : String?
            if (bundle.containsKey("consolidateUrl")) {
                __consolidateUrl = bundle.getString("consolidateUrl")
                if (__consolidateUrl == null) {
                    throw IllegalArgumentException("Argument \"consolidateUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consolidateUrl\" is missing and does not have an android:defaultValue")
            }
            // jumpPageText has no null check, so a key holding null gives null, but a missing key
            // still throws; callers must always put this key.
            val __jumpPageText : String?

            if (bundle.containsKey("jumpPageText")) {
                __jumpPageText = bundle.getString("jumpPageText")
            } else {
                throw IllegalArgumentException("Required argument \"jumpPageText\" is missing and does not have an android:defaultValue")
            }
            return ConsolidateInterceptFragmentArgs(__logoUrl, __consolidateUrl, __jumpPageText)
        }

        /**
         * Applies the same key and null rules as fromBundle, but reads from a SavedStateHandle and
         * does not set a class loader.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsolidateInterceptFragmentArgs {
            val __logoUrl : String?
            if (savedStateHandle.contains("logoUrl")) {
                __logoUrl = savedStateHandle["logoUrl"]
                if (__logoUrl == null) {
                    throw IllegalArgumentException("Argument \"logoUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logoUrl\" is missing and does not have an android:defaultValue")
            }
            val __consolidateUrl : String?
            if (savedStateHandle.contains("consolidateUrl")) {
                __consolidateUrl = savedStateHandle["consolidateUrl"]
                if (__consolidateUrl == null) {
                    throw IllegalArgumentException("Argument \"consolidateUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consolidateUrl\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, a null value is accepted here, but a missing key is rejected.
            val __jumpPageText : String?
            if (savedStateHandle.contains("jumpPageText")) {
                __jumpPageText = savedStateHandle["jumpPageText"]
            } else {
                throw IllegalArgumentException("Required argument \"jumpPageText\" is missing and does not have an android:defaultValue")
            }
            return ConsolidateInterceptFragmentArgs(__logoUrl, __consolidateUrl, __jumpPageText)
        }
    }
}
