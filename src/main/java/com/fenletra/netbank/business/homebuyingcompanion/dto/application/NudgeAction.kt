/*
 * Ties an id to an Action and marks whether it is the default.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import com.fenletra.netbank.business.homebuyingcompanion.dto.Action

data class NudgeAction(
    val id: String,
    val isDefault: Boolean = false,
    val action: Action,
)
