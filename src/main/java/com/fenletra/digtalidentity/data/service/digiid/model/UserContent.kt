package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Every field is nullable, so a response that omits any key still parses; callers must handle each
 * missing value.
 */
data class UserContent(
    @c_2("pageKey") val pageKey: String?,
    @c_2("heading") val heading: String?,
    @c_2("subHeading") val subHeading: String?,
    @c_2("description") val description: String?,
    @c_2("buttonTertiaryFirst")val buttonTertiaryFirst: NetworkButtonDetails?,
    @c_2("buttonPrimary") val buttonPrimary: NetworkButtonDetails?,
    @c_2("buttonTertiarySecond")val buttonTertiarySecond: NetworkButtonDetails?,
    @c_2("confirmationAlert") val confirmationAlert: NetworkAccountConfirmationAlert?
)
