/*
 * Carries a dropdown's label, helper text and option list, all nullable.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class DropDownSelector(
    val label: String?,
    val helperText: String?,
    val options: List<String>?
)
