/*
 * Shows the contact-details step of a terminal closure flow, built from the view model's state.
 * The public screen collects that state with lifecycle awareness and draws content only while the
 * state is ProceedToContactDetails, copying its phone number, email and nominated-contact flag
 * into a stateless layout. The Next and Message us taps each send a UI event to the view model
 * first and then call the caller's navigation callback, and a page-load event is reported through
 * a load tracker. The layout is a scrolling column: title, contact rows, conditional notes, a Next
 * button, a divider and a Message us tile.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

/**
 * Entry point that links the view model to the stateless layout; navigation is left to the caller
 * through the three callbacks.
 */
@Composable
fun MerchantsTerminalClosureContactDetailsScreen(
  viewModel: MerchantsTerminalClosureViewModel,
  onBackClicked: () -> Unit,
  onMessageUsClick: () -> Unit,
  onNavigateToClosureReview: () -> Unit,
  modifier: Modifier = Modifier
) {

  // Collection pauses when the lifecycle drops below its active state, so events are not drawn
  // while the screen is stopped.
  val viewState = viewModel.viewState.collectAsStateWithLifecycle()

  // Copying the value into a local val is what allows the smart cast below, because a State's
  // value is a property getter that Kotlin cannot smart cast.
  val currentState = viewState.value

  // There is no else branch, so any other state draws nothing, including the load tracker.
  if (currentState is MerchantsTerminalClosureViewState.ProceedToContactDetails) {
    // The lambdas are remembered against the view model and callback so their identity holds
    // across recompositions until either key changes.
    MerchantsTerminalClosureContactDetailsSuccessScreen(
      modifier = modifier,
      onBackClicked = onBackClicked,
      onNavigateToClosureSubmit = remember(viewModel, onNavigateToClosureReview) {
        {
          // The event is sent before navigating, so the view model records the tap while this
          // screen is still showing.
          viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnTerminalClosureContactDetailsNextTapped)
          onNavigateToClosureReview()
        }
      },
      onMessageUsClick = remember(viewModel, onMessageUsClick) {
        {
          // Same order as Next: the event first, then the caller's callback.
          viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnTerminalClosureContactDetailsMessageUsTapped)
          onMessageUsClick()
        }
      },
      phoneNumber = currentState.phoneNumber,
      email = currentState.email,
      hasNominatedContact = currentState.hasNominatedContact
    )

    // The tracker is placed only inside the ProceedToContactDetails branch, so the load event is
    // tied to this content being shown.
    ScreenLoadTracker(
      onLoad = remember(viewModel) {
        { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnTerminalClosureContactDetailsPageLoad) }
      }
    )
  }
}

/**
 * Preview with an email and no nominated contact, which shows every optional section: the email
 * row, the confirmation note and the partner note.
 */
@Preview
@Composable
private fun MerchantsTerminalClosureContactDetailsScreenPreview() {
  HoneycombTheme {
    MerchantsTerminalClosureContactDetailsSuccessScreen(
      onBackClicked = {},
      onNavigateToClosureSubmit = {},
      onMessageUsClick = {},
      phoneNumber = "0400 000 000",
      email = "name@example.com",
      hasNominatedContact = false
    )
  }
}

/**
 * Stateless layout taking plain values and callbacks, so the preview can draw it without a view
 * model.
 */
@Composable
private fun MerchantsTerminalClosureContactDetailsSuccessScreen(
  modifier: Modifier = Modifier,
  onBackClicked: () -> Unit,
  onNavigateToClosureSubmit: () -> Unit,
  onMessageUsClick: () -> Unit,
  phoneNumber: String,
  email: String?,
  hasNominatedContact: Boolean
) {
  // The app bar title is empty, so the heading comes from the body instead.
  Scaffold(
    modifier = modifier,
    topBar = {
      AppBar(
        navigationType = AppBarNavigationActionType.Back(onBackClicked),
        title = "",
        elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
      )
    }
  ) { padding ->
    BodyContent(
      modifier = Modifier
        .fillMaxSize()
        .padding(top = padding.calculateTopPadding()),
      email = email,
      phoneNumber = phoneNumber,
      onNextClick = onNavigateToClosureSubmit,
      onMessageUsClick = onMessageUsClick,
      hasNominatedContact = hasNominatedContact,
      padding = padding
    )
  }
}

/**
 * Only the top of the scaffold padding goes on the modifier; the bottom part arrives as padding
 * and becomes a trailing spacer inside the scroll.
 */
@Composable
private fun BodyContent(
  modifier: Modifier = Modifier,
  email: String?,
  phoneNumber: String,
  onNextClick: () -> Unit,
  onMessageUsClick: () -> Unit,
  hasNominatedContact: Boolean,
  padding: PaddingValues
) = with(HoneycombTheme.dimensions) {
  // The outer column scrolls, so long text or large font sizes can still reach the Next button and
  // the Message us tile.
  Column(modifier = modifier.verticalScroll(rememberScrollState())) {
    Column(
      Modifier.padding(
        start = spacing2x,
        top = spacing3x,
        end = spacing2x,
        bottom = spacing4x
      ),
      horizontalAlignment = Alignment.Start
    ) {
      ContactDetailsTitleContent()
      Spacer(Modifier.height(spacing5x))
      UserDetailsContent(email = email, phoneNumber = phoneNumber)
      Spacer(Modifier.height(spacing4x))
      // hasEmail is derived from nullability, so a null email hides both the email row and the
      // confirmation note. For example, email null and hasNominatedContact false shows only the
      // phone row, then the partner note.
      ConfirmationEmailAndPartnerContent(hasEmail = email != null, hasNominatedContact = hasNominatedContact)
      Spacer(Modifier.height(spacing4x))
      ButtonActionSmallEmphasisCenter(
        text = stringResource(R.string.next),
        onClickAction = onNextClick
      )
    }

    // A thick divider in the secondary background colour sets the Message us tile apart from the
    // main flow.
    Divider(
      color = HoneycombTheme.colors.backgroundSecondary,
      thickness = sizing8
    )
    Column(
      modifier = Modifier.padding(
        horizontal = spacing2x,
        vertical = spacing3x
      ),
      horizontalAlignment = Alignment.Start
    ) {
      ContactDetailsMessageUsTile(onMessageUsClick = onMessageUsClick)
    }
    // Adds the scaffold's bottom padding as scrollable space, so the last content can be scrolled
    // clear of anything at the bottom edge.
    Spacer(Modifier.height(padding.calculateBottomPadding()))
  }
}

@Composable
private fun ContactDetailsTitleContent(modifier: Modifier = Modifier) = with(HoneycombTheme.dimensions) {
  Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
    // Marked as a heading so screen readers can jump to it, since the app bar title is empty.
    Text20EmphasisLeft(
      value = stringResource(R.string.contact_details_title),
      modifier = Modifier.semantics { heading() }
    )
  }
}

@Composable
private fun UserDetailsContent(modifier: Modifier = Modifier, email: String?, phoneNumber: String) =
  with(HoneycombTheme.dimensions) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
      // The phone number is always shown; the email row appears only when an email is present.
      if (email != null) {
        EmailContent(email = email)
      }
      PhoneNumberContent(phoneNumber = phoneNumber)
    }
  }

@Composable
private fun EmailContent(modifier: Modifier = Modifier, email: String) = with(HoneycombTheme.dimensions) {
  // Merging descendants makes the label and value read as one accessibility item.
  Column(
    modifier = modifier.semantics(mergeDescendants = true) {},
    horizontalAlignment = Alignment.Start
  ) {
    Text14EmphasisLeft(value = stringResource(R.string.email_address))
    Spacer(Modifier.height(spacing0_5x))
    Text14SecondaryLeft(value = email)
    // The trailing gap separates the email row from the phone row; the phone row has none because
    // the caller adds the next spacer.
    Spacer(Modifier.height(spacing2x))
  }
}

@Composable
private fun PhoneNumberContent(modifier: Modifier = Modifier, phoneNumber: String) = with(HoneycombTheme.dimensions) {
  Column(
    modifier = modifier.semantics(mergeDescendants = true) {},
    horizontalAlignment = Alignment.Start
  ) {
    Text14EmphasisLeft(value = stringResource(R.string.phone_number))
    Spacer(Modifier.height(spacing0_5x))
    Text14SecondaryLeft(value = phoneNumber)
  }
}

@Composable
private fun ConfirmationEmailAndPartnerContent(
  modifier: Modifier = Modifier,
  hasEmail: Boolean,
  hasNominatedContact: Boolean
) = with(HoneycombTheme.dimensions) {
  Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
    if (hasEmail) {
      Text14SecondaryLeft(value = stringResource(R.string.send_a_confirmation_email))
    }
    // The spacer sits inside this branch, so it also comes before the partner note when the
    // confirmation note is hidden.
    if (!hasNominatedContact) {
      Spacer(Modifier.height(spacing2x))
      Text14SecondaryLeft(value = stringResource(R.string.our_partner_will_call_you))
    }
  }
}

@Composable
private fun ContactDetailsMessageUsTile(
  modifier: Modifier = Modifier,
  onMessageUsClick: () -> Unit
) = with(HoneycombTheme.dimensions) {
  Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
    // A heading, so assistive navigation can reach the Message us section directly.
    Text14EmphasisLeft(
      value = stringResource(R.string.not_your_correct_phone_number),
      modifier = Modifier.semantics { heading() }
    )
    Spacer(Modifier.height(spacing1x))
    Text14SecondaryLeft(value = stringResource(R.string.need_to_message_us_to_close))
    Spacer(Modifier.height(spacing2x))
    ButtonActionSmallSubtleLeft(
      text = stringResource(R.string.message_us),
      onClickAction = onMessageUsClick
    )
  }
}
