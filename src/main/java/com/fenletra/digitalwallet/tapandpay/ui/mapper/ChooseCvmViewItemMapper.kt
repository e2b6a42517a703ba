/*
 * Declares one mapping from ChooseCvmContent to ChooseCvmViewItem, so callers depend on this
 * interface rather than on an implementing class.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper

import com.fenletra.digitalwallet.tapandpay.business.model.ChooseCvmContent
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem

interface ChooseCvmViewItemMapper {
    fun mapToChooseCvmViewItem(content: ChooseCvmContent): ChooseCvmViewItem
}
