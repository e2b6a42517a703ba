/*
 * Gson model of the reply to a card lock query or update. It carries a success flag, a reference
 * id, the lock name, the lock list and any error messages, all nullable.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list holds the netbank model CardLock, named in full because it is a different type from
 * this package's CardLock.
 */
data class CardLocks(
    @SerializedName("AtcReferenceId")
    val atcReferenceId: String?,
    @SerializedName("IsUpdateSuccessful")
    val isUpdateSuccessful: Boolean?,
    @SerializedName("LockTypeName")
    val lockTypeName: String?,
    @SerializedName("CardLocks")
    val cardLocks: ArrayList<com.fenletra.netbank.model.CardLock>?,
    @SerializedName("ErrorMessages")
    val errorMessages: ArrayList<String>?
)
