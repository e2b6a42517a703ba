/*
 * Holds a URL, an optional parcelable arrears payload and two outcome flags.
 */
package com.fenletra.netbank.business.login.model

import android.os.Parcelable

data class ArrearsDomain(
    val url: String,
    val arrears: Parcelable?,
    val showArrearsFailed: Boolean,
    val arrearsAlreadyPaid: Boolean,
)
