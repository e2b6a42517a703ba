/*
 * Renders the contact details screen: a scrolling list with name, address and phone/email
 * sections, plus full-screen states for errors, connection errors and loading.
 * ContactDetailsLanding reads ContactDetailsUiState and turns a LoadingState into one isLoading
 * flag. That flag turns on placeholders through PlaceholderProvider and is passed to every
 * section. Each section builds its rows with ContactDetailsListItem, which draws the label and
 * description through StackedLabelShimmerDescription. Click lambdas go unchanged from the landing
 * screen to the matching row, and no state is kept here apart from the list's scroll state.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.profile.ui.R.string
import com.fenletra.profile.ui.contactdetails.view.feedback.contactDetailsFeedbackConfiguration
import kotlin.time.Duration.Companion.seconds

/**
 * Width fraction for a row's description while loading, so its placeholder covers about two thirds
 * of the row instead of the full width. The name, mobile, email and bpay rows pass it; the address
 * rows do not, so their placeholders use the full width.
 */
const val SHIMMER_FRACTION = 0.66f

/**
 * Full-screen error with a refresh button that is always present, because refreshAction is
 * required. The default title and description are read from string resources during composition,
 * so callers can pass only padding and the action.
 */
@Composable
internal fun ConnectionErrorStateUI(
    paddingValues: PaddingValues,
    title: String = stringResource(
        id = string.contact_details_connection_error_title,
    ),
    description: String? = stringResource(id = string.contact_details_connection_error_description),
    heading: String? = null,
    refreshAction: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The heading is drawn only when it is non-null and non-empty, so an empty string behaves like
    // null and no blank header takes up space.
    heading
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            TextHeadingPrimary(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing200),
                text = it,
            )
        }

    // weight(1f) gives the message box all the height the optional heading leaves in the Column,
    // so the empty-state message fills the rest of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
    ) {
        EmptyStateMessage(
            image = EmptyStateImage.Drawable(resourceId = LumenIllustration.PowerPlug.size288),
            heading = title,
            description = description,
            button = ButtonData(
                label = stringResource(id = string.contact_details_refresh),
                onClick = refreshAction,
            ),
        )
    }
}

/**
 * Same layout as ConnectionErrorStateUI, but the refresh button is optional and an extra content
 * slot can be drawn in the message area. With the defaults it shows only the generic error title
 * and description.
 */
@Composable
internal fun ErrorStateUI(
    paddingValues: PaddingValues,
    title: String = stringResource(
        id = string.contact_details_error_title,
    ),
    description: String? = stringResource(id = string.contact_details_error_description),
    refreshAction: (() -> Unit)? = null,
    heading: String? = null,
    content: @Composable () -> Unit = {},
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    heading
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            TextHeadingPrimary(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing200),
                text = it,
            )
        }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
    ) {
        // When refreshAction is null, button receives null, so no ButtonData or refresh label is
        // built.
        EmptyStateMessage(
            image = EmptyStateImage.Drawable(resourceId = LumenIllustration.PowerPlug.size288),
            heading = title,
            description = description,
            button = refreshAction?.let {
                ButtonData(
                    label = stringResource(id = string.contact_details_refresh),
                    onClick = it,
                )
            },
        )
        // content is placed in the same Box after the message, so it stacks over the message area
        // rather than below it; the default is an empty lambda.
        content()
    }
}

/**
 * Preview with zero padding on every side and no refresh action, so it shows the default texts
 * without a button.
 */
@Composable
internal fun ErrorStateUIPreview() = FenletraTheme {
    ErrorStateUI(
        paddingValues = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp,
        ),
    )
}

/**
 * Optimal loading spinner for use during a screen load.
 *
 * @param paddingValues: Defines the safe area values of the calling screen.
 *
 * @see Spinner
 */
@Composable
internal fun LoadingSpinnerUI(
    paddingValues: PaddingValues,
    heading: String? = null,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    heading
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            TextHeadingPrimary(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing200),
                text = it,
            )
        }
    // The spinner is centred in the space below the optional heading, not in the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        Spinner()
    }
}

/**
 * Every click lambda is passed unchanged to the row of the same name, so this screen does not
 * decide what a click does.
 */
@Composable
internal fun ContactDetailsLanding(
    paddingValues: PaddingValues,
    uiState: ContactDetailsUiState,
    legalNameClick: () -> Unit,
    homeAddressClick: () -> Unit,
    postalAddressClick: () -> Unit,
    accountAddressClick: () -> Unit,
    mobileNumberClick: () -> Unit,
    otherNumberClick: () -> Unit,
    emailAddressClick: () -> Unit,
    bpayEmailClick: () -> Unit,
) {
    // This flag is computed once and reused by the PlaceholderProvider and by every section, so
    // all rows switch between placeholder and loaded text together.
    val isLoading = uiState.displayState is DisplayState.LoadingState
    PlaceholderProvider(
        enabled = isLoading,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // paddingValues is applied as contentPadding so items can scroll under the screen's
            // insets, and consumeWindowInsets marks it as used so inset-aware children do not pad
            // it again.
            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier
                    .fillMaxWidth()
                    .consumeWindowInsets(paddingValues),
                contentPadding = paddingValues,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A partial error adds an ErrorStateUI item above the sections, with empty padding
                // because the list already applies the screen padding; the sections are still
                // rendered below it.
                if (uiState.isPartialError) {
                    item {
                        ErrorStateUI(
                            paddingValues = PaddingValues(),
                        )
                    }
                }
                item {
                    ContactDetailsNameSection(
                        name = uiState.legalName,
                        legalNameClick = legalNameClick,
                        isLoading = isLoading,
                    )
                }
                item {
                    ContactDetailsAddressSection(
                        homeAddress = uiState.homeAddress,
                        postalAddress = uiState.postalAddress,
                        isPostalHomeAddressSame = uiState.isPostalHomeAddressSame,
                        homeAddressClick = homeAddressClick,
                        postalAddressClick = postalAddressClick,
                        accountAddressClick = accountAddressClick,
                        isLoading = isLoading,
                    )
                }
                item {
                    ContactDetailsPhoneEmailSection(
                        mobile = uiState.mobile,
                        emailAddress = uiState.emailAddress,
                        bpayAddress = uiState.bpayAddress,
                        mobileNumberClick = mobileNumberClick,
                        otherNumberClick = otherNumberClick,
                        emailAddressClick = emailAddressClick,
                        bpayEmailClick = bpayEmailClick,
                        isLoading = isLoading,
                    )
                }
            }
            // The feedback bar appears only once the state is LoadedState and waits two seconds.
            // As a later child of the Box, it is drawn over the list.
            if (uiState.displayState is DisplayState.LoadedState) {
                ManagedFeedbackBar(
                    config = contactDetailsFeedbackConfiguration,
                    showAfter = 2.seconds,
                )
            }
        }
    }
}

/**
 * Legal-name row followed by a large primary divider that closes the section.
 */
@Composable
internal fun ContactDetailsNameSection(
    name: String?,
    legalNameClick: () -> Unit,
    isLoading: Boolean,
) {
    SectionHeader(
        heading = stringResource(id = string.contact_details_name_section),
    )
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "legal-name"),
        label = stringResource(id = string.contact_details_legal_name_title),
        onClick = legalNameClick,
        description = if (name != null) {
            name
        } else {
            stringResource(id = string.contact_details_unable_load)
        },
        isLoading = isLoading,
        shimmerFraction = SHIMMER_FRACTION,
    )
    Divider(type = DividerType.LARGE_PRIMARY)
}

/**
 * Mobile, other-number, email and optional bpay rows, separated by plain dividers. Email and bpay
 * show an update button instead of a chevron.
 */
@Composable
internal fun ContactDetailsPhoneEmailSection(
    mobile: String?,
    emailAddress: String?,
    bpayAddress: String?,
    mobileNumberClick: () -> Unit,
    otherNumberClick: () -> Unit,
    emailAddressClick: () -> Unit,
    bpayEmailClick: () -> Unit,
    isLoading: Boolean,
) {
    SectionHeader(
        heading = stringResource(id = string.contact_details_phone_email_section),
    )
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "mobile"),
        label = stringResource(id = string.contact_details_phone_mobile_title),
        onClick = mobileNumberClick,
        description = if (mobile != null) {
            mobile
        } else {
            stringResource(id = string.contact_details_unable_load)
        },
        isLoading = isLoading,
        shimmerFraction = SHIMMER_FRACTION,
    )
    Divider()
    // The other-number row never shows a description, so it draws only the label and a chevron,
    // even while loading.
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "other-number"),
        label = stringResource(id = string.contact_details_phone_other_title),
        onClick = otherNumberClick,
        description = null,
        isShowDescription = false,
        isLoading = isLoading,
    )
    Divider()
    // The email row gets its own accessibility description for the update button, and a null email
    // shows the unable-to-load text like the mobile row.
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "email"),
        isUpdateButtonReplaceChevron = true,
        label = stringResource(id = string.contact_details_phone_email_title),
        onClick = emailAddressClick,
        contentDescription = stringResource(
            id = string.contact_details_update_email_content_description,
        ),
        description = if (emailAddress != null) {
            emailAddress
        } else {
            stringResource(id = string.contact_details_unable_load)
        },
        isLoading = isLoading,
        shimmerFraction = SHIMMER_FRACTION,
    )
    // Unlike the other fields, a null or empty bpay address hides the whole row instead of showing
    // fallback text. The divider is inside the check, so no divider is left hanging when the row
    // is hidden.
    if (!bpayAddress.isNullOrEmpty()) {
        Divider()
        ContactDetailsListItem(
            modifier = Modifier.testTag(tag = "bpay-view"),
            isUpdateButtonReplaceChevron = true,
            label = stringResource(id = string.contact_details_phone_bpay_title),
            onClick = bpayEmailClick,
            contentDescription = stringResource(
                id = string.contact_details_update_bpayview_email_content_description,
            ),
            description = bpayAddress,
            isLoading = isLoading,
            shimmerFraction = SHIMMER_FRACTION,
        )
    }
}

/**
 * Home, postal and account address rows, closed by a large primary divider. No shimmerFraction is
 * passed, so placeholders for these descriptions span the full width.
 */
@Suppress("LongParameterList")
@Composable
internal fun ContactDetailsAddressSection(
    homeAddress: String?,
    postalAddress: String?,
    isPostalHomeAddressSame: Boolean,
    homeAddressClick: () -> Unit,
    postalAddressClick: () -> Unit,
    accountAddressClick: () -> Unit,
    isLoading: Boolean,
) {
    SectionHeader(
        heading = stringResource(id = string.contact_details_address_section),
    )
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "home-address"),
        label = stringResource(id = string.contact_details_address_home_title),
        onClick = homeAddressClick,
        description = if (homeAddress != null) {
            homeAddress
        } else {
            stringResource(id = string.contact_details_unable_load)
        },
        isLoading = isLoading,
    )
    Divider()
    // The postal description shows when a postal address exists, while loading (so the placeholder
    // has a line to cover), or when it matches the home address. Example: postalAddress null, not
    // loading, not the same address gives a label-only row; with isPostalHomeAddressSame true, the
    // same-as-home subtitle is shown whatever postalAddress holds.
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "postal-address"),
        label = stringResource(id = string.contact_details_address_postal_title),
        onClick = postalAddressClick,
        isShowDescription = !postalAddress.isNullOrEmpty() || isLoading || isPostalHomeAddressSame,
        description = if (isPostalHomeAddressSame) {
            stringResource(id = string.contact_details_address_postal_same_subtitle)
        } else {
            postalAddress
        },
        isLoading = isLoading,
    )
    Divider()
    // The account address row is label-only, so it is just a way to navigate on.
    ContactDetailsListItem(
        modifier = Modifier.testTag(tag = "account-address"),
        label = stringResource(id = string.contact_details_address_account_title),
        onClick = accountAddressClick,
        isShowDescription = false,
        isLoading = isLoading,
    )
    Divider(type = DividerType.LARGE_PRIMARY)
}

/**
 * List row whose trailing slot is either an update button or a chevron; the button and the row
 * call the same onClick. isLoading here only decides whether shimmerFraction reaches the
 * description. It defaults to true, so a caller that omits it keeps the narrower placeholder
 * width.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun ContactDetailsListItem(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    contentDescription: String? = null,
    description: String? = null,
    isShowDescription: Boolean = true,
    isUpdateButtonReplaceChevron: Boolean = false,
    isLoading: Boolean = true,
    shimmerFraction: Float? = null,
) {
    ListItem(
        modifier = modifier,
        onClick = onClick,
        trailingContent = {
            if (isUpdateButtonReplaceChevron) {
                // Placeholders are turned off for the button's subtree, so the update button is
                // not covered while the rest of the row is loading.
                PlaceholderProvider(
                    enabled = false,
                ) {
                    ButtonTertiary(
                        text = stringResource(id = string.contact_details_phone_update_button),
                        contentDescription = contentDescription
                            ?: stringResource(
                                id = string.contact_details_phone_update_button,
                            ),
                        onClick = onClick,
                    )
                }
            } else {
                Chevron()
            }
        },
        content = {
            StackedLabelShimmerDescription(
                label = label,
                isShowDescription = isShowDescription,
                description = description,
                shimmerFraction =
                    if (isLoading) {
                        // The fraction is passed only while loading; once loaded it becomes null,
                        // so the real text uses the full row width.
                        shimmerFraction
                    } else {
                        null
                    },
            )
        },
    )
}

/**
 * Label stacked over an optional description, where the description line also serves as the
 * placeholder target while loading.
 */
@Composable
private fun StackedLabelShimmerDescription(
    label: String,
    isShowDescription: Boolean = true,
    description: String? = null,
    shimmerFraction: Float? = null,
) {
    Column(
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        Text(
            text = label,
            style = bodyStyle,
        )
        if (isShowDescription) {
            // Width comes from shimmerFraction or 1f, for example 0.66 of the row for a loading
            // name row and the full width once loaded. A null description becomes an empty string
            // so the Text and its placeholder still render, and the "description" tag lets tests
            // find this line.
            Text(
                modifier = Modifier
                    .fillMaxWidth(fraction = shimmerFraction ?: 1f)
                    .placeholder()
                    .testTag("description"),
                text = description ?: "",
                color = LumenTheme.colors.onSurfaceVariant,
                style = bodyStyle,
            )
        }
    }
}
