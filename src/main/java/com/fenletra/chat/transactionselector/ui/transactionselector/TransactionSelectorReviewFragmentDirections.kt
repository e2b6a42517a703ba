/*
 * Gives the review screen its single navigation action to the confirm screen; the action takes no
 * arguments, so the returned NavDirections carries only the action id.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.transactionselector.R

class TransactionSelectorReviewFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionFragmentReviewToFragmentConfirm(): NavDirections
        {
            return ActionOnlyNavDirections(R.id.action_fragment_review_to_fragment_confirm)
        }
    }
}
