/*
 * Renders the result screen that follows a card activation and turns the user's taps into
 * ResultIntention calls on the view model. The view model answers in two ways. ResultViewState
 * updates go through handleViewState. ResultEvent values go through handleEvent, which either
 * finishes with RESULT_OK or starts another flow using an intent built by one of the injected
 * navigators. There are two layouts. ShowContent fills a template result view.
 * ShowCreditCardSuccessContent reveals a success panel with a header, completion buttons and
 * numbered next steps. The binding is assigned in onCreateView, so every later callback reads it
 * after inflation.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.SetPinNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultEvent
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultIntention
import com.fenletra.netbank.ui.cards.activatecard.result.event.ResultViewState
import com.fenletra.netbank.ui.cards.activatecard.result.successresultdata.CardActivationSuccessData
import com.fenletra.netbank.ui.cards.activatecard.result.viewmodel.CardActivationResultViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentActivationStepBinding
import com.fenletra.netbank.ui.cards.databinding.FragmentCardActivationResultBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CardActivationResultFragment :
    Hilt_CardActivationResultFragment<ResultViewState, ResultEvent, ResultIntention, CardActivationResultViewModel>() {

    /**
     * Each navigator here is used only to build the intent for one ResultEvent branch in
     * handleEvent.
     */
    @Inject
    lateinit var cardsNav: CardsNav

    @Inject
    lateinit var cardActivationNav: CardActivationNav

    @Inject
    lateinit var setPinNav: SetPinNav

    @Inject
    lateinit var tokenisationNav: TokenisationNav

    @Inject
    lateinit var recurringPaymentsNav: RecurringPaymentsNav

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    override val viewModel: CardActivationResultViewModel by viewModels()

    private var viewBinding: FragmentCardActivationResultBinding by viewBinding()

    override fun onBackPressed() {
        // The intention is sent before finish(), so the view model sees GoBack while the fragment
        // is still attached.
        viewModel.onIntention(ResultIntention.GoBack)
        finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentCardActivationResultBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first. Coming back from an activity started by
        // startPushProvisioning therefore asks the view model to check provisioning status again.
        viewModel.onIntention(ResultIntention.CheckForProvisioningStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar(
            viewBinding.toolbar,
            R.drawable.icon_control_close24,
            contentDescription = BaseResources.string.btn_close,
        )
        // Insets padding goes only on the credit-card success panel, the one layout this fragment
        // shows and hides itself.
        setupEdgeToEdgePadding(viewBinding.creditCardSuccessView)
    }

    override fun handleViewState(viewState: ResultViewState) {
        when (viewState) {
            is ResultViewState.ShowContent -> showContent(
                viewState.templateData,
                viewState.showRegularPayment
            )

            is ResultViewState.ShowCreditCardSuccessContent -> showSuccessContent(viewState.pageData)
            // Empty deliberately leaves the current views as they are.
            ResultViewState.Empty -> Unit
        }
    }

    override fun handleEvent(event: ResultEvent) {
        when (event) {
            // Only OnComplete reports RESULT_OK. Back press finishes without setting a result
            // here.
            ResultEvent.OnComplete -> onComplete()
            is ResultEvent.NavigateToSetCvc -> startActivationFlow(event.card)
            is ResultEvent.NavigateToSetPin -> startSetPin(event.accountNumber, event.cardId)
            is ResultEvent.NavigateToPushProvisioning -> startPushProvisioning(event.tokenisableCardResponse)
            is ResultEvent.NavigateToRegularPayment -> showRegularPayment(
                event.cardNumberHash,
                event.linkedAccount
            )
        }
    }

    private fun configureCompletionButtons(
        doneButtonText: String,
        showWalletButton: Boolean?,
    ) {
        // showWalletButton is nullable, and only true counts. Both null and false fall through to
        // the plain done text.
        if (showWalletButton == true) {
            viewBinding.tapAndPayButton.isVisible = true
            viewBinding.tapAndPayButton.setOnClickListener {
                viewModel.onIntention(ResultIntention.ProcessPrimaryAction)
            }
            // When the wallet button is shown, the return button is relabelled as the later option
            // instead of using doneButtonText.
            viewBinding.returnToCarouselButton.text =
                getString(CardsResources.string.card_activation_result_add_to_wallet_later_button)
        } else {
            viewBinding.returnToCarouselButton.text = doneButtonText
        }
        // This listener is set in both branches, so the return button always sends
        // CompleteActivation.
        viewBinding.returnToCarouselButton.setOnClickListener {
            viewModel.onIntention(ResultIntention.CompleteActivation)
        }
    }

    /**
     * Returns the local icon for a given zero-based step number, e.g. 0 = R.drawable.number_1
     */
    @DrawableRes
    private fun getStepIcon(stepNumber: Int): Int {
        // The step index maps to an icon. For example, index 2 gives number_3. Index 4 and above
        // all get number_background, so only the first four steps show a digit.
        return when (stepNumber) {
            0 -> CardsResources.drawable.number_1
            1 -> CardsResources.drawable.number_2
            2 -> CardsResources.drawable.number_3
            3 -> CardsResources.drawable.number_4
            else -> CardsResources.drawable.number_background
        }
    }

    private fun onComplete() {
        // The result is set before finish() so the launching activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        finish()
    }

    private fun regularPaymentView(): ButtonActionSubtleCenter {
        // A new button is built in code with no attribute set each time this is called.
        return ButtonActionSubtleCenter(requireContext(), null).apply {
            text = getString(CardsResources.string.card_activation_result_check_regular_payment)
            setOnClickListener {
                viewModel.onIntention(ResultIntention.GoToRegularPayment)
            }
        }
    }

    /**
     * Step rows are appended to stepsView. Existing children are not removed first.
     */
    private fun showActivationSteps(nextSteps: List<Pair<String, String>>) {
        val context = viewBinding.root.context
        // Each Pair splits into a title and a body. Its position in the list picks the icon.
        nextSteps.forEachIndexed { index, (stepTitle, stepBody) ->
            val stepView = FragmentActivationStepBinding.inflate(
                layoutInflater, viewBinding.stepsView, false
            )
            stepView.stepTitle.text = stepTitle
            stepView.stepBody.text = stepBody
            stepView.stepIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, getStepIcon(index))
            )
            viewBinding.stepsView.addView(stepView.root)
        }
    }

    private fun showContent(
        templateData: TemplateResultViewData,
        showRegularPayment: Boolean,
    ) {
        // The view model's template data is copied and given two replacements. The custom content
        // becomes the regular-payment button only when showRegularPayment is true, and the actions
        // send the same intentions as the success panel: primary sends ProcessPrimaryAction,
        // secondary sends CompleteActivation.
        viewBinding.template.templateData = (
            templateData.copy(
                customContent = if (showRegularPayment) {
                    regularPaymentView()
                } else {
                    null
                },
                templateActions = templateData.templateActions.copy(
                    onClickPrimaryAction = {
                        viewModel.onIntention(ResultIntention.ProcessPrimaryAction)
                    },
                    onClickSecondaryAction = {
                        viewModel.onIntention(ResultIntention.CompleteActivation)
                    },
                )
            )
        )
    }

    /**
     * Recurring payments opens with EntryPoint.CLICK_TO_CLOSE for the card hash and linked account
     * from the event.
     */
    private fun showRegularPayment(cardNumberHash: String, linkedAccount: Account) {
        startActivity(
            recurringPaymentsNav
                .createRecurringPaymentsIntent(
                    cardNumberHash, linkedAccount, EntryPoint.CLICK_TO_CLOSE
                )
        )
    }

    private fun showSuccessContent(pageData: CardActivationSuccessData) {
        // Only this path makes the success panel visible. ShowContent renders through the template
        // instead.
        viewBinding.creditCardSuccessView.isVisible = true
        viewBinding.resultHeader.text = pageData.header
        // Buttons are wired before the steps are added. Neither step depends on the other.
        configureCompletionButtons(pageData.doneButtonText, pageData.showWalletButton)
        showActivationSteps(pageData.nextSteps)
    }

    /**
     * The activation flow is started again in ActivationMode for the card carried by
     * NavigateToSetCvc.
     */
    private fun startActivationFlow(card: Card) {
        startActivity(
            cardActivationNav.createIntent(CardActivationLaunchMode.ActivationMode(card = card))
        )
    }

    /**
     * The response is nullable and is passed to the tokenisation intent unchanged.
     */
    private fun startPushProvisioning(tokenisableCardResponse: TokenisableCardResponse?) {
        startActivity(
            tokenisationNav.createTokenisationIntent(
                tokenisableCardResponse = tokenisableCardResponse
            )
        )
    }

    private fun startSetPin(accountNumber: String, cardId: Int?) {
        // A null cardId is passed through to the set-PIN intent as is.
        startActivity(setPinNav.createSetPinIntent(accountNumber, cardId))
    }
}
