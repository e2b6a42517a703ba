/*
 * Returns the first detailed limit that is weekly, has type "Spend Limit" and a nonzero amount.
 * Otherwise it returns null. String matching is case-sensitive.
 */
package com.fenletra.netbank.ui.cardsettings.settings.extensions

import com.fenletra.digitalplatform.services.cardslimits.DetailedLimit
import com.fenletra.digitalplatform.services.cardslimits.LockAndDetailedLimits

fun LockAndDetailedLimits.getWeeklyDetailedLimit(): DetailedLimit? =
    detailedLimits?.firstOrNull { limit ->
        limit.frequency == "Weekly" && limit.type == "Spend Limit" && limit.amount != 0.0
    }
