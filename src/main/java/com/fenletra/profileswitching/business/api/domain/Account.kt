/*
 * Parcelable account record holding raw and formatted numbers, masking and visibility flags,
 * product codes, owning business CIFs and optional balances.
 */
package com.fenletra.profileswitching.business.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, nesting each Parcelable Balance; a null
 * balances list stays distinct from an empty one.
 */
@Parcelize
data class Account constructor(
    val id: String,
    val name: String,
    val accountNumber: String,
    val businessCifs: List<String>,
    val formattedAccountNumber: String,
    val formattedMaskedAccountNumber: String,
    val isNumberMasked: Boolean,
    val isHidden: Boolean,
    val productCode: String,
    val productSubCode: String,
    val balances: List<Balance>?
) : Parcelable
