/*
 * Footer row whose default position Int.MAX_VALUE sets its diff identity.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

internal data class FooterItem(
    val showLink: Boolean,
    override val position: Int = Int.MAX_VALUE
) : ListItem
