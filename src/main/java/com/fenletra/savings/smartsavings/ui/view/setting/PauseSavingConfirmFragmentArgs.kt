/*
 * Carries two required string arguments, a subtitle and a pause date, to the pause-saving confirm
 * screen, and converts them to and from a Bundle or a SavedStateHandle. The two to-methods write
 * each value under a key that matches its property name, and the two factories read back those
 * same keys, so the key strings must stay the same on both sides. Both factories throw
 * IllegalArgumentException when a key is absent or holds null, because neither argument has a
 * default.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PauseSavingConfirmFragmentArgs(

    public val subtitle: String,
    public val pauseDate: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subtitle", this.subtitle)
        result.putString("pauseDate", this.pauseDate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new handle is built on every call, and fromSavedStateHandle reads back the same two
        // keys.
        val result = SavedStateHandle()
        result["subtitle"] = this.subtitle
        result["pauseDate"] = this.pauseDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PauseSavingConfirmFragmentArgs {
            // Points the bundle at this class's loader before any read, so any parcelled values
            // are looked up through it.
            bundle.setClassLoader(PauseSavingConfirmFragmentArgs::class.java.classLoader)
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __pauseDate : String?
            if (bundle.containsKey("pauseDate")) {
                __pauseDate = bundle.getString("pauseDate")
                if (__pauseDate == null) {
                    throw IllegalArgumentException("Argument \"pauseDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pauseDate\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because each null path above has thrown.
            return PauseSavingConfirmFragmentArgs(
                subtitle = __subtitle,
                pauseDate = __pauseDate
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PauseSavingConfirmFragmentArgs {
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                // The indexed get is an unchecked generic read, so a non-String value stored under
                // this key fails with a cast exception, not IllegalArgumentException.
                __subtitle = savedStateHandle["subtitle"]
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __pauseDate : String?
            if (savedStateHandle.contains("pauseDate")) {
                __pauseDate = savedStateHandle["pauseDate"]
                if (__pauseDate == null) {
                    throw IllegalArgumentException("Argument \"pauseDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pauseDate\" is missing and does not have an android:defaultValue")
            }
            return PauseSavingConfirmFragmentArgs(
                subtitle = __subtitle,
                pauseDate = __pauseDate
            )
        }
    }
}
