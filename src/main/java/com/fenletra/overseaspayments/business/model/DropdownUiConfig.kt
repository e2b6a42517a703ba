/*
 * Pairs a TopBarType with a ListItemType; both are required.
 */
package com.fenletra.overseaspayments.business.model

data class DropdownUiConfig(
    val topBarType: TopBarType,
    val listItemType: ListItemType,
)
