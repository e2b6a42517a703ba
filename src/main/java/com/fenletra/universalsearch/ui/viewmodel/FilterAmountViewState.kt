package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.view.util.StringResource

/**
 * Represents view states the Filter Amount screen.
 */
sealed class FilterAmountViewState : ViewState {
    /**
     * Represents a initial state of the screen when data are not loaded.
     */
    object InitialState : FilterAmountViewState()

    /**
     * Represents a loaded state of the screen.
     */
    data class LoadedState(
        val minAmount: Int? = null,
        val maxAmount: Int? = null,
        val isMinAmountChanged: Boolean = false,
        val isMaxAmountChanged: Boolean = false,
    ) : FilterAmountViewState() {

        /*
         * Get the minimum amount error state.
         */
        fun getMinAmountError() =
            if (minAmount != null &&
                maxAmount != null &&
                maxAmount <= minAmount &&
                isMinAmountChanged
            ) {
                // Equal amounts count as an error too: with min 40 and max 40, the minimum must be
                // below 40, the value passed into the message.
                StringResource(
                    R.string.filter_amount_error_min_less,
                    formatArgs = arrayOf<Any>(maxAmount),
                )
            } else {
                // A missing amount on either side never raises an error, since an open bound
                // cannot conflict.
                null
            }

        /*
         * Get the maximum amount error state.
         */
        fun getMaxAmountError() =
            if (maxAmount != null &&
                minAmount != null &&
                maxAmount <= minAmount &&
                isMaxAmountChanged
            ) {
                // The error shows only when the maximum was the field just edited, which keeps
                // both fields from being flagged for one conflict.
                StringResource(
                    R.string.filter_amount_error_max_more,
                    formatArgs = arrayOf<Any>(minAmount),
                )
            } else {
                null
            }
    }
}
