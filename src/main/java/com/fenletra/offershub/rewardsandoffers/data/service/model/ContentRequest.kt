/*
 * Request body whose single non-null field Gson writes under the key contentNodePath.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ContentRequest(

    @SerializedName("contentNodePath")
    val contentNodePath: String
)
