/*
 * Gson maps the JSON strings YES and NO to these two values.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class DetailsPageType {
    @SerializedName("YES")
    YES,

    @SerializedName("NO")
    NO
}
