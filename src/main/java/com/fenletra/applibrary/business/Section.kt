/*
 * Plain value holder for one library section and its apps.
 */
package com.fenletra.applibrary.business

import com.fenletra.netbank.applibrary.App

data class Section(
    val id: Int,
    val title: String,
    val enable: Boolean,
    val apps: List<App>
)
