/*
 * Copies welcome content field by field into a WelcomeViewItem, with no state and no
 * transformation.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl

import com.fenletra.digitalwallet.tapandpay.business.model.WelcomeContent
import com.fenletra.digitalwallet.tapandpay.ui.mapper.WelcomeViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem
import javax.inject.Inject

internal class WelcomeViewItemMapperImpl @Inject constructor() : WelcomeViewItemMapper {

    /**
     * imageRes carries the drawable ID from content.imageResource. The other three fields are
     * strings passed through as they are.
     */
    override fun mapToWelcomeViewItem(content: WelcomeContent) = WelcomeViewItem(
        imageRes = content.imageResource,
        title = content.title,
        body = content.body,
        buttonText = content.buttonText,
    )
}
