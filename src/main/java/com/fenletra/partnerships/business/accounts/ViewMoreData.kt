/*
 * Bundles a maximum item count, a title and an action URL string.
 */
package com.fenletra.partnerships.business.accounts

data class ViewMoreData(
    val maxItemCount: Int,
    val title: HeroModuleText,
    val actionUrl: String,
)
