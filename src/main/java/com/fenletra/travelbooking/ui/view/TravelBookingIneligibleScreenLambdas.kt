package com.fenletra.travelbooking.ui.view

import androidx.compose.runtime.Composable

// Empty slot content
internal val ineligibleCustomContent: @Composable () -> Unit = {}
