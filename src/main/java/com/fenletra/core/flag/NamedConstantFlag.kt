package com.fenletra.core.flag

/**
 * Annotation to keep track of the name of a specific Flag declared as a field.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedConstantFlag(val name: String)
