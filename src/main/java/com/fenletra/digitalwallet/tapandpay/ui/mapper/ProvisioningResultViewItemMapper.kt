/*
 * Declares one mapping from ProvisioningResultContent to ProvisioningResultViewItem, so callers
 * stay independent of the implementing class.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper

import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningResultContent
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem

interface ProvisioningResultViewItemMapper {
    fun mapToProvisioningResultViewItem(content: ProvisioningResultContent): ProvisioningResultViewItem
}
