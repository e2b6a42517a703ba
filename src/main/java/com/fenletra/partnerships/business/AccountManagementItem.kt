/*
 * Describes one linked entry with icon name, title, optional description, URL and an order number.
 */
package com.fenletra.partnerships.business

data class AccountManagementItem(
    val iconName: String,
    val title: String,
    val description: String?,
    val url: String,
    val order: Int
)
