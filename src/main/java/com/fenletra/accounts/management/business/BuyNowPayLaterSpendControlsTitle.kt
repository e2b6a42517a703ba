/*
 * A single shared section heading; as an object it holds no state.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

internal object BuyNowPayLaterSpendControlsTitle : SectionTitleItem()
