/*
 * Renders the item at an index as a policy info section; any other item fails the cast.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PolicyInfoItemContent(private val items: List<Any>) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // The model type is fully qualified because the plain name PolicyInfoSection here refers
        // to the composable called below.
        items[index].let { it as com.fenletra.insurance.business.model.PolicyInfoSection }
            .apply { PolicyInfoSection(section = this) }
    }
}
