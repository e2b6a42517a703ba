package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * The "id" key maps to contextMessageId, and messageDate stays a raw string that this type never
 * parses.
 */
data class HeroContextMessageDto(
    @c_2("id")
    val contextMessageId: String?,
    @c_2("label")
    val label: HeroTextDto?,
    @c_2("detail")
    val detail: HeroTextDto?,
    @c_2("isDismissable")
    val isDismissable: Boolean?,
    @c_2("button")
    val button: HeroButtonDto?,
    @c_2("messageDate")
    val messageDate: String?
)
