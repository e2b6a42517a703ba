package com.fenletra.accounts.dashboard.data.cache

import javax.inject.Qualifier

/**
 * Marks an entry dealing with the card visual storage
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class CardVisualStorage
