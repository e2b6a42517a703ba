/*
 * Carries the two string arguments a fragment needs, topicName and topicId, and converts them to
 * and from a Bundle or a SavedStateHandle under the same key names. The to-methods write both
 * values. The from-methods read them back and throw IllegalArgumentException when a key is absent
 * or holds null, so a read that returns always yields two non-null strings. Each writer must use
 * the same keys as its reader, and those keys appear as literals in all four methods.
 */
package com.fenletra.contactus.ui.plia.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class C2CProblemLedFragmentArgs(
    val topicName: String,
    val topicId: String
) : NavArgs {
    /**
     * Writes both values under the keys that fromBundle looks up, so a bundle built here reads
     * back into an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("topicName", this.topicName)
        result.putString("topicId", this.topicId)
        return result
    }

    /**
     * Builds a new handle holding the same two keys that fromSavedStateHandle checks, so the pair
     * round-trips.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("topicName", this.topicName)
        result.set("topicId", this.topicId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): C2CProblemLedFragmentArgs {
            // Assigning the class loader before any get call means any value unparcelled from this
            // bundle resolves classes through this class's loader.
            bundle.classLoader = C2CProblemLedFragmentArgs::class.java.classLoader
            val __topicName : String?
            if (bundle.containsKey("topicName")) {
                __topicName = bundle.getString("topicName")
                if (__topicName == null) {
                  throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"topicName\" is missing and does not have an android:defaultValue")
            }
            val __topicId : String?
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getString("topicId")
                if (__topicId == null) {
                  throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            // Every other path has thrown by now, so both locals are assigned and non-null, and
            // Kotlin smart-casts them to String for the constructor.
            return C2CProblemLedFragmentArgs(__topicName, __topicId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): C2CProblemLedFragmentArgs {
            val __topicName : String?
            if (savedStateHandle.contains("topicName")) {
                __topicName = savedStateHandle["topicName"]
                if (__topicName == null) {
                  throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"topicName\" is missing and does not have an android:defaultValue")
            }
            val __topicId : String?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                  throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            return C2CProblemLedFragmentArgs(__topicName, __topicId)
        }
    }
}
