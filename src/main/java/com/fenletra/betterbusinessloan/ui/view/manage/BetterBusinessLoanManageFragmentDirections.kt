/*
 * Builds the navigation directions for the error destination. Because the constructor is private,
 * the companion factory is the only entry point. The private data class creates a fresh Bundle
 * each time its arguments are read, holding the title and subtitle under the keys "title" and
 * "subtitle".
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.betterbusinessloan.ui.R

class BetterBusinessLoanManageFragmentDirections private constructor() {
    private data class NavigateToErrorFragment(
        val title: String,
        val subtitle: String,
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToErrorFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
            }
    }

    companion object {
        fun navigateToErrorFragment(title: String, subtitle: String): NavDirections =
            NavigateToErrorFragment(title, subtitle)
    }
}
