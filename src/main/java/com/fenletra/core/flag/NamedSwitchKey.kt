package com.fenletra.core.flag

import javax.inject.Qualifier

/**
 * Annotation to name Switchblade Keys used to create Flags.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NamedSwitchKey(val name: String)
