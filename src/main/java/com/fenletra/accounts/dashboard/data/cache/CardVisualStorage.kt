package com.fenletra.accounts.dashboard.data.cache

/**
 * Marks an entry dealing with the card visual storage
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CardVisualStorage
