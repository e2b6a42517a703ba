/*
 * Wraps one nullable tracker, where null means no tracker content.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class WindowStatusTrackerContent(
    val tracker: WindowTrackerContent?,
)
