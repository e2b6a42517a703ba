package com.fenletra.applibrary.data.cache

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks a property as the secondary nav cache datastore.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SecondaryNavStorage
