/*
 * A sealed class models display rows. Each of its four data subclasses passes a fixed PLIAItemType
 * to the base, so consumers can branch on itemType or with an exhaustive when to tell headers from
 * content rows.
 */
package com.fenletra.contactus.business.model

import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.contactus.data.repository.models.MenuSelfServiceButtons

sealed  class C2CProblemLedLvl3DisplayItem(val itemType: PLIAItemType) {
    data class C2CProblemLedSelfServiceHeaderView(
        val selfServiceHeading: String,
        val selfServiceSubHeading: String
    ) : C2CProblemLedLvl3DisplayItem(PLIAItemType.SELF_SERVICE_HEADER)

    /**
     * Holds the flag value as data, so two headers with different flag states are unequal under
     * data-class equality.
     */
    data class C2CProblemLedLOBHeaderView(val isClickToCallTextUpdateFlagEnabled: Boolean) :
        C2CProblemLedLvl3DisplayItem(
            PLIAItemType.LOB_HEADER
        )

    data class C2CProblemLedSelfServiceContentView(
        val menuSelfServiceButton: MenuSelfServiceButtons
    ) : C2CProblemLedLvl3DisplayItem(PLIAItemType.SELF_SERVICE_TYPE)

    data class C2CProblemLedLOBContentView(
        val menuLOB: MenuLineOfBusiness
    ) : C2CProblemLedLvl3DisplayItem(PLIAItemType.LOB_TYPE)

}
