/*
 * Shows a close-account eligibility page built from a list of content components, inside a screen
 * template with a title and a close icon. When the screen first appears, it reports the analytics
 * page once. Both ways of leaving the screen call onNavigateBack, and clicks on the content go to
 * onContinueButtonClick.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.buynowpaylater.shared.ui.api.view.base.CloseButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables.ContentDrivenViewItem
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

/**
 * Every content item gets the same onContinueButtonClick, so any clickable component reports its
 * Button through this one callback.
 */
@Composable
fun CloseAccountEligibilityScreen(
  pageTitle: String,
  pageContent: List<Component>,
  analyticsPage: AnalyticsPage?,
  onPageLoad: (AnalyticsPage?) -> Unit,
  onContinueButtonClick: (Button) -> Unit,
  onNavigateBack: () -> Unit,
) {
  // Keyed on Unit, this runs once when the screen enters composition and does not run again on
  // recomposition, so a later change to analyticsPage is not reported.
  LaunchedEffect(key1 = Unit) {
    onPageLoad(analyticsPage)
  }
  // The system back press and the close icon share onNavigateBack, so both exits behave the same.
  ScreenTemplate(
    modifier = Modifier.testTag("toolbar"),
    title = pageTitle,
    onBackPressed = onNavigateBack,
    icon = {
      CloseButton(onClick = onNavigateBack)
    },
    content = { scaffoldPadding ->
      LazyColumn(
        modifier = Modifier
          .testTag("eligibilityScreenList")
          .padding(HoneycombTheme.dimensions.spacing3x),
        contentPadding = scaffoldPadding, // Align Content to Scaffold PaddingValues.
      ) {
        // itemsIndexed gives zero-based indices, so the third component gets position 2.
        itemsIndexed(
          items = pageContent,
          itemContent = { index, item ->
            ContentDrivenViewItem(
              modifier = Modifier.lazyListItemPosition(position = index),
              item = item,
              onButtonClick = onContinueButtonClick,
            )
          },
        )
      }
    },
  )
}
