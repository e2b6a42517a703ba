/*
 * Defines fixed composable lambdas for the home buying dashboard tile. One builds a loading layout
 * inline, and the rest call LoadingTile, DefaultTile or LoadedTile with hard-coded arguments.
 * Because each lambda is a top-level val, it is created once and the same instance is reused
 * wherever it is referenced. The LoadedTile variants pass literal HomeBuyingTile values that
 * differ in status, review flag, transitional stage text and badge. All of them use no-op click
 * handlers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.TransitionalStageTile

// Loading placeholder: divider, default title and a centred spinner.
internal val lambda1: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The divider is full width at sizing8 height in backgroundSecondary, so it appears as a
        // band above the tile body.
        Divider(
            modifier = Modifier.fillMaxWidth().height(HoneycombTheme.dimensions.sizing8),
            color = HoneycombTheme.colors.backgroundSecondary
        )
        // Background comes before padding in the modifier chain, so the padded area is filled too;
        // reversing them would leave the padding uncoloured.
        Column(modifier = Modifier.background(color = HoneycombTheme.colors.background).padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = HoneycombTheme.dimensions.spacing4x), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HomeHubDashboardTileDefaultTitle()
            // Full width plus centre alignment puts the spinner in the horizontal centre,
            // spacing4x below the title.
            Box(modifier = Modifier.fillMaxWidth().padding(top = HoneycombTheme.dimensions.spacing4x), contentAlignment = Alignment.Center, propagateMinConstraints = false) {
                Spinner(modifier = Modifier.size(HoneycombTheme.dimensions.sizing32))
            }
        }
    }
}

/**
 * It passes no arguments, so it shows LoadingTile's own layout.
 */
internal val lambda2: @Composable () -> Unit = {
    LoadingTile()
}

/**
 * The empty onClick means tapping this tile does nothing.
 */
internal val lambda3: @Composable () -> Unit = {
    DefaultTile(onClick = {})
}

/**
 * This tile has ineligible status with the badge on; isApproved is omitted, so HomeBuyingTile's
 * default applies.
 */
internal val lambda4: @Composable () -> Unit = {
    LoadedTile(tile = HomeBuyingTile(applicationStatus = ApplicationStatus.INELIGIBLE, mainInfoTitle = "Home Loan application", mainInfoDescription = "Your home loan application has been submitted", loanAmount = "$100,000", isFavourite = true, favouriteMessage = "We've added Home Buying Hub as a favourite to track your application", isSettled = false, isExpired = false, isInReview = false, transitionalStage = TransitionalStageTile(title = "Title", description = "Description"), isClickable = true), showBadge = true, showDivider = false, onClick = {})
}

/**
 * This tile has conditional approval, is not in review, and hides the badge.
 */
internal val lambda5: @Composable () -> Unit = {
    LoadedTile(tile = HomeBuyingTile(applicationStatus = ApplicationStatus.CONDITIONAL_APPROVAL, mainInfoTitle = "Your home loan is conditionally approved", mainInfoDescription = "Expires 15 Aug 2023.", loanAmount = "$100,000", isApproved = true, isFavourite = true, favouriteMessage = "We've added Home Buying Hub as a favourite to track your application", isSettled = false, isExpired = false, isInReview = false, transitionalStage = TransitionalStageTile(title = "Title", description = "Description"), isClickable = true), showBadge = false, showDivider = false, onClick = {})
}

/**
 * It matches the previous tile except that isInReview is true, the transitional stage carries
 * review text and the badge is shown.
 */
internal val lambda6: @Composable () -> Unit = {
    LoadedTile(tile = HomeBuyingTile(applicationStatus = ApplicationStatus.CONDITIONAL_APPROVAL, mainInfoTitle = "Your home loan is conditionally approved", mainInfoDescription = "Expires 15 Aug 2023.", loanAmount = "$100,000", isApproved = true, isFavourite = true, favouriteMessage = "We've added Home Buying Hub as a favourite to track your application", isSettled = false, isExpired = false, isInReview = true, transitionalStage = TransitionalStageTile(title = "Your application is in review", description = "You'll be able to see any changes to the application status soon."), isClickable = true), showBadge = true, showDivider = false, onClick = {})
}
