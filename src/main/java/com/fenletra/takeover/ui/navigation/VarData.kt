package com.fenletra.takeover.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wrapper around a map that allows for the setup of a parcelable
 */
@Parcelize
data class VarData(val map: MutableMap<String, String> = mutableMapOf()) : Parcelable
