/*
 * Defines two request status strings, and JvmName sets the facade class name Java callers see.
 */
@file:JvmName("ManageCardsResponseKt")

package com.fenletra.cards.clicktopay.data.model

const val REQUEST_PENDING = "Pending"
const val REQUEST_COMPLETED = "Completed"
