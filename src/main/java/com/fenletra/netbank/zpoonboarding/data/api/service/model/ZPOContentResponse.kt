package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

data class ZPOContentResponse(
    @c_2("content")
    val content: Content?,
    @c_2("page_title")
    val pageTitle: String?,
    @c_2("zpoStorageExpiryInDays")
    val zpoStorageExpiryInDays: Long? = null,
    @c_2("delayBeforeLoginInSecs")
    val delayBeforeLoginInSecs: Long? = null,
    @c_2("callUsSupportContact")
    val callUsSupportContact: String? = null,
    @c_2("pre-idv")
    val preIdv: PreIdv? = null,
    @c_2("post-idv")
    val postIdv: PostIdv? = null,
    @c_2("other-pages")
    val otherPages: OtherPages? = null,
    @c_2("intentsV1-1")
    val intentsV1One: IntentV1DotOne? = null,
    @c_2("intentsV2-1")
    val intentsV2One: IntentV2DotOne? = null,
    @c_2("errorsV2")
    val errorsV2: ErrorsV2? = null,
    @c_2("productsV2")
    val zpoProductsV2: ProductsV2? = null,
    @c_2("passwordStrength")
    val passwordStrength: PasswordStrengthDto? = null
)
