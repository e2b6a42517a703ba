package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * This enum contains the actions that can be taken on an offer.
 *
 */
enum class Actions(val type: String) {

    /**
     * The annotation drives JSON names and type carries the same string for other uses; keep the
     * two in step.
     */
    @SerializedName("clicked")
    CLICKED("clicked"),

    @SerializedName("detailview")
    DETAIL_VIEW("detailview"),

    @SerializedName("exclusion")
    EXCLUSION("exclusion"),

    @SerializedName("remind")
    REMIND("remind"),

    @SerializedName("dismiss")
    DISMISS("dismiss"),

    @SerializedName("others")
    OTHERS("others")
}
