/*
 * Runtime-retained DI qualifier that AppLibraryCache uses to select its DataStore.
 */
package com.fenletra.applibrary.data.cache

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class AppLibraryStorage
