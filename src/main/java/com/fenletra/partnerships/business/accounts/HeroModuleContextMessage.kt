/*
 * Describes a hero module context message; only its identifier and dismissable flag are required.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleContextMessage(
    val contextMessageId: String,
    val label: HeroModuleText?,
    val detail: HeroModuleText?,
    val button: HeroModuleButton?,
    val isDismissable: Boolean,
    val messageDate: String?,
)
