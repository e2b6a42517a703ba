/*
 * Gson model holding two close-account outcome screens, success and pending, each null unless the
 * JSON supplies it.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import com.google.gson.annotations.SerializedName

data class CloseAccountScreens(
    @SerializedName("closureSuccess") val closureSuccess: CloseAccountScreenContent? = null,
    @SerializedName("closurePending") val closurePending: CloseAccountScreenContent? = null,
)
