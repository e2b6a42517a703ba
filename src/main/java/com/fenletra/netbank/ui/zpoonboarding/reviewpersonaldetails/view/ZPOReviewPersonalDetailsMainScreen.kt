/*
 * Renders a review page of the user's personal details from server-driven page content, and sends
 * button taps to the view model as tracking events before navigating. The main screen collects the
 * view model's state. It shows the content screen only once page content exists, sends the user to
 * the error screen when the state reports an error, and shows a spinner while loading. The content
 * screen lists each section with an edit button and its fields, then a footer message and a Next
 * button. Each field's value is found by matching the field's key against one of the key constants
 * below.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.SectionItems
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.PersonalDetailsData
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel.ZPOReviewPersonalDetailsViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * These keys are compared with each field label's key in the page content; a field whose key
 * matches none of them shows an empty value.
 */
private const val GIVEN_NAMES_KEY = "given-names"
private const val MOBILE_NUMBER_KEY = "mobile-number"
private const val EMAIL_KEY = "email"
private const val DATE_OF_BIRTH_KEY = "date-of-birth"
private const val LAST_NAME_KEY = "last-name"

@Composable
fun ZPOReviewPersonalDetailsMainScreen(
    viewModel: ZPOReviewPersonalDetailsViewModel,
    onBackClicked: () -> Unit,
    navigateToNextScreen: () -> Unit,
    navigateToEditRoute: (String) -> Unit,
    navigateToErrorScreen: () -> Unit
) {
    // Lifecycle-aware collection stops gathering updates while the lifecycle is below started, and
    // each new state recomposes this function.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val isError = viewState.value.isError
    val personalDetailsData = viewState.value.personalDetailsData

    // While content is null, nothing but the spinner is drawn.
    viewState.value.content?.let { pageContent ->
        ZPOReviewPersonalDetailsScreen(
            pageContent,
            personalDetailsData,
            onBackClicked = {
                viewModel.onUiEvent(ReviewPersonalDetailsUiEvent.TrackBackButtonClick)
                onBackClicked()
            },
            navigateToNextScreen = {
                val analyticsCode = viewState.value.content?.primaryButton?.analyticsTag ?: ""
                viewModel.onUiEvent(ReviewPersonalDetailsUiEvent.TrackNextButtonClick(analyticsCode))
                navigateToNextScreen()
            },
            navigateToEditRoute = { route, analyticsCode ->
                viewModel.onUiEvent(ReviewPersonalDetailsUiEvent.TrackEditDetailsButtonClick(analyticsCode))
                navigateToEditRoute(route)
            },
        )
    }

    // The effect restarts only when isError changes value, so a true value triggers navigation
    // once per change rather than on every recomposition.
    LaunchedEffect(isError) {
        if (viewState.value.isError) navigateToErrorScreen()
    }

    // This runs whenever personalDetailsData changes by equality and the new value is non-null; a
    // change back to null sends nothing.
    LaunchedEffect(personalDetailsData) {
        if (viewState.value.personalDetailsData != null) {
            viewModel.onUiEvent(ReviewPersonalDetailsUiEvent.LoadUpdatedData)
        }
    }

    // Visibility follows isLoading on every recomposition, independent of whether content has
    // arrived.
    ZpoLoadingSpinner(isVisible = viewState.value.isLoading)
}

@Composable
fun ZPOReviewPersonalDetailsScreen(
    content: ZPOPageContent,
    personalDetailsData: PersonalDetailsData?,
    onBackClicked: () -> Unit,
    navigateToNextScreen: () -> Unit,
    navigateToEditRoute: (String, String) -> Unit
) {
    // Dimensions and colours below are read from this theme object.
    val theme = LumenTheme
    val localBackComposition = LocalBackClickComposition.current
    // Keyed on Unit, so the collector starts once per entry into composition and keeps the
    // onBackClicked captured at that time.
    LaunchedEffect(Unit) {
        // receiveAsFlow implies the back-click source is a channel, so each element is received by
        // one collector, and every element received here runs the back handler.
        localBackComposition.receiveAsFlow().collectLatest {
            onBackClicked()
        }
    }

    // When the context is not this activity type, the function returns here and draws nothing, but
    // the back-click collector above is already running.
    val activity = LocalContext.current as? ComposeNavigationHostActivity ?: return
    val context = activity.applicationContext

    TempZPOScaffold(
        onBackClicked = onBackClicked,
        appContext = context,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .padding(vertical = theme.dimensions.spacing200)
                .verticalScroll(rememberScrollState())
        ) {
            TextHeadingPrimary(
                text = content.heading.orEmpty(),
                modifier = Modifier.padding(horizontal = theme.dimensions.paddingPageHorizontal),
                color = theme.colors.onSurfaceDefault
            )

            // A null sections list draws no sections, and no dividers.
            content.sections?.forEachIndexed { index, section ->
                SectionHeader(
                    heading = section.label.orEmpty(),
                    modifier = Modifier.padding(top = theme.dimensions.spacing300),
                    button = section.tertiaryButton?.buttonText.orEmpty(),
                    buttonContentDescription = section.tertiaryButton?.accessibilityLabel,
                    onButtonClick = {
                        val tag = section.tertiaryButton?.analyticsTag ?: ""
                        navigateToEditRoute(section.key.orEmpty(), tag)
                    }
                )

                Spacer(modifier = Modifier.height(theme.dimensions.spacing200))

                section.fieldLabels?.forEach {
                    // Merging descendants lets accessibility services read each label and its
                    // value as one item.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = theme.dimensions.paddingPageHorizontal)
                            .semantics(mergeDescendants = true) {}
                    ) {
                        TextBody(
                            text = it.label.orEmpty(),
                            color = theme.colors.onSurfaceVariant,
                            modifier = Modifier.semantics {
                                // A missing accessibility label gives an empty content description
                                // rather than falling back to the label text.
                                contentDescription = it.accessibilityLabel ?: ""
                            }
                        )
                        // Without loaded data every field value is shown as an empty string, as in
                        // the preview.
                        val text = if (personalDetailsData != null) {
                            getPersonalDataTextForGivenKey(it.key, personalDetailsData)
                        } else null
                        TextBodyBold(
                            text = text ?: "",
                            color = theme.colors.onSurfaceDefault,
                        )
                    }

                    Spacer(modifier = Modifier.height(theme.dimensions.spacing200))
                }

                // A divider is drawn after every section except the last. Example: with 2
                // sections, size minus 1 is 1, so index 0 gets a divider and index 1 does not.
                if (index < (content.sections?.size?.minus(1) ?: 0)) {
                    Spacer(modifier = Modifier.height(theme.dimensions.spacing200))

                    Divider(type = DividerType.LARGE_PRIMARY)
                }
            }

            Spacer(modifier = Modifier.height(theme.dimensions.spacing300))

            MessageContextual(
                style = ContextualMessage.Info(hasIcon = true),
                text = content.footerText,
                modifier = Modifier.padding(horizontal = theme.dimensions.paddingPageHorizontal),
            )

            Spacer(modifier = Modifier.height(theme.dimensions.spacing400))

            // The behavioural tracker gets the button's meltaTecTag and text, and the test tag
            // lets UI tests find the Next button.
            ButtonPrimary(
                modifier = Modifier
                    .behaviouralTrackerButton(
                        elementId = content.primaryButton?.meltaTecTag,
                        text = content.primaryButton?.buttonText.orEmpty()
                    )
                    .padding(horizontal = theme.dimensions.paddingPageHorizontal)
                    .testTag("primaryButtonNextCta"),
                text = content.primaryButton?.buttonText.orEmpty(),
                onClick = { navigateToNextScreen() }
            )

            Spacer(modifier = Modifier.height(theme.dimensions.spacing800))
        }
    }
}

@Preview
@Composable
private fun ZPOReviewPersonalDetailsScreenPreview() {
    // Sample content with two sections and five fields; the field keys are null, so every value
    // resolves to an empty string.
    val content = ZPOPageContent(
        pageKey = "pageKey",
        null,
        null,
        heading = "Review your details",
        primaryButton = ActionButton("Next", "", "", null),
        sections = listOf(
            SectionItems(
                key = "contact-details",
                label = "Contact details",
                fieldLabels = listOf(
                    LabelDetail("Australian mobile number", null, null, null, null),
                    LabelDetail("Email address", null, null, null, null),
                ),
                tertiaryButton = ActionButton("Edit", "", "", null),
            ),
            SectionItems(
                key = "id-details",
                label = "Your ID details",
                fieldLabels = listOf(
                    LabelDetail("Given names", null, null, null),
                    LabelDetail("Last name", null, null, null),
                    LabelDetail("Date of birth", null, null, null),
                ),
                tertiaryButton = ActionButton("Edit", "", "", null),
            ),
        ),
        footerText = "After saving, your name and date of birth can only be changed in branch",
    )
    // The app theme wraps the screen so LumenTheme values are available.
    FenletraTheme {
        ZPOReviewPersonalDetailsScreen(
            content = content,
            personalDetailsData = null,
            onBackClicked = {},
            navigateToNextScreen = {},
            navigateToEditRoute = { _, _ -> },
        )
    }
}

/**
 * Maps a field key to the matching display text from the loaded details; a null or unknown key
 * yields an empty string, and each missing value becomes empty.
 */
private fun getPersonalDataTextForGivenKey(
    key: String?,
    personalDetailsData: PersonalDetailsData
): String {
    return when (key) {
        null -> ""
        // Given names are first and middle name joined by a space, so a first name "Ann" with no
        // middle name becomes "Ann " with a trailing space.
        GIVEN_NAMES_KEY -> personalDetailsData.firstName.orEmpty() + " " + personalDetailsData.middleName.orEmpty()
        MOBILE_NUMBER_KEY -> personalDetailsData.mobileNumber.orEmpty()
        EMAIL_KEY -> personalDetailsData.email.orEmpty()
        DATE_OF_BIRTH_KEY -> personalDetailsData.dateOfBirth.orEmpty()

        LAST_NAME_KEY -> personalDetailsData.lastName.orEmpty()
        else -> ""
    }
}
