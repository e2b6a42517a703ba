package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import serialization.JsonFieldName

/**
 * The JSON key "content" maps here; screens defaults to null when absent.
 */
data class CloseAccountResponseContent(
    @JsonFieldName("screens") val screens: CloseAccountScreens? = null,
)
