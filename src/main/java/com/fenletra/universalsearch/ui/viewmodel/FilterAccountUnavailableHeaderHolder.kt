/*
 * Holder for the header row above the unavailable accounts; the header has no data to show.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountUnavailableHeaderBinding

class FilterAccountUnavailableHeaderHolder(
    private val viewBinding: UniversalSearchAccountUnavailableHeaderBinding
) : FilterAccountBaseItemHolder(viewBinding.root) {

    /**
     * Does nothing, since the row's content comes entirely from its layout.
     */
    override fun bind(item: FilterAccountBaseItem) = Unit
}
