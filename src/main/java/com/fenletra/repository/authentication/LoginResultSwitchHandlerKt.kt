/*
 * Holds the storage key for the cardless cash master kill switch.
 */
@file:JvmName("LoginResultSwitchHandlerKt")

package com.fenletra.repository.authentication

internal const val CARDLESS_CASH_KILL_SWITCH_MASTER: String = "CardlessCashKillSwitchMaster"
