package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.netbank.business.homebuyingcompanion.dto.ActionType
import java.util.Locale

internal object HomeBuyingMapperUtils{
    /**
     * Get action type from actionTypeString.
     */
    fun getActionType(actionTypeString: String?) : ActionType? {
       // Throws IllegalArgumentException for any non-null string that is not an enum name; null
       // gives null. Uppercasing uses the root locale.
       return actionTypeString?.let { ActionType.valueOf(it.uppercase(Locale.ROOT)) }
    }
}
