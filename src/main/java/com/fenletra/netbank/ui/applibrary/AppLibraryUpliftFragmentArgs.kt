/*
 * Holds the single "tab" navigation argument, which defaults to "products", and converts it to and
 * from a Bundle or a SavedStateHandle under the same "tab" key. Both readers fall back to the
 * default when the key is absent. They throw when the key is present but holds null, so callers
 * must leave the key out rather than pass null.
 */
package com.fenletra.netbank.ui.applibrary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppLibraryUpliftFragmentArgs(
    val tab: String = "products",
) : NavArgs {
    /**
     * Writes the tab even when it equals the default, so fromBundle finds the key and reads it
     * back instead of taking the fallback.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab", this.tab)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppLibraryUpliftFragmentArgs {
            bundle.classLoader = AppLibraryUpliftFragmentArgs::class.java.classLoader
            val tab : String
            if (bundle.containsKey("tab")) {
                tab = bundle.getString("tab") ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
            } else {
                tab = "products"
            }
            return AppLibraryUpliftFragmentArgs(tab)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AppLibraryUpliftFragmentArgs {
            // Declared nullable because SavedStateHandle.get can return null; the null check below
            // narrows it so the constructor receives a String.
            val tab : String?
            if (savedStateHandle.contains("tab")) {
                tab = savedStateHandle.get<String?>("tab")
                if (tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
                }
            } else {
                tab = "products"
            }
            return AppLibraryUpliftFragmentArgs(tab)
        }
    }
}
