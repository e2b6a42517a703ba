/*
 * Parcelable optional email and phone; either or both may be null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDetails(
    val email: String?,
    val phone: String?
) : Parcelable
