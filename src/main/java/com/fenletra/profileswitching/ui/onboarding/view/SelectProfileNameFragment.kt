/*
 * Drives the onboarding step where the user names a new profile. Every user action goes to
 * SelectProfileNameViewModel as an intention: the navigation arguments, text edits, the next
 * button and back presses. The view model answers with one-off events, handled in handleEvent for
 * navigation and validation errors, and with view states, rendered in handleViewState. Only a
 * Success state changes the screen. The view binding is assigned in onCreateView, so it must exist
 * before onViewCreated, the event handler and the state handler touch it.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.SelectProfileNameFragmentBinding
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.ProfileNameValidationError
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.SelectProfileNameEvent
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.SelectProfileNameIntention
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.SelectProfileNameViewModel
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.SelectProfileNameViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectProfileNameFragment : Hilt_SelectProfileNameFragment<
    SelectProfileNameViewState,
    SelectProfileNameEvent,
    SelectProfileNameIntention,
    SelectProfileNameViewModel,
    >(), CommonDialogs {

    /**
     * Supplies selectedEntity and hasMultipleEntities, which are handed to the view model each
     * time the view is created.
     */
    private val args by navArgs<SelectProfileNameFragmentArgs>()

    override val viewModel: SelectProfileNameViewModel by viewModels()

    private var viewBinding: SelectProfileNameFragmentBinding by viewBinding()

    private fun setupBackNavigation() {
        // Because the fragment is the lifecycle owner, the callback is active only while the
        // fragment is started and is dropped when it is destroyed. A back press never pops
        // directly; it asks the view model, which replies with one of the two back events handled
        // below.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onIntention(SelectProfileNameIntention.NavigateBack)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBackNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = SelectProfileNameFragmentBinding.inflate(inflater, container, false)
        val toolbar = viewBinding.toolbarLayout.toolbar
        with(ViewUtils) { setUpToolBar(toolbar) }
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(BaseR.string.navigate_up))

        // Sent on every view creation, including on returning to this screen, so the view model
        // can rebuild its state from the arguments.
        viewModel.onIntention(SelectProfileNameIntention.ObtainEntityInfo(args.selectedEntity, args.hasMultipleEntities))

        viewBinding.nextButton.setOnClickListener {
            viewModel.onIntention(
                SelectProfileNameIntention.ProceedWithName(viewBinding.profileNameTextField.value),
            )
        }

        // Each edit is reported so the view model tracks the current name, while the next button
        // separately sends the field's value at click time.
        viewBinding.profileNameTextField.onValueChangeListener = { _, newValue ->
            viewModel.onIntention(
                SelectProfileNameIntention.UpdateProfileName(newValue),
            )
        }
    }

    override fun handleEvent(event: SelectProfileNameEvent) {
        val navController = findNavController()
        when (event) {
            is SelectProfileNameEvent.NavigateToSelectAccounts ->
                findNavController().navigate(
                    SelectProfileNameFragmentDirections.actionSelectProfileNameToSelectAccounts(
                        event.selectedEntity,
                        event.profileName,
                    ),
                )

            // With inclusive set to false, every destination above businessProfileCvpFragment is
            // removed and that screen stays on top.
            SelectProfileNameEvent.NavigateBackToCvpScreen ->
                navController.popBackStack(R.id.businessProfileCvpFragment, false)

            SelectProfileNameEvent.NavigateBackToSelectEntityScreen ->
                navController.popBackStack()

            is SelectProfileNameEvent.ShowInvalidProfileNameError ->
                viewBinding.profileNameTextField.setError(
                    when (event.error) {
                        // This when is used as an expression, so it must cover every
                        // ProfileNameValidationError, and each new error needs its own message
                        // here.
                        ProfileNameValidationError.EmptyName -> R.string.select_name_empty_name_error
                        ProfileNameValidationError.InvalidCharacters -> R.string.select_name_invalid_name_error
                        ProfileNameValidationError.MaxCharacters -> R.string.select_name_max_character_error
                    },
                )
        }
    }

    override fun handleViewState(viewState: SelectProfileNameViewState) {
        // Other states are ignored, so only a Success hides the progress dialog or updates the
        // fields.
        if (viewState is SelectProfileNameViewState.Success) {
            handleSuccessState(viewState)
        }
    }

    private fun handleSuccessState(viewState: SelectProfileNameViewState.Success) {
        hideProgressDialog(this)
        setSubtitle(viewState.entityName, viewState.hasMultipleEntities)
        setTextField(viewState.profileName)
    }

    private fun setSubtitle(entityName: String, hasMultipleEntities: Boolean) {
        if (hasMultipleEntities) {
            viewBinding.nameProfileSubtitle.visibility = View.GONE
        } else {
            val fullMessage = getString(R.string.select_name_subtitle_one_single_entity, entityName)
            // indexOf takes the first occurrence. For example, if the message were "Name for Acme"
            // with entityName "Acme", entityStart is 9 and entityEnd is 13.
            val entityStart = fullMessage.indexOf(entityName)
            val entityEnd = entityStart + entityName.length

            // Show the entity name in bold within the subtitle
            val spannableString = SpannableString(fullMessage)
            // The end index is exclusive, so exactly the entity name is bolded.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), entityStart, entityEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            viewBinding.nameProfileSubtitle.visibility = View.VISIBLE
            viewBinding.nameProfileSubtitle.text = spannableString

        }
    }

    private fun setTextField(entityName: String) {
        viewBinding.profileNameTextField.value = entityName
        // Any error left from an earlier validation is removed whenever a Success state is
        // rendered.
        viewBinding.profileNameTextField.clearError()
    }
}
