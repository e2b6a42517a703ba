/*
 * Holds a top-level key constant, compiled as a static field of the JVM class UserFlowKt.
 */
@file:JvmName("UserFlowKt")

package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

const val USER_FLOW = "userFlow"
