/*
 * Declares one mapping from WelcomeContent to WelcomeViewItem behind an interface that callers can
 * have injected.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper

import com.fenletra.digitalwallet.tapandpay.business.model.WelcomeContent
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem

interface WelcomeViewItemMapper {
    fun mapToWelcomeViewItem(content: WelcomeContent): WelcomeViewItem
}
