package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import Na.c_2

/**
 * Post and get are both optional, so either, both or neither may be present.
 */
data class Api(
    @c_2("id")
    val id: String?,
    @c_2("post")
    val post: NoCodeGenericRequest?,
    @c_2("get")
    val get: NoCodeGenericRequest?,
    @c_2("onSuccessNavDest")
    val onSuccessNavDest: String?,
    @c_2("onFailureNavDest")
    val onFailureNavDest: String?,
)
