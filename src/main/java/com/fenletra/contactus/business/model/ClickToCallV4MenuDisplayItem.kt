/*
 * Wraps click-to-call menu data as display rows: a header holds a MenuSections, while the other
 * three rows each hold one ClickToCallMenuItem and differ only in the ItemType they pass up, so
 * itemType alone tells the subtype.
 */
package com.fenletra.contactus.business.model

import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.data.repository.models.MenuSections

/**
 * Being sealed, these four subclasses are the only ones, so a when over them needs no else branch.
 */
sealed class ClickToCallV4MenuDisplayItem(val itemType: ItemType) {
    data class ClickToCallV4HeaderView(val menuSection: MenuSections) : ClickToCallV4MenuDisplayItem(ItemType.TYPE_HEADER)
    data class ClickToCallV4MaintenanceView(val menuItem: ClickToCallMenuItem) : ClickToCallV4MenuDisplayItem(ItemType.TYPE_MAINTENANCE)
    data class ClickToCallV4DrillTypeView(val menuItem: ClickToCallMenuItem) : ClickToCallV4MenuDisplayItem(ItemType.TYPE_DRILL_DOWN)
    data class ClickToCallV4DrillTypeDescriptionView(val menuItem: ClickToCallMenuItem) : ClickToCallV4MenuDisplayItem(ItemType.TYPE_DRILL_DOWN_DESCRIPTION)
}
