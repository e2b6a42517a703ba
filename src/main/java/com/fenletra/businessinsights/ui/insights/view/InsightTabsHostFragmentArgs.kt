/*
 * Holds the three navigation arguments of the insight tabs host screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "entryPoint", "tab" and "type". The readers
 * fall back to the constructor defaults (null, 0, null) for any missing key, so an empty source
 * yields the all-default instance.
 */
package com.fenletra.businessinsights.ui.insights.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsightTabsHostFragmentArgs(
    val entryPoint: String? = null,
    val tab: Int = 0,
    val type: String? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("entryPoint", this.entryPoint)
        result.putInt("tab", this.tab)
        result.putString("type", this.type)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("entryPoint", this.entryPoint)
        result.set("tab", this.tab)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsightTabsHostFragmentArgs {
            // Sets the loader before any read so the bundle resolves its contents with this
            // class's class loader.
            bundle.classLoader = InsightTabsHostFragmentArgs::class.java.classLoader
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
            } else {
                __entryPoint = null
            }
            val __tab : Int
            // An absent "tab" gives 0, the same default as the constructor, so a round trip
            // through toBundle keeps every value.
            if (bundle.containsKey("tab")) {
                __tab = bundle.getInt("tab")
            } else {
                __tab = 0
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return InsightTabsHostFragmentArgs(__entryPoint, __tab, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InsightTabsHostFragmentArgs {
            val __entryPoint : String?
            if (savedStateHandle.contains("entryPoint")) {
                // The string entries get no null check, so a stored null simply becomes null.
                __entryPoint = savedStateHandle["entryPoint"]
            } else {
                __entryPoint = null
            }
            val __tab : Int?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
                // A present but null "tab" throws, unlike an absent one: a handle without the key
                // yields tab 0, while "tab" set to null raises IllegalArgumentException.
                if (__tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" of type integer does not support null values")
                }
            } else {
                __tab = 0
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return InsightTabsHostFragmentArgs(__entryPoint, __tab, __type)
        }
    }
}
