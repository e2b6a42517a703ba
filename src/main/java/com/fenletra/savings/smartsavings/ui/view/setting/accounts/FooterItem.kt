/*
 * Footer row state (showLink, enableNext, showSave) whose default position Int.MAX_VALUE is its
 * diff key.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

data class FooterItem(
    val showLink: Boolean,
    val enableNext: Boolean,
    val showSave: Boolean,
    override val position: Int = Int.MAX_VALUE
) : ListItem
