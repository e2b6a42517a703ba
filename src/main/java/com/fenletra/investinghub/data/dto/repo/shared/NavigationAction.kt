/*
 * Holds a titled link target with optional body text and analytics string.
 */
package com.fenletra.investinghub.data.dto.repo.shared

data class NavigationAction(
    val title: String,
    val body: String? = null,
    val url: String,
    val analytics: String? = null
)
