package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import serialization.JsonFieldName

/**
 * Both outcome screens default to null; either, both or neither may be present.
 */
data class CloseAccountScreens(
    @JsonFieldName("closureSuccess") val closureSuccess: CloseAccountScreenContent? = null,
    @JsonFieldName("closurePending") val closurePending: CloseAccountScreenContent? = null,
)
