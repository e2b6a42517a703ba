package com.fenletra.profile.ui.contactdetails

import com.fenletra.profile.business.UpdateAddressAccountDetail

/**
 * Page for searching another address.
 * @param accountDetail [UpdateAddressAccountDetail] of the account whose address is updated.
 */
data class SearchOtherAddressPage(
    val accountDetail: UpdateAddressAccountDetail,
)
