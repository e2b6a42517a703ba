/*
 * Dropdown variant that carries a DropdownUiConfig; the mapper builds it only when a PageItem
 * supplies one.
 */
package com.fenletra.overseaspayments.business.util

import com.fenletra.overseaspayments.business.model.DropdownUiConfig
import com.fenletra.overseaspayments.business.model.FieldDetails

/**
 * uiConfig is non-null here, unlike the optional label and placeholder.
 */
data class CustomDropdown(
    override val id: String,
    override val type: String,
    override val isOptional: Boolean,
    override val label: String?,
    override val placeHolder: String?,
    override val fieldDetails: FieldDetails,
    override val accessibilityText: String?,
    val uiConfig: DropdownUiConfig,
) : Dropdown
