/*
 * Sets the self-service heading and subheading texts from a level-3 item. Each text is shown only
 * when its value has content. A missing value hides its view, so a row with no subheading shows
 * just the heading.
 */
package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import android.widget.TextView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaSelfServiceHeaderBinding
import com.fenletra.netbank.utils.StringUtils

internal class C2CProblemLedSelfServiceHeaderViewHolder(
    private val viewBinding: ListItemC2cPliaSelfServiceHeaderBinding,
) : C2CProblemLedViewHolder(viewBinding.root) {

    /**
     * Hides the view when the value is null, blank, or the word "null" in any case, so "NULL" is
     * hidden too. Hiding does not clear the old text.
     */
    private fun setText(tv: TextView, headerValue: String?) {
        if (StringUtils.isNotBlank(headerValue) && !"null".equals(headerValue, true)) {
            tv.text = headerValue
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * Both texts are checked on their own, so the heading can show while the subheading is hidden.
     */
    override fun bind(c2CProblemLedLvl3DisplayItem: C2CProblemLedLvl3DisplayItem) {
        if (c2CProblemLedLvl3DisplayItem is C2CProblemLedLvl3DisplayItem.C2CProblemLedSelfServiceHeaderView) {
            setText(
                viewBinding.viewC2cPliaSelfserviceHeader,
                c2CProblemLedLvl3DisplayItem.selfServiceHeading
            )
            setText(
                viewBinding.viewC2cPliaSelfserviceSubheader,
                c2CProblemLedLvl3DisplayItem.selfServiceSubHeading
            )
        }
    }
}
