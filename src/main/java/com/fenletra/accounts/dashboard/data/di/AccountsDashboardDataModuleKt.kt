/*
 * Holds the file name for the card visual DataStore.
 */
@file:JvmName("AccountsDashboardDataModuleKt")

package com.fenletra.accounts.dashboard.data.di

internal const val CARD_VISUAL_STORAGE_NAME = "CardVisualStorageName"
