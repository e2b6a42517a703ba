/*
 * TitleContent variant carrying one string read from the JSON key value.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class TransferContent(@SerializedName("value") val value: String)
    : TitleContent()
