/*
 * Exposes a LifecycleType's string value to Java callers as LifecycleTypeKt.getLifecycleType.
 */
@file:JvmName("LifecycleTypeKt")

package com.fenletra.netbank.ui.cards.activatecard.lifecycletype

fun getLifecycleType(lifecycle: LifecycleType): String = lifecycle.value
