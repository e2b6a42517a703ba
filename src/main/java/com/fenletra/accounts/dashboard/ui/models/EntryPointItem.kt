/*
 * Base for entry-point rows that hold a label string resource and an optional description
 * resource, which defaults to null.
 */
package com.fenletra.accounts.dashboard.ui.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

private const val ENTRY_POINT_CONTENT_TYPE = "EntryPointType"
private const val PARTNERSHIP_SERVICE_ENTRY_ITEM_KEY = "partnershipServiceEntry"

@Immutable
sealed class EntryPointItem(
    @StringRes val label: Int,
    @StringRes val description: Int? = null,
) : AccountListBaseItem() {

    /**
     * Set in the base class, so every subtype reports this same content type.
     */
    override val contentType = ENTRY_POINT_CONTENT_TYPE
}
