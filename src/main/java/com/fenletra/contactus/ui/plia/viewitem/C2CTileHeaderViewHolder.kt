package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4menuHeaderBinding
import com.fenletra.netbank.utils.StringUtils

/** View Holder for Tile Heading */
internal class C2CTileHeaderViewHolder(
    private val viewBinding: ListItemClickToCallV4menuHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Sets the copy to the text view if a valid value is provided otherwise the text view
     * is hidden
     * @param tv - Text View to apply the Value to
     * @param headerValue - data to be displayed
     */
    private fun setText(tv: TextView, headerValue: String) {
        // The literal text "null", in any case, is treated as missing, as are blank values. This
        // covers nulls that were turned into strings upstream.
        if (StringUtils.isNotBlank(headerValue) && !"null".equals(headerValue, ignoreCase = true)) {
            tv.text = headerValue
            tv.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE lets the layout close the gap left by an absent heading
            // or subheading.
            tv.visibility = View.GONE
        }
    }

    /**
     * Responsible for setting the data collected in the View Item
     * to the UI components
     */
    fun bind(clickToCallV4MenuDisplayItem: ClickToCallV4MenuDisplayItem) {
        if (clickToCallV4MenuDisplayItem is ClickToCallV4MenuDisplayItem.ClickToCallV4HeaderView) {
            // Null copy becomes an empty string, which the check in setText hides.
            setText(
                viewBinding.c2cListItemMenuHeadingTv,
                clickToCallV4MenuDisplayItem.menuSection.sectionHeadingCopy ?: ""
            )
            setText(
                viewBinding.c2cListItemMenuSubheadingTv,
                clickToCallV4MenuDisplayItem.menuSection.sectionSubheadingCopy ?: ""
            )
        }
    }
}
