package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Each field is read from the key in its annotation, not from the property name.
 */
data class SpendCapActionSheetContent(
    @c_2("setSpendCap")
    val spendCapActionSheetText: String?,
    @c_2("switchOffSpendCap")
    val switchOffSpendCapText: String?,
)
