/*
 * Carries the spend cap page's display strings, which Gson reads from JSON using the keys given in
 * each SerializedName annotation.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are nullable because Gson leaves a property null when its key is missing;
 * pageTitle is read from the header key and setSpendingCapButtonText from buttonText.
 */
data class SpendCapPageContent(

    @SerializedName("header")
    val pageTitle: String?,

    @SerializedName("spendCapSubheading")
    val spendCapSubheading: String?,

    @SerializedName("spendCapSubheadingMin")
    val spendCapSubheadingMin: String?,

    @SerializedName("description")
    val spendCapDescription: String?,

    @SerializedName("spendCapSwitch")
    val spendCapSwitch: String?,

    @SerializedName("chooseSubheading")
    val chooseSpendCapSubheading: String?,

    @SerializedName("buttonText")
    val setSpendingCapButtonText: String?,

    @SerializedName("currentSpendLimitValue")
    val currentSpendLimitValue: String?,

    @SerializedName("changeSpendLimitHyperlink")
    val changeSpendLimitHyperlink: String?
)
