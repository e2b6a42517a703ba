package com.fenletra.core.flag

import javax.inject.Qualifier

/**
 * Annotation to keep track of the name of a specific Flag declared as a field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NamedOverrideFlag(val name: String)
