/*
 * Builds the navigation action that opens the filter screen, carrying an optional FilterType under
 * the key "filterType". The private constructor means callers can only get an action through the
 * companion's actionShowFilter. The action's id is R.id.action_show_filter.
 */
package com.fenletra.universalsearch.ui.transaction.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewitem.FilterType
import java.io.Serializable

/**
 * Transitions from [TransactionSearchFragment]
 */
class TransactionSearchFragmentDirections private constructor() {
    private data class ActionShowFilter(
        val filterType: FilterType?
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_filter

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The put method is chosen at runtime by what FilterType implements. Parcelable is
                // checked first. Kotlin enums are Serializable, so an enum FilterType would take
                // the putSerializable branch. A null filterType is stored as null under the same
                // key.
                if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
                    result.putParcelable("filterType", this.filterType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                    result.putSerializable("filterType", this.filterType as Serializable?)
                } else {
                    // This exception is thrown when the arguments property is read, not when the
                    // action is constructed.
                    throw UnsupportedOperationException(FilterType::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionShowFilter(filterType: FilterType?): NavDirections =
            ActionShowFilter(filterType)
    }

}
