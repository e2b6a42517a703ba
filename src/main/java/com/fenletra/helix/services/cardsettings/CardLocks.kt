package com.fenletra.helix.services.cardsettings

import Na.c_2

import java.util.ArrayList

/**
 * Response wrapper for lock updates; cardLocks holds the netbank model CardLock, not this
 * package's CardLock.
 */
data class CardLocks(
    @c_2("AtcReferenceId")
    val atcReferenceId: String?,
    @c_2("IsUpdateSuccessful")
    val isUpdateSuccessful: Boolean?,
    @c_2("LockTypeName")
    val lockTypeName: String?,
    @c_2("CardLocks")
    val cardLocks: ArrayList<com.fenletra.netbank.model.CardLock>?,
    @c_2("ErrorMessages")
    val errorMessages: ArrayList<String>?
)
