package com.fenletra.surepay.data.model

import serialization.JsonFieldName

/**
 * Fields pair up as title and body for the three, six and twelve month options and the fee
 * example; each may be null independently.
 */
data class SetUpFeeToolTip(
    @JsonFieldName(value = "title")
    val title: String?,

    @JsonFieldName(value = "text")
    val text: String?,

    @JsonFieldName(value = "threeMonthTitle")
    val threeMonthTitle: String?,

    @JsonFieldName(value = "threeMonthBody")
    val threeMonthBody: String?,

    @JsonFieldName(value = "sixMonthTitle")
    val sixMonthTitle: String?,

    @JsonFieldName(value = "sixMonthBody")
    val sixMonthBody: String?,

    @JsonFieldName(value = "twelveMonthTitle")
    val twelveMonthTitle: String?,

    @JsonFieldName(value = "twelveMonthBody")
    val twelveMonthBody: String?,

    @JsonFieldName(value = "setUpFeeExampleTitle")
    val setUpFeeExampleTitle: String?,

    @JsonFieldName(value = "setUpFeeExampleBody")
    val setUpFeeExampleBody: String?


)
