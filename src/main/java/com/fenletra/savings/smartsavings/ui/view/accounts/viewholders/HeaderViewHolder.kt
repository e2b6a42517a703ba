/*
 * Binds a header row by copying a HeaderItem's title and subtitle text into the layout, with no
 * click handling.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts.viewholders

import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountSelectionHeaderBinding
import com.fenletra.savings.smartsavings.ui.view.accounts.BaseAccountViewHolder
import com.fenletra.savings.smartsavings.ui.view.accounts.HeaderItem
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem

class HeaderViewHolder(
    val view: LayoutAccountSelectionHeaderBinding,
): BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {
        (item as HeaderItem).content.also {
            view.title.text = it.title
            view.subtitle.text = it.subtitle
        }
    }

}
