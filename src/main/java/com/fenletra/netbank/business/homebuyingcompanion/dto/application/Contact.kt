/*
 * Parcelable pair of an ActionType and its string value, storable in an Android Bundle.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable

import com.fenletra.netbank.business.homebuyingcompanion.dto.ActionType

import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(val type: ActionType, val value: String) : Parcelable
