/*
 * A password-setting step in an investment trading origination flow, driven by its view model
 * through two callbacks. handleViewState draws whole states (one of two page layouts, loading or a
 * generic error), while handleEvent reacts to one-off results by setting field errors, passing
 * values back to the view model as new intents, or navigating onward. One layout is a Compose
 * screen; the other is view-based, with two secure text fields and a bullet list of rules that is
 * rebuilt on every render. onCreateView must assign the three bindings before onViewCreated wires
 * the button, editor and back handlers. The root binding's container and genericView are swapped
 * to move between the form and the error panel.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.honeycomb.securetextfield.SecureTextField
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestTradingPasswordBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestmentTradingRootBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemBulletPointsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator.SecureTextInputHelperCommSecPassword
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator.SecureTextInputHelperCommSecPasswordConfirm
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.compose.InvestTradingOriginationPassword
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel.InvestTradingOriginationPasswordViewModel

/**
 * The base class is parameterised with the contract's state, event and intent types and this view
 * model, which every callback below uses.
 */
class InvestTradingOriginationPasswordFragment :
    Hilt_InvestTradingOriginationPasswordFragment<InvestmentOriginationPasswordContract.OriginationPasswordState,
            InvestmentOriginationPasswordContract.OriginationPasswordEvent,
            InvestmentOriginationPasswordContract.OriginationPasswordIntent,
            InvestTradingOriginationPasswordViewModel>() {

    /**
     * Assigned only in onCreateView, from the view that the navigation bar helper inflates, so
     * nothing may read it before that call.
     */
    private var passwordPageViewBinding: FragmentInvestTradingPasswordBinding by viewBinding()

    /**
     * Holds container, which wraps the navigation bar and form, and genericView, the error panel.
     * These two have their visibility swapped.
     */
    private var rootBinding: FragmentInvestmentTradingRootBinding by viewBinding()

    /**
     * The collapsible bar whose title each page state sets from the content heading.
     */
    private var navigationBarBinding: FragmentNavigationBarCollapsibleBinding by viewBinding()

    override val viewModel: InvestTradingOriginationPasswordViewModel by viewModels()

    override fun handleEvent(event: InvestmentOriginationPasswordContract.OriginationPasswordEvent) {
        when (event) {
            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.PasswordError -> {
                // Closes any progress dialog before showing the error. Emptying the confirm field
                // makes the user type it again to match the rejected password.
                hideProgressDialog(this)
                passwordPageViewBinding.password.error = getString(event.errorRes)
                passwordPageViewBinding.confirmPassword.value = ""
            }

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.ConfirmPasswordError ->
                passwordPageViewBinding.confirmPassword.setError(event.messageRes)

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.ClearConfirmPasswordError ->
                passwordPageViewBinding.confirmPassword.clearError()

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.PasswordCheckAndProceedToConfirmPassword -> {
                // Any old mismatch error is cleared first. The password field then runs its own
                // input helper, and only a Success result sends both values on for the match
                // check. On any other result no intent is sent.
                passwordPageViewBinding.confirmPassword.clearError()
                if (passwordPageViewBinding.password.validate() == ValueValidation.Success) {
                    viewModel.onIntention(
                        InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidateConfirmPasswordAndProceed(
                            passwordPageViewBinding.password.value,
                            passwordPageViewBinding.confirmPassword.value
                        )
                    )
                }
            }

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.NavigateToProcessingScreen -> {
                hideProgressDialog(this)
                // Both success paths use the same direction and differ only in the string
                // argument: "processing" here and "confirmation" for SubmitApplicationSuccess.
                navigate(
                    InvestTradingOriginationPasswordFragmentDirections
                        .passwordToCheckApplication("processing")
                )
            }

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.SubmitApplicationSuccess -> {
                hideProgressDialog(this)
                navigate(
                    InvestTradingOriginationPasswordFragmentDirections
                        .passwordToCheckApplication("confirmation")
                )
            }

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.PasswordCheckAndProceed -> {
                // The password arrives in the event and goes straight back to the view model as a
                // ValidatePassword intent, so validation makes a round trip through the fragment.
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidatePassword(
                        event.password
                    )
                )
            }

            is InvestmentOriginationPasswordContract.OriginationPasswordEvent.PasswordScreenError -> {
                // A fixed English message is sent back as a literal string rather than a string
                // resource.
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidatePasswordScreenError(
                        "Password doesn\u2019t meet requirements. Try again."
                    )
                )
            }
        }
    }

    override fun handleViewState(viewState: InvestmentOriginationPasswordContract.OriginationPasswordState) {
        when (viewState) {
            is InvestmentOriginationPasswordContract.OriginationPasswordState.ShowNewPasswordPage -> {
                hideProgressDialog(this)
                val pageContent = viewState.content
                // The Compose variant; it receives the page number and count for its own step
                // text.
                newPasswordScreen(
                    pageContent,
                    viewState.pageNumber,
                    viewState.pageCount
                )

                // Both page states reset the navigate-up description and the bar title each time a
                // state is delivered.
                AccessibilityUtils.setNavigateUpContentDescription(
                    requireActivity(),
                    BaseResources.string.navigate_up
                )
                navigationBarBinding.navigationBarCollapsible.setTitle(viewState.content.heading)
            }


            is InvestmentOriginationPasswordContract.OriginationPasswordState.ShowPasswordPage -> {
                hideProgressDialog(this)
                val binding = passwordPageViewBinding
                val pageContent = viewState.content

                // The view-based variant, which builds the step text, message, bullets and field
                // listeners.
                oldPasswordScreen(
                    pageContent,
                    viewState.pageNumber,
                    viewState.pageCount
                )

                AccessibilityUtils.setNavigateUpContentDescription(
                    requireActivity(),
                    BaseResources.string.navigate_up
                )
                navigationBarBinding.navigationBarCollapsible.setTitle(viewState.content.heading)

                // When the content has no primaryButton, the safe call yields null and the button
                // text is set to null.
                binding.btnPositive.actionButton.text = viewState.content.primaryButton?.buttonText
            }

            // Only this branch shows the dialog; every other state and the error and navigation
            // events close it.
            InvestmentOriginationPasswordContract.OriginationPasswordState.Loading ->
                showProgressDialog(this)

            is InvestmentOriginationPasswordContract.OriginationPasswordState.ErrorGeneric -> {
                hideProgressDialog(this)
                showGenericError()
            }
        }
    }

    private fun newPasswordScreen(
        pageContent: TradingPageContent, pageNumberText: Int, pageCountText: Int
    ) {
        val binding = passwordPageViewBinding
        binding.changePasswordScreenNew.visibility = View.VISIBLE
        binding.changePasswordScreenOld.visibility = View.GONE

        // Each call replaces the composition, so a new ShowNewPasswordPage state redraws with that
        // state's content.
        binding.changePasswordScreenComposeView.setContent {
            HoneycombTheme {
                // Sends the submitted password with the same intent that the view-based button
                // uses.
                val onPasswordSubmit: (String) -> Unit = { password ->
                    viewModel.onIntention(
                        InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidatePasswordAndProceed(
                            password
                        )
                    )
                }

                // Passed in as they are read from the view model when the composition runs.
                val errorMessage = viewModel.errorMessage
                val errorValue = viewModel.errorBoolean


                // Asks the view model to reset its error message and flag, passing the literal
                // string "null" and false.
                val onResetError = {
                    viewModel.onIntention(
                        InvestmentOriginationPasswordContract.OriginationPasswordIntent.ResetErrorMessage(
                            "null", false
                        )
                    )
                }

                InvestTradingOriginationPassword(
                    pageContent,
                    pageNumberText,
                    pageCountText,
                    onPasswordSubmit,
                    errorMessage,
                    errorValue,
                    onResetError
                )
            }
        }
    }

    private fun oldPasswordScreen(
        pageContent: TradingPageContent, pageNumberText: Int, pageCountText: Int
    ) {
        // The two layouts are exclusive: showing one always hides the other.
        val binding = passwordPageViewBinding
        binding.changePasswordScreenOld.visibility = View.VISIBLE
        binding.changePasswordScreenNew.visibility = View.GONE

        // Both numbers fill the format's two arguments in order. For example, pageNumber 2 and
        // pageCount 4 are inserted as 2 then 4.
        binding.passwordStepText.text = resources.getString(
            R.string.step_count_format,
            pageNumberText,
            pageCountText
        )
        binding.passwordPageMessage.text = pageContent.subCopy

        // Without clearing, a repeated state would add its rows again. For example, four points
        // delivered twice would give eight rows instead of four. A null points list leaves the
        // container empty.
        binding.bulletPointsContainer.removeAllViews()

        pageContent.points?.forEach { point ->
            val bulletBinding = ItemBulletPointsBinding.inflate(
                LayoutInflater.from(context),
                binding.bulletPointsContainer,
                false
            )
            bulletBinding.pointText.text = point

            // The symbols line gets a spoken description for screen readers
            if (point.contains("< = > { } ^ `")) {
                // The match is an exact substring test, so only a point containing that precise
                // spaced sequence gets the spoken description.
                bulletBinding.pointText.contentDescription =
                    getString(R.string.symbols_text)
            }

            // Each row is inflated with attachToParent false and added here, so it is attached
            // only once.
            binding.bulletPointsContainer.addView(bulletBinding.root)
        }

        val password = binding.password
        val confirmPassword = binding.confirmPassword

        // Runs on every render of this layout, so the helpers and focus listeners are assigned
        // again each time.
        setPasswordTextListeners(
            password,
            confirmPassword
        )
    }

    /**
     * Restores the form and hides the error panel. It is shared by the back handler and both error
     * actions.
     */
    private fun onErrorActionClick() {
        rootBinding.container.visibility = View.VISIBLE
        rootBinding.genericView.visibility = View.GONE
    }

    private fun setPasswordTextListeners(
        passwordField: SecureTextField,
        confirmPasswordField: SecureTextField
    ) {
        // These helpers set what validate() checks on each field, including the check run by
        // PasswordCheckAndProceedToConfirmPassword.
        passwordField.inputHelper = SecureTextInputHelperCommSecPassword
        confirmPasswordField.inputHelper = SecureTextInputHelperCommSecPasswordConfirm

        // Leaving the password field sends both values through a different intent than leaving the
        // confirm field, so the view model can treat the two focus losses differently.
        passwordField.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidateConfirmPasswordWithoutEmptyCheck(
                        passwordField.value,
                        confirmPasswordField.value
                    )
                )
            }
        }

        confirmPasswordField.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidateConfirmPassword(
                        passwordField.value,
                        confirmPasswordField.value
                    )
                )
            }
        }
    }

    private fun setupBackNavigation() {
        // No callback is registered when the fragment has no activity. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // While the error panel is showing, back only returns to the form and
                        // stays on this screen. Otherwise the view model is told first and then
                        // the back stack is popped.
                        if (rootBinding.genericView.isVisible) {
                            onErrorActionClick()
                        } else {
                            viewModel.onIntention(
                                InvestmentOriginationPasswordContract.OriginationPasswordIntent.BackNavigation
                            )
                            findNavController().popBackStack()
                        }


                    }
                })
        }
    }

    private fun setupViewListeners() {
        // Sets the view-based layout as the default before any state arrives; a
        // ShowNewPasswordPage state switches it later.
        passwordPageViewBinding.changePasswordScreenOld.visibility = View.VISIBLE
        passwordPageViewBinding.changePasswordScreenNew.visibility = View.GONE

        // The click sends the button's current label text, not a field value, with
        // ValidatePasswordAndProceed.
        passwordPageViewBinding.btnPositive.actionButton.setOnClickListener {
            viewModel.onIntention(
                InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidatePasswordAndProceed(
                    passwordPageViewBinding.btnPositive.actionButton.text.toString()
                )
            )
        }

        // The keyboard action on the confirm field triggers the same intent as the button.
        passwordPageViewBinding.confirmPassword.setOnEditorActionListener { v, actionId, event ->
            viewModel.onIntention(
                InvestmentOriginationPasswordContract.OriginationPasswordIntent.ValidatePasswordAndProceed(
                    passwordPageViewBinding.btnPositive.actionButton.text.toString()
                )
            )
            // Returns true for every actionId, so the editor action is always treated as handled.
            true
        }
    }

    private fun showGenericError() {
        // Hiding container hides both the navigation bar and the form, because the bar's root was
        // added to it in onCreateView.
        rootBinding.container.visibility = View.GONE

        // Both the OK and close actions restore the form first, then tell the view model which of
        // the two was used.
        showError(
            rootBinding.genericView,
            primaryActionText = getString(BaseResources.string.btn_okay_got_it),
            title = getString(R.string.origination_generic_error_header),
            description = getString(R.string.origination_generic_error_body),
            action = {
                onErrorActionClick()
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.OnErrorActionOkClick
                )
            },
            closeAction = {
                onErrorActionClick()
                viewModel.onIntention(
                    InvestmentOriginationPasswordContract.OriginationPasswordIntent.OnErrorActionCloseClick
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must exist first, because the navigation bar layout is added into its container
        // below.
        rootBinding = FragmentInvestmentTradingRootBinding.inflate(inflater, container, false)
        val containerView = rootBinding.container

        // Inflates the password layout inside a collapsible navigation bar with a back icon. The
        // cast throws if the host activity is not an AppCompatActivity.
        val inflateFragment = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = activity as AppCompatActivity,
            layoutId = R.layout.fragment_invest_trading_password,
            navigationIconType = NavigationIconType.BACK
        )
        // Binds to the inner view the helper inflated, not to the bar wrapper, so the password
        // bindings refer to the form itself.
        passwordPageViewBinding = FragmentInvestTradingPasswordBinding.bind(inflateFragment.inflatedView)
        navigationBarBinding = inflateFragment.fragmentNavigationBarCollapsible
        navigationBarBinding.navigationBarCollapsible.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)

        // The root binding's view is returned, so the navigation bar and form appear only through
        // container.
        containerView.addView(navigationBarBinding.root)
        return rootBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Marks the root as important for accessibility and sends a focus event each time the
        // fragment resumes, so screen readers can focus the screen again after it returns to the
        // foreground.
        view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the listener setup can rely on the bindings being assigned.
        super.onViewCreated(view, savedInstanceState)
        setupViewListeners()
        setupBackNavigation()
    }
}
