/*
 * Renders the onboarding form that collects a title, first, middle and last name, and optionally
 * one set of other names. It sends the answers to a PersonalInfoViewModel as UI events.
 * PersonalInfoParentScreen reads the view model's state and maps each form callback to a contract
 * event plus a navigation callback. PersonalInfoScreen holds the field state, reloads it whenever
 * the personal-details data object changes, and saves a snapshot whenever any input or toggle
 * changes or the form leaves composition. The primary button validates every field and then either
 * submits or moves focus to the first invalid field.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.SwitchListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.PersonalInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfo
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.FirstNameTextFieldValidator
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.LastNameTextFieldValidator
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.MiddleNameTextFieldValidator
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.MiddleNameTextFieldValidatorNonEmpty
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.TitleValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.PickerField
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.rememberPickerFieldState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.rememberTextFieldWithValidatorState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Connects the view model to the stateless screen. Every user action becomes a
 * PersonalInfoScreenUiEvent before any navigation callback runs, so the view model sees the event
 * first. The edit-details flag and the middle-name uplift flag come from the collected state, not
 * from the caller.
 */
@Composable
fun PersonalInfoParentScreen(
    viewModel: PersonalInfoViewModel,
    navigateToNextScreen: (Boolean) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
    quitFlow: () -> Unit,
) {
    // Collection is lifecycle-aware, so state updates are not collected while the host lifecycle
    // is below started. Because `state` is a delegated local, each lambda below reads the latest
    // value when it runs, not the value at composition.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // On Next, the next-action event goes out first, then navigation receives isEditDetailsRoute
    // so the next screen can tell the edit flow from first-time entry. A back tap goes through the
    // TrackBackButtonClick event before the caller's onBackClicked.
    PersonalInfoScreen(
        viewState = state,
        onNextClick = { personalInfo, analyticsTag ->
            viewModel.onUiEvent(
                PersonalInfoContract.PersonalInfoScreenUiEvent.OnPersonalInfoNextAction(
                    personalInfo,
                    analyticsTag,
                ),
            )

            navigateToNextScreen(state.isEditDetailsRoute)
        },
        navigateToErrorScreen = navigateToErrorScreen,
        onSaveInfo = { personalInfo ->
            viewModel.onUiEvent(
                PersonalInfoContract.PersonalInfoScreenUiEvent.SaveInfo(
                    personalInfo,
                ),
            )
        },
        onBackClicked = {
            viewModel.onUiEvent(PersonalInfoContract.PersonalInfoScreenUiEvent.TrackBackButtonClick)
            onBackClicked()
        },
        isEditDetailsRoute = state.isEditDetailsRoute,
        quitFlow = quitFlow,
        isMiddleNameUpliftEnabled = state.isMiddleNameUpliftEnabled,
    )
}
/**
 * Shows the screen with a non-loading state and no-op callbacks. Both feature flags are off, so
 * the middle-name switch stays hidden and the preview uses the plain middle-name validator path.
 */
@Previews
@Composable
fun PersonalInfoPreview() {
    FenletraTheme {
        PersonalInfoScreen(
            viewState = PersonalInfoContract.PersonalInfoScreenState(isLoading = false),
            onNextClick = { _, _ -> },
            navigateToErrorScreen = {},
            onSaveInfo = {},
            onBackClicked = {},
            isEditDetailsRoute = false,
            quitFlow = {},
            isMiddleNameUpliftEnabled = false,
        )
    }
}

/**
 * These keys are compared with each switch's key in the content. Only switches whose key matches
 * exactly are drawn, as the middle-name toggle or the other-names toggle.
 */
private const val MIDDLE_NAME_TOGGLE_KEY = "middle_name_toggle"
private const val OTHER_NAME_TOGGLE_KEY = "other_names_toggle"

/**
 * Stateless form body. Text and labels come from viewState.content, field values live in the
 * remembered text and picker states, and results leave only through onSaveInfo (continuous
 * snapshots) and onNextClick (validated submit). The form is drawn only when content is present.
 * When content is null and isError is set, the screen navigates to the error screen instead.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PersonalInfoScreen(
    viewState: PersonalInfoContract.PersonalInfoScreenState,
    onNextClick: (PersonalInfo, String) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onSaveInfo: (PersonalInfo) -> Unit,
    onBackClicked: () -> Unit,
    isEditDetailsRoute: Boolean,
    quitFlow: () -> Unit,
    isMiddleNameUpliftEnabled: Boolean,
) {
    val context = LocalContext.current
    val localBackComposition = LocalBackClickComposition.current

    // Keyed on Unit, so one collector starts per entry into composition and lives until the screen
    // leaves. Every value that reaches the shared back channel calls onBackClicked. collectLatest
    // cancels a handler still running when the next value arrives. This is set up before the host
    // check below, so it runs even when nothing else is drawn.
    LaunchedEffect(Unit) {
        localBackComposition.receiveAsFlow().collectLatest {
            onBackClicked()
        }
    }

    // Returns early unless hosted by a ComposeNavigationHostActivity, so only the back collector
    // above is composed in any other context. The smart cast also makes applicationContext
    // reachable for the scaffold.
    if (context !is ComposeNavigationHostActivity) return
    // The scaffold's own back action always calls onBackClicked directly, whatever the route. On
    // the edit-details route no arrow icon is passed (null), so that entry point has no visible
    // icon there.
    TempZPOScaffold(
        onBackClicked = { onBackClicked() },
        appContext = context.applicationContext,
        icon = if (isEditDetailsRoute) null else LumenIcon.ArrowLeft,
    ) { innerPadding ->
        if (viewState.content != null) {
            // Positions 0, 1 and 2 of labels are read as the first, middle and last name content
            // respectively. A null labels list leaves all three null, so none of the main name
            // fields are drawn.
            val firstNameContent = viewState.content.labels?.get(0)
            val middleNameContent = viewState.content.labels?.get(1)
            val lastNameContent = viewState.content.labels?.get(2)
            // With the personal-details uplift on, the other-name fields take their text from
            // otherNameLabels. With it off, they reuse the same three entries as the main name
            // fields. The positional order is the same either way.
            val otherFirstNameContent = if (viewState.isPersonalDetailsUpliftEnabled) {
                viewState.content.otherNameLabels?.get(0)
            } else {
                viewState.content.labels?.get(0)
            }
            val otherMiddleNameContent = if (viewState.isPersonalDetailsUpliftEnabled) {
                viewState.content.otherNameLabels?.get(1)
            } else {
                viewState.content.labels?.get(1)
            }
            val otherLastNameContent = if (viewState.isPersonalDetailsUpliftEnabled) {
                viewState.content.otherNameLabels?.get(2)
            } else {
                viewState.content.labels?.get(2)
            }
            val verticalScroll = rememberScrollState()
            // Validators are built once per composition with the context and kept across
            // recompositions. The other-name fields share the first, middle and last validators
            // declared below.
            val titleValidator = remember { TitleValidator(context) }
            // A local var so the effect below can refresh it. The remembered field states are
            // seeded from it once, and missing values become empty strings.
            var personalInfo = viewState.personalDetailsData
            val firstNameTextFieldState = rememberTextFieldWithValidatorState(personalInfo?.firstName ?: "")
            val firstNameTextFieldValidator = remember { FirstNameTextFieldValidator(context) }
            val middleNameTextFieldState = rememberTextFieldWithValidatorState(personalInfo?.middleName ?: "")
            val middleNameTextFieldValidator = remember { MiddleNameTextFieldValidator(context) }
            val middleNameTextFieldValidatorNonEmpty = remember { MiddleNameTextFieldValidatorNonEmpty(context) }
            val lastNameTextFieldState =
                rememberTextFieldWithValidatorState(personalInfo?.lastName ?: "")
            val lastNameTextFieldValidator = remember { LastNameTextFieldValidator(context) }
            // Only the first additional-name entry is used; the form has one set of other names. A
            // null list or null entry seeds all three other-name fields with "".
            val additionalNames = personalInfo?.additionalNames?.get(0)
            val otherNamesFirstNameTextFieldState =
                rememberTextFieldWithValidatorState(additionalNames?.firstName ?: "")
            val otherNamesMiddleNameTextFieldState =
                rememberTextFieldWithValidatorState(additionalNames?.middleName ?: "")
            val otherNamesLastNameTextFieldState =
                rememberTextFieldWithValidatorState(additionalNames?.lastName ?: "")
            val titleTextFieldState = rememberPickerFieldState(personalInfo?.title ?: "")

            // Starts on only when a first additional-name entry exists and at least one of its
            // three names is non-empty. For example, firstName "", middleName null, lastName "Ray"
            // gives true, and all three empty or null gives false. rememberSaveable keeps the
            // user's choice across configuration changes, so later data changes do not recompute
            // it.
            val isOtherNamesEnabled: MutableState<Boolean> =
                rememberSaveable {
                    mutableStateOf(
                        ((additionalNames != null) &&
                            (additionalNames.firstName.isNullOrEmpty().not() ||
                                additionalNames.middleName.isNullOrEmpty().not() ||
                                additionalNames.lastName.isNullOrEmpty().not())),
                    )
                }
            // The middle-name toggle always starts on. The user can only change it when the uplift
            // switch is shown, so without the uplift the middle-name field stays visible.
            val isMiddleNameEnabled: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) }
            // Whenever the personalDetailsData object changes, all eight field values are
            // overwritten from it, replacing anything typed. Missing values become "", so a later
            // load with no additional names clears the other-name fields.
            LaunchedEffect(key1 = viewState.personalDetailsData) {
                personalInfo = viewState.personalDetailsData
                titleTextFieldState.value = personalInfo?.title ?: ""
                firstNameTextFieldState.value = personalInfo?.firstName ?: ""
                middleNameTextFieldState.value = personalInfo?.middleName ?: ""
                lastNameTextFieldState.value = personalInfo?.lastName ?: ""
                val additionalName = personalInfo?.additionalNames?.get(0)
                otherNamesFirstNameTextFieldState.value = additionalName?.firstName ?: ""
                otherNamesMiddleNameTextFieldState.value = additionalName?.middleName ?: ""
                otherNamesLastNameTextFieldState.value = additionalName?.lastName ?: ""
            }
            // Saves the entered details when the form leaves composition or any input changes
            DisposableEffect(
                titleTextFieldState.value,
                firstNameTextFieldState.value,
                middleNameTextFieldState.value,
                lastNameTextFieldState.value,
                otherNamesFirstNameTextFieldState.value,
                otherNamesMiddleNameTextFieldState.value,
                otherNamesLastNameTextFieldState.value,
                isOtherNamesEnabled.value,
                isMiddleNameEnabled.value,
            ) {
                // Runs just before the effect restarts on a key change and when the form leaves
                // composition. It reads `.value` at that moment, so the saved snapshot holds the
                // newest values. The result is that every keystroke or toggle emits a save, and
                // leaving the screen emits one final save.
                onDispose {
                    // Other names are included in the saved snapshot only while their toggle is
                    // on. Otherwise the three addition fields are left out of the PersonalInfo
                    // even if they still hold text.
                    if (isOtherNamesEnabled.value) {
                        onSaveInfo(
                            PersonalInfo(
                                title = titleTextFieldState.value,
                                firstName = firstNameTextFieldState.value,
                                middleName = middleNameTextFieldState.value,
                                lastName = lastNameTextFieldState.value,
                                additionFirstName = otherNamesFirstNameTextFieldState.value,
                                additionMiddleName = otherNamesMiddleNameTextFieldState.value,
                                additionalLastName = otherNamesLastNameTextFieldState.value,
                                middleNameToggleState = isMiddleNameEnabled.value,
                            ),
                        )
                    } else {
                        onSaveInfo(
                            PersonalInfo(
                                title = titleTextFieldState.value,
                                firstName = firstNameTextFieldState.value,
                                middleName = middleNameTextFieldState.value,
                                lastName = lastNameTextFieldState.value,
                                middleNameToggleState = isMiddleNameEnabled.value,
                            ),
                        )
                    }
                }
            }
            // One factory produces seven FocusRequesters that stay stable across recompositions.
            // The validation failure chain below uses them, in form order, to move focus to the
            // first invalid field.
            val (
                titleFocusRequester,
                firstNameFocusRequester,
                middleNameFocusRequester,
                lastNameFocusRequester,
                otherNamesFirstNameFocusRequester,
                otherNamesMiddleNameFocusRequester,
                otherNamesLastNameFocusRequester,
            ) = remember { FocusRequester.createRefs() }
            // Page padding and safe-drawing insets are applied outside, and the vertical spacing
            // and scroll inside. The scroll state comes from rememberScrollState, so the scroll
            // position is kept across recompositions.
            Column(
                modifier =
                Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .safeDrawingPadding()
                    .then(
                        Modifier
                            .padding(vertical = LumenTheme.dimensions.spacing250)
                            .verticalScroll(verticalScroll),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                viewState.content.heading?.let { heading ->
                    TextHeadingPrimary(
                        text = heading,
                        modifier =
                        Modifier.padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        ),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
                }
                viewState.content.subCopy?.let { subCopy ->
                    TextBody(
                        text = subCopy,
                        modifier =
                        Modifier.padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        ),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
                }
                // Only the first drop-down selector in the list drives the title picker. An empty
                // list still draws the picker, with an empty label, an empty placeholder and no
                // options.
                viewState.content.dropDownSelector?.let { dropDownSelectors ->
                    val dropDownSelector = dropDownSelectors.firstOrNull()
                    PickerField(
                        state = titleTextFieldState,
                        modifier =
                        Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .focusRequester(titleFocusRequester)
                            .focusable()
                            .testTag("titleText"),
                        label = dropDownSelector?.label ?: "",
                        placeholder = dropDownSelector?.helperText ?: "",
                        options = dropDownSelector?.options ?: emptyList(),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                }

                // Each name field receives the content's tracking tag and its current text for
                // behavioural tracking. The Next IME action and word capitalization are the same
                // for all name inputs.
                if (firstNameContent != null) {
                    TextFieldsWithValidator(
                        label = firstNameContent.label ?: "",
                        helperText = firstNameContent.helperText,
                        modifier =
                        Modifier
                            .behaviouralTrackerTextField(
                                firstNameContent.meltaTecTag,
                                firstNameTextFieldState.value,
                            )
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .focusRequester(firstNameFocusRequester)
                            .testTag("firstNameText"),
                        state = firstNameTextFieldState,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next,
                        ),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                }

                // The middle-name switch appears only with the uplift flag on and a switch keyed
                // MIDDLE_NAME_TOGGLE_KEY. Every matching entry draws its own switch. Flipping it
                // clears the middle field's error so a stale message does not stay on a field that
                // was hidden and then shown again.
                if (isMiddleNameUpliftEnabled) {
                    if (viewState.content.switches != null) {
                        viewState.content.switches.map { switch ->
                            if (switch.key == MIDDLE_NAME_TOGGLE_KEY) {
                                SwitchListItem(
                                    label = switch.title ?: "",
                                    checked = isMiddleNameEnabled.value,
                                    modifier = Modifier.semantics(mergeDescendants = true) { role = Role.Switch },
                                    onCheckedChanged = { enable ->
                                        isMiddleNameEnabled.value = enable
                                        middleNameTextFieldState.setError(
                                            isError = false,
                                        )
                                    },
                                )
                                Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                            }
                        }
                    }
                }

                // Hidden when the toggle is off, but its value is kept and still saved. Its top
                // padding is spacing300 without the uplift and spacing000 with it, since the
                // switch above then supplies the gap.
                if (isMiddleNameEnabled.value && middleNameContent != null) {
                    TextFieldsWithValidator(
                        label = middleNameContent.label ?: "",
                        helperText = middleNameContent.helperText,
                        modifier =
                        Modifier
                            .behaviouralTrackerTextField(
                                middleNameContent.meltaTecTag,
                                middleNameTextFieldState.value,
                            )
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .padding(
                                top = if (!isMiddleNameUpliftEnabled) {
                                    LumenTheme.dimensions.spacing300
                                } else {
                                    LumenTheme.dimensions.spacing000
                                },
                            )
                            .focusRequester(middleNameFocusRequester)
                            .testTag("middleNameText"),
                        state = middleNameTextFieldState,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next,
                        ),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                }
                // The top gap is removed when the middle field is hidden. For example, toggle off
                // gives spacing000 and toggle on gives spacing300.
                if (lastNameContent != null) {
                    TextFieldsWithValidator(
                        label = lastNameContent.label ?: "",
                        helperText = lastNameContent.helperText,
                        modifier =
                        Modifier
                            .behaviouralTrackerTextField(
                                lastNameContent.meltaTecTag,
                                lastNameTextFieldState.value,
                            )
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .padding(
                                top = if (!isMiddleNameEnabled.value) {
                                    LumenTheme.dimensions.spacing000
                                } else {
                                    LumenTheme.dimensions.spacing300
                                },
                            )
                            .focusRequester(lastNameFocusRequester)
                            .testTag("lastNameText"),
                        state = lastNameTextFieldState,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next,
                        ),
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                }
                // The other-names switch is drawn whenever content has a switch keyed
                // OTHER_NAME_TOGGLE_KEY, with no flag gate. Every flip resets all three other-name
                // fields, so turning it off and back on starts them empty. The toggle change also
                // triggers a new save snapshot.
                if (viewState.content.switches != null) {
                    viewState.content.switches.map { switch ->
                        if (switch.key == OTHER_NAME_TOGGLE_KEY) {
                            SwitchListItem(
                                label = switch.title ?: "",
                                checked = isOtherNamesEnabled.value,
                                modifier = Modifier.semantics(mergeDescendants = true) { role = Role.Switch },
                                onCheckedChanged = { enable ->
                                    isOtherNamesEnabled.value = enable
                                    otherNamesFirstNameTextFieldState.reset()
                                    otherNamesMiddleNameTextFieldState.reset()
                                    otherNamesLastNameTextFieldState.reset()
                                },
                            )
                        }
                    }
                }
                // These fields use fixed tracking tags instead of content tags and have no test
                // tags. Each appears only when its label content is non-null.
                if (isOtherNamesEnabled.value) {
                    if (otherFirstNameContent != null) {
                        TextFieldsWithValidator(
                            label = otherFirstNameContent.label ?: "",
                            helperText = otherFirstNameContent.helperText,
                            modifier =
                            Modifier
                                .behaviouralTrackerTextField(
                                    "knowYouBetterOtherFirstNameTextField",
                                    otherNamesFirstNameTextFieldState.value,
                                )
                                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                                .focusRequester(otherNamesFirstNameFocusRequester),
                            state = otherNamesFirstNameTextFieldState,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                    }

                    if (otherMiddleNameContent != null) {
                        TextFieldsWithValidator(
                            label = otherMiddleNameContent.label ?: "",
                            helperText = otherMiddleNameContent.helperText,
                            modifier =
                            Modifier
                                .behaviouralTrackerTextField(
                                    "knowYouBetterOtherMiddleNameTextField",
                                    otherNamesMiddleNameTextFieldState.value,
                                )
                                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                                .padding(top = LumenTheme.dimensions.spacing300)
                                .focusRequester(otherNamesMiddleNameFocusRequester),
                            state = otherNamesMiddleNameTextFieldState,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                    }

                    if (otherLastNameContent != null) {
                        TextFieldsWithValidator(
                            label = otherLastNameContent.label ?: "",
                            helperText = otherLastNameContent.helperText,
                            modifier =
                            Modifier
                                .behaviouralTrackerTextField(
                                    "knowYouBetterOtherLastNameTextField",
                                    otherNamesLastNameTextFieldState.value,
                                )
                                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                                .padding(top = LumenTheme.dimensions.spacing300)
                                .focusRequester(otherNamesLastNameFocusRequester),
                            state = otherNamesLastNameTextFieldState,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                    }
                }
                val primaryBtn = viewState.content.primaryButton
                if (primaryBtn != null) {
                    // Every validity value is computed before any check, so one tap validates
                    // every field instead of stopping at the first failure.
                    ButtonPrimary(
                        text = primaryBtn.buttonText ?: "",
                        onClick = {
                            val isTitleValid = titleTextFieldState.isValid(titleValidator)
                            val isFirstNameValid =
                                firstNameTextFieldState.isValid(firstNameTextFieldValidator)
                            val isMiddleNameValid = if (isMiddleNameUpliftEnabled && isMiddleNameEnabled.value) {
                                // Middle-name validator choice. Uplift on with the toggle on uses
                                // the non-empty validator. Toggle off counts as valid without any
                                // check. Any other case, such as uplift off with the toggle still
                                // on by default, uses the regular middle-name validator.
                                middleNameTextFieldState.isValid(
                                    middleNameTextFieldValidatorNonEmpty,
                                )
                            } else if (!isMiddleNameEnabled.value) {
                                true
                            } else {
                                middleNameTextFieldState.isValid(middleNameTextFieldValidator)
                            }
                            val isLastNameValid = lastNameTextFieldState.isValid(lastNameTextFieldValidator)
                            var isOtherNamesFirstNameValid = false
                            var isOtherNamesMiddleNameValid = false
                            var isOtherNamesLastNameValid = false
                            if (isOtherNamesEnabled.value) {
                                // The other-name flags start false and are checked only when the
                                // other-names toggle is on. They matter only in the second submit
                                // branch and at the end of the focus chain.
                                isOtherNamesFirstNameValid =
                                    otherNamesFirstNameTextFieldState.isValid(firstNameTextFieldValidator)
                                isOtherNamesMiddleNameValid =
                                    otherNamesMiddleNameTextFieldState.isValid(middleNameTextFieldValidator)
                                isOtherNamesLastNameValid =
                                    otherNamesLastNameTextFieldState.isValid(lastNameTextFieldValidator)
                            }
                            if (!isOtherNamesEnabled.value && isTitleValid && isFirstNameValid && isMiddleNameValid && isLastNameValid) {
                                // Submits without other names. The toggle must be off, and the
                                // title, first, middle and last checks must all pass. The button's
                                // analytics tag defaults to "".
                                onNextClick(
                                    PersonalInfo(
                                        title = titleTextFieldState.value,
                                        firstName = firstNameTextFieldState.value,
                                        middleName = middleNameTextFieldState.value,
                                        lastName = lastNameTextFieldState.value,
                                        middleNameToggleState = isMiddleNameEnabled.value,
                                    ),
                                    primaryBtn.analyticsTag ?: "",
                                )
                            } else if (isOtherNamesEnabled.value && isTitleValid && isFirstNameValid && isMiddleNameValid && isLastNameValid && isOtherNamesFirstNameValid && isOtherNamesMiddleNameValid && isOtherNamesLastNameValid) {
                                // Submits with the three other names. The toggle must be on and
                                // all seven checks must pass.
                                onNextClick(
                                    PersonalInfo(
                                        title = titleTextFieldState.value,
                                        firstName = firstNameTextFieldState.value,
                                        middleName = middleNameTextFieldState.value,
                                        lastName = lastNameTextFieldState.value,
                                        additionFirstName = otherNamesFirstNameTextFieldState.value,
                                        additionMiddleName = otherNamesMiddleNameTextFieldState.value,
                                        additionalLastName = otherNamesLastNameTextFieldState.value,
                                        middleNameToggleState = isMiddleNameEnabled.value,
                                    ),
                                    primaryBtn.analyticsTag ?: "",
                                )
                            } else {
                                // Focus goes to the first failing field in form order. When other
                                // names are off, reaching this branch means a main field failed,
                                // so the false other-name flags are never reached.
                                if (!isTitleValid) {
                                    titleFocusRequester.requestFocus()
                                } else if (!isFirstNameValid) {
                                    firstNameFocusRequester.requestFocus()
                                } else if (!isMiddleNameValid) {
                                    middleNameFocusRequester.requestFocus()
                                } else if (!isLastNameValid) {
                                    lastNameFocusRequester.requestFocus()
                                } else if (!isOtherNamesFirstNameValid) {
                                    otherNamesFirstNameFocusRequester.requestFocus()
                                } else if (!isOtherNamesMiddleNameValid) {
                                    otherNamesMiddleNameFocusRequester.requestFocus()
                                } else if (!isOtherNamesLastNameValid) {
                                    otherNamesLastNameFocusRequester.requestFocus()
                                }
                            }
                        },
                        modifier =
                        Modifier.padding(
                            start = LumenTheme.dimensions.spacing200,
                            top =
                            if (isOtherNamesEnabled.value) {
                                // The button sits further down (spacing300 instead of spacing100)
                                // when the other-name fields are shown.
                                LumenTheme.dimensions.spacing300
                            } else {
                                LumenTheme.dimensions.spacing100
                            },
                            end = LumenTheme.dimensions.spacing200,
                            bottom = LumenTheme.dimensions.spacing400,
                        ),
                    )
                }
            }
        } else if (viewState.isError) {
            // Keyed on Unit, so the error screen is requested once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                navigateToErrorScreen()
            }
        }
        // Drawn in every state after the form or error branch, so it shows over the content
        // whenever isLoading is true.
        ZpoLoadingSpinner(isVisible = viewState.isLoading)
        // The dialog flag uses remember, not rememberSaveable, so an open dialog closes after a
        // configuration change.
        val showQuitFlowAlertDialog = remember { mutableStateOf(false) }
        if (showQuitFlowAlertDialog.value) {
            // The affirmative action only closes the dialog and keeps the user in the flow. Only
            // the dismissive action calls quitFlow. Tapping outside the dialog closes it the same
            // way as the affirmative action.
            AlertDialog(
                onDismissRequest = { showQuitFlowAlertDialog.value = false },
                affirmativeAction = AlertDialogAction(
                    label = stringResource(R.string.zpo_quit_flow_positive),
                    action = { showQuitFlowAlertDialog.value = false },
                ),
                description = stringResource(R.string.zpo_quit_flow_message),
                dismissiveAction = AlertDialogAction(
                    label = stringResource(R.string.zpo_quit_flow_negative),
                    action = { quitFlow() },
                ),
                heading = stringResource(R.string.zpo_quit_flow_title),
            )
        }
        // System back opens the quit dialog on the edit-details route and otherwise calls
        // onBackClicked. The scaffold's back action and the back channel collector always go
        // straight to onBackClicked.
        BackHandler {
            if (isEditDetailsRoute) {
                showQuitFlowAlertDialog.value = true
            } else {
                onBackClicked()
            }
        }
    }
}
