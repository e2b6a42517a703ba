package com.fenletra.applibrary.data.cache

/**
 * Qualifier selecting the DataStore that holds the app library cache.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppLibraryStorage
