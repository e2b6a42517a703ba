/*
 * Wraps the ordered footer items. The mapper can leave this list empty.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class RateFooterViewObject(
    val list: List<FooterItem>,
)
