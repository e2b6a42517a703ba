/*
 * Binds a line-of-business item into a single title view. The title text is set from menuLOB, and
 * tapping it reports that same menuLOB to lineOfBusinessClick. Items of any other subtype leave
 * the view unchanged.
 */
package com.fenletra.contactus.ui.plia.viewitem

import com.appdynamics.eumagent.runtime.c
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaLobContentBinding
import com.fenletra.contactus.ui.plia.view.C2CProblemLedMenuAdapter

internal class C2CProblemLedLobContentViewHolder(
    private val binding: ListItemC2cPliaLobContentBinding,
    private val behaviour: C2CProblemLedMenuAdapter.Behaviour,
) : C2CProblemLedViewHolder(binding.root) {
    override fun bind(c2CProblemLedLvl3DisplayItem: C2CProblemLedLvl3DisplayItem) {
        if (c2CProblemLedLvl3DisplayItem is C2CProblemLedLvl3DisplayItem.C2CProblemLedLOBContentView) {
            binding.viewC2cPliaLobTitle.text = c2CProblemLedLvl3DisplayItem.menuLOB.lobTitle
            // The lambda captures the item being bound, so a tap reports the menuLOB from the most
            // recent bind.
            c.C(binding.viewC2cPliaLobTitle) {
                behaviour.lineOfBusinessClick(c2CProblemLedLvl3DisplayItem.menuLOB)
            }
        }
    }
}
