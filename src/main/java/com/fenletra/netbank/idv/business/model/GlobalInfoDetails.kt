/*
 * Wraps the single save-progress call to action as a ManualEntryCta.
 */
package com.fenletra.netbank.idv.business.model

import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryCta

data class GlobalInfoDetails(
    val saveProgressCTA: ManualEntryCta,
)
