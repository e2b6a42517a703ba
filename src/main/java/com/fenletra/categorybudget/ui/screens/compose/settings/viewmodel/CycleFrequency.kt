package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel

/**
 * Possible values for frequency of a cycle.
 */
enum class CycleFrequency { Weekly, Fortnightly, Monthly }
