/*
 * Reports a change when any of the three level fields differs, using data-class equality.
 */
@file:JvmName("AuthenticationLevelChangedKt")

package com.fenletra.business.authentication.dto

fun AuthenticationLevelChanged.hasChanged(): Boolean = current != previous
