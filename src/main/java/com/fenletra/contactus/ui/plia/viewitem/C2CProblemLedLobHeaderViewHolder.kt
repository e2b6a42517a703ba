/*
 * Fills the header and subheader of the line-of-business list with string resources. The item's
 * isClickToCallTextUpdateFlagEnabled flag picks between two resource pairs. When it is true, the
 * holder shows the click-to-call "get in touch" and "need help" strings. Otherwise it shows the
 * contact-us title and the LOB subheading.
 */
package com.fenletra.contactus.ui.plia.viewitem

import android.content.Context
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaLobHeaderBinding

internal class C2CProblemLedLobHeaderViewHolder(
    private val viewBinding: ListItemC2cPliaLobHeaderBinding,
) : C2CProblemLedViewHolder(viewBinding.root) {

    /**
     * Returns the click-to-call heading when the flag is set, otherwise the contact-us title.
     */
    private fun getHeaderText(
        context: Context, isClickToCallTextUpdateFlagEnable: Boolean
    ): String {
        return if (isClickToCallTextUpdateFlagEnable) context.getString(R.string.click_to_call_get_in_touch)
        else context.getString(R.string.action_bar_title_contact_us)
    }

    /**
     * Returns the click-to-call help line when the flag is set, otherwise the LOB subheading.
     */
    private fun getSubHeaderText(
        context: Context, isClickToCallTextUpdateFlagEnable: Boolean
    ): String {
        return if (isClickToCallTextUpdateFlagEnable) context.getString(R.string.click_to_call_need_help)
        else context.getString(R.string.lob_subheading)
    }

    /**
     * Only the LOB header subtype is drawn; both texts come from the item's flag and the root
     * view's context.
     */
    override fun bind(c2CProblemLedLvl3DisplayItem: C2CProblemLedLvl3DisplayItem) {
        if (c2CProblemLedLvl3DisplayItem is C2CProblemLedLvl3DisplayItem.C2CProblemLedLOBHeaderView) {
            viewBinding.viewC2cPliaLobHeader.text = getHeaderText(
                viewBinding.root.context,
                c2CProblemLedLvl3DisplayItem.isClickToCallTextUpdateFlagEnabled
            )
            viewBinding.viewC2cPliaLobSubheader.text = getSubHeaderText(
                viewBinding.root.context,
                c2CProblemLedLvl3DisplayItem.isClickToCallTextUpdateFlagEnabled
            )
        }
    }
}
