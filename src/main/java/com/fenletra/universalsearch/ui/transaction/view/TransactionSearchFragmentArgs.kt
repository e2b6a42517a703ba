/*
 * Carries the single required searchQuery string for TransactionSearchFragment, stored under the
 * key "searchQuery" in either a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw IllegalArgumentException
 * in two cases: when the key is absent and when it holds null.
 */
package com.fenletra.universalsearch.ui.transaction.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Protype for expected arguments for [TransactionSearchFragment]
 */
data class TransactionSearchFragmentArgs(
    val searchQuery: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("searchQuery", this.searchQuery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionSearchFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(TransactionSearchFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("searchQuery")) {
                throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
            }
            val searchQuery: String?
            searchQuery = bundle.getString("searchQuery")
            // A key that is present but mapped to null passes the containsKey check, so null is
            // rejected separately here. An empty string is accepted.
            if (searchQuery == null) {
                throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
            }
            return TransactionSearchFragmentArgs(searchQuery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionSearchFragmentArgs {
            if (!savedStateHandle.contains("searchQuery")) {
                throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
            }
            val searchQuery: String?
            searchQuery = savedStateHandle.get<String>("searchQuery")
            if (searchQuery == null) {
                throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value")
            }
            return TransactionSearchFragmentArgs(searchQuery)
        }
    }
}
