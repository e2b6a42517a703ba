package com.fenletra.creditcard.myapplications.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.creditcard.myapplications.ui.R
import com.fenletra.creditcard.myapplications.ui.viewmodel.ApplicationsUiEvent
import com.fenletra.creditcard.myapplications.ui.viewmodel.ApplicationsUiState
import com.fenletra.creditcard.myapplications.ui.viewmodel.ApplicationsViewModel
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Shows one screen or runs one one-shot effect for each state the view model emits. Close and CTA
 * actions go to both the caller's callback and the view model, and every ON_RESUME of the hosting
 * lifecycle is forwarded as OnResume.
 */
@Composable
fun ApplicationDetailsContainer(
    viewModel: ApplicationsViewModel,
    onBackClicked: () -> Unit,
    onCtaClicked: (String) -> Unit,
    onNavigate: (deepLink: Boolean, appId: String) -> Unit,
) {
    // Shared by every screen: the caller's back callback runs first, then OnClose is sent to the
    // view model.
    val handleClose = {
        onBackClicked()
        viewModel.onUiEvent(ApplicationsUiEvent.OnClose)
    }

    // Set when an application is clicked, so that the following Navigate state navigates only once
    var isPendingNavigation by remember { mutableStateOf(false) }

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes this
    // function and re-enters the matching branch.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    when (viewState) {
        ApplicationsUiState.Loading -> {
            // The padding from the scaffold is ignored here, so the spinner is centred in the
            // whole box, including the area behind the top bar.
            ApplicationDetails(
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                },
                onBackClicked = handleClose
            )
        }

        is ApplicationsUiState.ApplicationsList -> {
            // A CTA tap both hands the CTA string to the caller and sends GoToNetBank. A row tap
            // sets the pending flag before sending ApplicationClicked, so the flag is already true
            // when the Navigate state arrives.
            ApplicationDetails(
                content = { paddingValues ->
                    ApplicationsScreen(
                        applicationsContent = (viewState as ApplicationsUiState.ApplicationsList).applicationsContent,
                        paddingValues = paddingValues,
                        onCtaClicked = { cta ->
                            onCtaClicked(cta)
                            viewModel.onUiEvent(ApplicationsUiEvent.GoToNetBank)
                        },
                        onRowClicked = { application ->
                            isPendingNavigation = true
                            viewModel.onUiEvent(ApplicationsUiEvent.ApplicationClicked(application))
                        }
                    )
                },
                onBackClicked = handleClose
            )
        }

        is ApplicationsUiState.Error -> {
            val errorState = (viewState as ApplicationsUiState.Error)
            // The error screen only offers closing and has no CTA handler.
            ErrorScreen(
                errorState.screenContent,
                handleClose
            )
        }

        is ApplicationsUiState.NoApplications -> {
            val infoState = (viewState as ApplicationsUiState.NoApplications).screenContent
            // NoApplications and FeatureUnavailable render the same InformationScreen with
            // identical close and CTA wiring.
            InformationScreen(
                infoState,
                handleClose,
                onCtaClicked = { cta ->
                    onCtaClicked(cta)
                    viewModel.onUiEvent(ApplicationsUiEvent.GoToNetBank)
                })
        }

        is ApplicationsUiState.FeatureUnavailable -> {
            val unavailableState = (viewState as ApplicationsUiState.FeatureUnavailable).screenContent
            InformationScreen(
                unavailableState,
                handleClose,
                onCtaClicked = { cta ->
                    onCtaClicked(cta)
                    viewModel.onUiEvent(ApplicationsUiEvent.GoToNetBank)
                })
        }

        is ApplicationsUiState.Navigate -> {
            val navigateState = viewState as ApplicationsUiState.Navigate
            // Keyed on Unit, so the effect starts once each time this branch enters composition
            // and does not rerun while the state stays Navigate.
            LaunchedEffect(Unit) {
                // The flag only comes from a row tap and resets to false when the composable is
                // recreated. For example, tap row → flag true → Navigate → navigate and clear; a
                // later appearance of Navigate without a new tap navigates nothing.
                if (isPendingNavigation) {
                    isPendingNavigation = false
                    onNavigate(navigateState.isNetBankAppLink, navigateState.applicationId)
                }
            }
        }

        is ApplicationsUiState.OpenLink -> {
            // A null url does nothing. Unlike a tapped CTA, the link is passed to onCtaClicked
            // without sending GoToNetBank.
            LaunchedEffect(Unit) {
                (viewState as ApplicationsUiState.OpenLink).url?.let(onCtaClicked)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is registered on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // All events other than ON_RESUME are ignored. A newly added observer is brought
                // up to the current lifecycle state, so if the owner is already resumed, OnResume
                // is also sent right after registration.
                Lifecycle.Event.ON_RESUME -> viewModel.onUiEvent(ApplicationsUiEvent.OnResume)
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose stops resume events from reaching the view model
            // once this composable leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Wraps any content in a scaffold with the screen title and a back chevron that calls
 * onBackClicked, on the theme background colour.
 */
@Composable
fun ApplicationDetails(
    content: @Composable (paddingValues: PaddingValues) -> Unit,
    onBackClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.my_applications_screen_title)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.chevron_left),
                            contentDescription = "Back",
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = HoneycombTheme.colors.background,
                    titleContentColor = HoneycombTheme.colors.text,
                )
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background)
        ) {
            // The Box does not apply paddingValues itself; content must apply them to keep clear
            // of the top bar.
            content(paddingValues)
        }
    }
}
