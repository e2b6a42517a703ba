package com.fenletra.core.flag

/**
 * Annotation to name Switchblade Keys used to create Flags.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedSwitchKey(val name: String)
