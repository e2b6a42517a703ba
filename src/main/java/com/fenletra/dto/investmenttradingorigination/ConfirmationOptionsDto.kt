/*
 * Describes one confirmation choice by name, target url and analytics tag; each field defaults to
 * null when absent.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ConfirmationOptionsDto(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("analyticsTag")
    val analyticsTag: String? = null,
)
