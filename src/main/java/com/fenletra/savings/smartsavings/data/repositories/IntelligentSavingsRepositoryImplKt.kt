/*
 * Holds the storage keys the repository uses for its persisted values.
 */
@file:JvmName("IntelligentSavingsRepositoryImplKt")

package com.fenletra.savings.smartsavings.data.repositories

const val ANIMATION_PLAYED_FOR_TRAN = "lastTranId"
const val LAST_BILLS_REVIEWED = "last_bills_reviewed"
