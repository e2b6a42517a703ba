package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable

// Empty content slot.
internal val ContactDetailsSubViewsLambda1: @Composable () -> Unit = {}
