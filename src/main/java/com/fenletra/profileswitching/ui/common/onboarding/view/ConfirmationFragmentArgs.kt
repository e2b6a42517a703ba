/*
 * Carries three nullable strings (title, description, button text) between navigation destinations
 * and converts them to and from a Bundle or a SavedStateHandle under the fixed keys "title",
 * "description" and "buttonText". The to-methods write all three keys even when a value is null.
 * The from-methods require all three keys to be present and throw IllegalArgumentException
 * otherwise. A round trip through either container therefore keeps a null as null. Key strings
 * must stay identical in the writing and reading methods.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implementing NavArgs lets the navArgs() delegate build this object from a destination's
 * arguments. A null property is a valid value and is distinct from a missing key.
 */
data class ConfirmationFragmentArgs(
    val title: String?,
    val description: String?,
    val buttonText: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString records the key even when the value is null, so containsKey is true later and
        // fromBundle accepts the entry.
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("buttonText", this.buttonText)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Assigning null still stores the key in the handle, so contains() succeeds in
        // fromSavedStateHandle.
        result["title"] = this.title
        result["description"] = this.description
        result["buttonText"] = this.buttonText
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ConfirmationFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __buttonText : String?
            if (bundle.containsKey("buttonText")) {
                __buttonText = bundle.getString("buttonText")
            } else {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally in the constructor's order: title, description,
            // buttonText.
            return ConfirmationFragmentArgs(__title, __description, __buttonText)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __buttonText : String?
            if (savedStateHandle.contains("buttonText")) {
                __buttonText = savedStateHandle["buttonText"]
            } else {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__title, __description, __buttonText)
        }
    }
}
