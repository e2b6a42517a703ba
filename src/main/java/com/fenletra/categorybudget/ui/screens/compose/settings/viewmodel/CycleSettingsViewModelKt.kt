/*
 * Count stored in Settings when the page state has no account count.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel

internal const val INVALID_TRACKED_ACCOUNTS = -1
