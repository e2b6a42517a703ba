/*
 * Carries the text of the predictions help page, as read from JSON through Gson: two page titles
 * and three header-and-description pairs.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PredictionsHelpContent(
    @SerializedName("predictionsHelpPageTitle1")
    val predictionsHelpPageTitle1: String? = null,
    @SerializedName("predictionsHelpPageTitle2")
    val predictionsHelpPageTitle2: String? = null,
    @SerializedName("predictionsHelpPageHeader1")
    val header1: String? = null,
    @SerializedName("predictionsHelpPageHeader1Description")
    val paragraph1: String? = null,
    @SerializedName("predictionsHelpPageHeader2")
    val header2: String? = null,
    @SerializedName("predictionsHelpPageHeader2Description")
    val paragraph2: String? = null,
    @SerializedName("predictionsHelpPageHeader3")
    val header3: String? = null,
    @SerializedName("predictionsHelpPageHeader3Description")
    val paragraph3: String? = null
) : Serializable
