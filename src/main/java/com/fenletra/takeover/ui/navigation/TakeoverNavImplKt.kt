/*
 * Deeplink query keys and variable-data key prefixes used by TakeoverNavImpl.
 */
@file:JvmName("TakeoverNavImplKt")

package com.fenletra.takeover.ui.navigation

/**
 * Variable-data indexes run from 1 to this.
 */
const val MAX_VAR_DATA = 10

const val TAKEOVER_DEEPLINK_VAR_DATA_PREFIX = "VAR_DATA_"

const val TAKEOVER_NATIVE_VAR_DATA_PREFIX = "varData"

const val TAKEOVER_TYPE = "type"

const val TAKEOVER_EFFECT = "effect"

const val TAKEOVER_AEM_LOCATION = "aempath"

const val TAKEOVER_VAR_DATA = "var_data"
