package com.fenletra.registertrip.ui.utils

/**
 * The shared no-op callback the travel screens use as the default for actions they may be given.
 */
val empty: () -> Unit = {}
