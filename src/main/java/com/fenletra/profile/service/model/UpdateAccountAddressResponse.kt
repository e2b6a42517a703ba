package com.fenletra.profile.service.model

import Na.c_2

/**
 * Response body; the list may be null when the field is absent.
 */
data class UpdateAccountAddressResponse(
    @c_2("updateAccountAddressList")
    val updateAccountAddressList: List<UpdateAccountAddressDetail>?
)
