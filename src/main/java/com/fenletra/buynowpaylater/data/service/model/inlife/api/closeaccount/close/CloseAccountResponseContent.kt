/*
 * Gson wrapper holding the optional set of close-account screens, null when absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import com.google.gson.annotations.SerializedName

data class CloseAccountResponseContent(
    @SerializedName("screens") val screens: CloseAccountScreens? = null,
)
