/*
 * Gson fills this response model from JSON, binding each property to the key in its SerializedName
 * annotation, including hyphenated keys that cannot be Kotlin names.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key reads as null. Kotlin callers must pass content and
 * pageTitle, while the other fields default to null.
 */
data class ZPOContentResponse(
    @SerializedName("content")
    val content: Content?,
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("zpoStorageExpiryInDays")
    val zpoStorageExpiryInDays: Long? = null,
    @SerializedName("delayBeforeLoginInSecs")
    val delayBeforeLoginInSecs: Long? = null,
    @SerializedName("callUsSupportContact")
    val callUsSupportContact: String? = null,
    @SerializedName("pre-idv")
    val preIdv: PreIdv? = null,
    @SerializedName("post-idv")
    val postIdv: PostIdv? = null,
    @SerializedName("other-pages")
    val otherPages: OtherPages? = null,
    @SerializedName("intentsV1-1")
    val intentsV1One: IntentV1DotOne? = null,
    @SerializedName("intentsV2-1")
    val intentsV2One: IntentV2DotOne? = null,
    @SerializedName("errorsV2")
    val errorsV2: ErrorsV2? = null,
    @SerializedName("productsV2")
    val zpoProductsV2: ProductsV2? = null,
    @SerializedName("passwordStrength")
    val passwordStrength: PasswordStrengthDto? = null
)
