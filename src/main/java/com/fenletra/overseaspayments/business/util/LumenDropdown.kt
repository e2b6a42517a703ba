/*
 * Carries a dropdown's settings and FieldDetails; each property overrides a Dropdown member, so
 * the class adds no state beyond that interface.
 */
package com.fenletra.overseaspayments.business.util

import com.fenletra.overseaspayments.business.model.FieldDetails

internal data class LumenDropdown(
    override val id: String,
    override val type: String,
    override val isOptional: Boolean,
    override val label: String?,
    override val placeHolder: String?,
    override val fieldDetails: FieldDetails,
    override val accessibilityText: String?
) : Dropdown
