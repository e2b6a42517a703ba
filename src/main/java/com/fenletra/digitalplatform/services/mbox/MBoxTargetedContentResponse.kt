/*
 * Gson response model that maps each location key to its list of offers, alongside any returned
 * errors.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class MBoxTargetedContentResponse(

    @SerializedName(value = "MultiContentCollection", alternate = ["contentList"])
    val contentCollection: HashMap<String, List<MBoxTargetedOffer>>?,

    @SerializedName("Errors")
    var errors: List<MBoxError>?
)
