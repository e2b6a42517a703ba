package com.fenletra.applibrary.data.cache

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks a property as the secondary nav cache datastore.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class SecondaryNavStorage
