/*
 * Switch name constants: a default switch name and an experiment-group switch name.
 */
package com.fenletra.netbank.ui.homein.common

internal const val DEFAULT_SWITCH_NAME: String = "default"

internal const val EXPERIMENT_SWITCH_NAME: String = "experiment_group"
