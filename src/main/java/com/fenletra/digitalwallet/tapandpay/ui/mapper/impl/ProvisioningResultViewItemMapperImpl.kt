/*
 * Copies the icon, title and button text from ProvisioningResultContent into the view item without
 * changing them.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl

import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningResultContent
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ProvisioningResultViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem
import javax.inject.Inject

internal class ProvisioningResultViewItemMapperImpl @Inject constructor() : ProvisioningResultViewItemMapper {

    /**
     * iconRes receives content.iconResource unchanged, so it stays whatever resource ID the
     * content provider chose.
     */
    override fun mapToProvisioningResultViewItem(content: ProvisioningResultContent) =
        ProvisioningResultViewItem(
            iconRes = content.iconResource,
            title = content.title,
            buttonText = content.buttonText,
        )
}
