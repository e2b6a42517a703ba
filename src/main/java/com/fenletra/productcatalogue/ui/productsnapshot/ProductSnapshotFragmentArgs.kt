/*
 * Holds the four navigation arguments of the product snapshot screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. The two to-methods write every field.
 * The two from-methods require the contentPath key and use the constructor defaults (true, false,
 * false) for any boolean key that is absent. A Bundle written by toBundle and read by fromBundle
 * gives back an equal instance, and so does the SavedStateHandle pair, so the key strings in each
 * pair must stay identical.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only contentPath is required, and the defaults here match the fallbacks that both from-methods
 * use for absent keys.
 */
data class ProductSnapshotFragmentArgs(
    val contentPath: String,
    val shouldSetupToolbar: Boolean = true,
    val shouldShimmerKeyline: Boolean = false,
    val hasCloseButton: Boolean = false
) : NavArgs {
    /**
     * Writes all four keys, so a reader of this Bundle never has to fall back to a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentPath", this.contentPath)
        result.putBoolean("shouldSetupToolbar", this.shouldSetupToolbar)
        result.putBoolean("shouldShimmerKeyline", this.shouldShimmerKeyline)
        result.putBoolean("hasCloseButton", this.hasCloseButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentPath", this.contentPath)
        result.set("shouldSetupToolbar", this.shouldSetupToolbar)
        result.set("shouldShimmerKeyline", this.shouldShimmerKeyline)
        result.set("hasCloseButton", this.hasCloseButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSnapshotFragmentArgs {
            // Sets the loader before any read, so that unparcelling the bundle's contents resolves
            // classes through this class's loader.
            bundle.classLoader = ProductSnapshotFragmentArgs::class.java.classLoader
            // A missing contentPath key throws in the else branch, while a key that is present but
            // holds null is rejected by requireNotNull below.
            if (bundle.containsKey("contentPath")) {
                val contentPath: String? = bundle.getString("contentPath")
                requireNotNull(contentPath) {
                    "Argument \"contentPath\" is marked as non-null but was passed a null value."
                }
                // An absent boolean key takes the constructor default; for example, a bundle
                // holding only contentPath "x" yields ("x", true, false, false).
                val shouldSetupToolbar: Boolean = if (bundle.containsKey("shouldSetupToolbar")) {
                    bundle.getBoolean("shouldSetupToolbar")
                } else {
                    true
                }
                val shouldShimmerKeyline: Boolean = if (bundle.containsKey("shouldShimmerKeyline")) {
                    bundle.getBoolean("shouldShimmerKeyline")
                } else {
                    false
                }
                val hasCloseButton: Boolean = if (bundle.containsKey("hasCloseButton")) {
                    bundle.getBoolean("hasCloseButton")
                } else {
                    false
                }
                return ProductSnapshotFragmentArgs(contentPath, shouldSetupToolbar,
                    shouldShimmerKeyline, hasCloseButton)
            } else {
                throw IllegalArgumentException("Required argument \"contentPath\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductSnapshotFragmentArgs {
            // Unlike fromBundle, a boolean key that is present but holds null throws here instead
            // of reading as false, because the handle can store null under any key.
            if (savedStateHandle.contains("contentPath")) {
                val contentPath: String? = savedStateHandle["contentPath"]
                if (contentPath == null) {
                    throw IllegalArgumentException("Argument \"contentPath\" is marked as non-null but was passed a null value")
                } else {
                    val shouldSetupToolbar: Boolean = if (savedStateHandle.contains("shouldSetupToolbar")) {
                        savedStateHandle["shouldSetupToolbar"] ?: throw IllegalArgumentException("Argument \"shouldSetupToolbar\" of type boolean does not support null values")
                    } else {
                        true
                    }
                    val shouldShimmerKeyline: Boolean = if (savedStateHandle.contains("shouldShimmerKeyline")) {
                        savedStateHandle["shouldShimmerKeyline"] ?: throw IllegalArgumentException("Argument \"shouldShimmerKeyline\" of type boolean does not support null values")
                    } else {
                        false
                    }
                    val hasCloseButton: Boolean = if (savedStateHandle.contains("hasCloseButton")) {
                        savedStateHandle["hasCloseButton"] ?: throw IllegalArgumentException("Argument \"hasCloseButton\" of type boolean does not support null values")
                    } else {
                        false
                    }
                    return ProductSnapshotFragmentArgs(contentPath, shouldSetupToolbar,
                        shouldShimmerKeyline, hasCloseButton)
                }
            } else {
                // Reached only when the key is absent; a key that is present with a null value has
                // already failed at the null check above.
                throw IllegalArgumentException("Required argument \"contentPath\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
