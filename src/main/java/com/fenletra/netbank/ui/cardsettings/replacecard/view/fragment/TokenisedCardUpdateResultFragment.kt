/*
 * Shows the result screen after a card is replaced or updated, and offers either a single action
 * button or a tap-and-pay pair. onCreate unpacks the arguments that newInstance packed, and
 * onCreateView wraps the layout in a fade-in navigation bar with a close icon. onViewCreated then
 * hands those values to the presenter, which calls back into bindView, one of the two button
 * setups, and the navigation methods. card, changeFlow and entryPoint are lateinit, so onCreate
 * must fill them before onViewCreated reads them.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.content.ReplaceCancelCardCopy
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayout
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayoutPair
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.cardsettings.cardreplace.getHeader
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentTokenisedcardReplacementResultBinding
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplacePresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplaceView
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import javax.inject.Inject

/**
 * Serves as the CardReplaceView that the presenter drives, while the base class links this
 * fragment to that presenter.
 */
class TokenisedCardUpdateResultFragment : Hilt_TokenisedCardUpdateResultFragment<CardReplaceView, CardReplacePresenter>(), CardReplaceView {

    lateinit var viewBinding: FragmentTokenisedcardReplacementResultBinding
    @Inject
    lateinit var cardReplacePresenter: CardReplacePresenter
    lateinit var navigationBarCollapsibleLayoutPair: NavigationBarFadeInLayoutPair

    /**
     * tokensStatus, replaceCardConfirmCopy and tokenisableCardResponse stay null if their argument
     * is missing; the presenter receives them as they are.
     */
    var tokensStatus: TokenStatusResponse? = null
    var replaceCardConfirmCopy: ReplaceCardConfirmCopy? = null
    private lateinit var changeFlow: CardSettingsChangeFlow
    lateinit var card: Card
    private lateinit var entryPoint: EntryPoint
    private var tokenisableCardResponse: TokenisableCardResponse? = null

    /**
     * Returns the injected presenter rather than building a new one, so injection must be done
     * before the base class asks for it.
     */
    override fun createPresenter(): CardReplacePresenter {
        return cardReplacePresenter
    }

    /**
     * Focusing the heading sends screen readers to it first. If bindView hid the heading because
     * there was no header, focus falls on a view that is GONE.
     */
    private fun setAccessibility() {
        viewBinding.cardReplaceConfirmHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Each missing part hides its view instead of showing empty text. A null copy hides both the
     * heading and the body and leaves the section list empty.
     */
    override fun bindView(copy: ReplaceCancelCardCopy?) {
        val header = copy?.getHeader()
        if (header != null) {
            viewBinding.cardReplaceConfirmHeading.text = header
        } else {
            viewBinding.cardReplaceConfirmHeading.visibility = View.GONE
        }
        // Body
        val body = copy?.extraInfo
        if (body != null) {
            viewBinding.cardReplaceConfirmBody.text = body
        } else {
            viewBinding.cardReplaceConfirmBody.visibility = View.GONE
        }
        // Sections
        val sectionsAdapter = CardReplacementAdapter(uiAppComponent.cardlessCashNav)
        // Missing sections become an empty list, so the RecyclerView still gets a layout manager
        // and an adapter.
        val sections = copy?.sections ?: listOf()
        sectionsAdapter.setData(sections)
        viewBinding.cardReplaceConfirmExtra.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.cardReplaceConfirmExtra.adapter = sectionsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets arguments. Without them, card and entryPoint stay uninitialised
        // and onViewCreated would throw.
        arguments?.let {
            tokensStatus =
                BundleCompat.getParcelable(it, TOKEN_STATUS, TokenStatusResponse::class.java)
            replaceCardConfirmCopy =
                BundleCompat.getParcelable(
                    it,
                    REPLACE_CARD_CONFIRM,
                    ReplaceCardConfirmCopy::class.java,
                )
            // A missing flow falls back to LOSTORSTOLEN instead of failing.
            changeFlow =
                BundleCompat.getParcelable(
                    it,
                    REPLACE_CHANGE_FLOW,
                    CardSettingsChangeFlow::class.java,
                )
                    ?: CardSettingsChangeFlow.LOSTORSTOLEN
            // The card is required; if it is absent, requireNotNull throws
            // IllegalArgumentException.
            card = requireNotNull(BundleCompat.getParcelable(it, CARD, Card::class.java))
            tokenisableCardResponse =
                BundleCompat.getParcelable(
                    it,
                    TOKENISABLE_CARD_RESPONSE,
                    TokenisableCardResponse::class.java,
                )
            // On API 33 and later the typed getSerializable is used, and older versions use the
            // untyped call with a cast. A missing value throws in either case.
            entryPoint = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(
                        "entryPoint",
                        EntryPoint::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("entryPoint") as EntryPoint?
                },
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        // The layout is inflated inside the fade-in navigation bar, and the binding attaches to
        // that inner view. The fragment's view becomes the bar's root view.
        navigationBarCollapsibleLayoutPair = NavigationBarFadeInLayout.inflateFragment(inflater, container, activity as AppCompatActivity, R.layout.fragment_tokenisedcard_replacement_result, navigationIconType = NavigationIconType.CLOSE)
        viewBinding = FragmentTokenisedcardReplacementResultBinding.bind(navigationBarCollapsibleLayoutPair.inflatedView)
        return navigationBarCollapsibleLayoutPair.navigationBarFadeInBinding.navigationBarFadeIn.rootView
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Eligibility becomes a Boolean: a null response, or an isEligible that is null or false,
        // gives false.
        presenter.onViewCreated(
            card,
            changeFlow,
            replaceCardConfirmCopy,
            tokensStatus,
            tokenisableCardResponse?.isEligible == true,
            entryPoint,
        )
        setAccessibility()
    }

    /**
     * Hides the tap-and-pay pair and shows one button labelled from stringId. Both setup methods
     * set all three buttons, so whichever runs last decides the layout.
     */
    override fun setupNormalButtonView(@StringRes stringId: Int) {
        viewBinding.buttonTapAndPay.visibility = View.GONE
        viewBinding.buttonNotNow.visibility = View.GONE
        viewBinding.resultViewButton.visibility = View.VISIBLE
        viewBinding.resultViewButton.text = getText(stringId)
        viewBinding.resultViewButton.setOnClickListener { presenter.onButtonClicked() }
    }

    override fun setupTokeniseButtonView() {
        viewBinding.resultViewButton.visibility = View.GONE
        viewBinding.buttonTapAndPay.visibility = View.VISIBLE
        viewBinding.buttonNotNow.visibility = View.VISIBLE
        viewBinding.buttonTapAndPay.setOnClickListener { presenter.onTapAndPayClicked() }
        // "Not now" calls the same presenter callback as the single result button.
        viewBinding.buttonNotNow.setOnClickListener { presenter.onButtonClicked() }
    }

    override fun showAccountsView() {
        val intent = uiAppComponent.dashboardNav.createDashboardIntent()
        // With CLEAR_TOP, an existing dashboard activity in the task is brought forward and the
        // activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun showCardsView() {
        // Finishing the host activity returns the user to whatever screen is beneath it.
        activity?.finish()
    }

    /**
     * Uses the recurring-payments EntryPoint, not the card-settings EntryPoint held in entryPoint.
     * The card is identified by its numberHash.
     */
    override fun showRecurringPayment() {
        startActivity(
            uiAppComponent.recurringPaymentsNav.createRecurringPaymentsIntent(
                card.numberHash,
                null,
                com.fenletra.netbank.navigation.recurringpayments.EntryPoint.LOST_AND_STOLEN,
            ),
        )
    }

    override fun startProvisioning() {
        // The response can be null when newInstance was called without one.
        startActivity(uiAppComponent.tokenisationNav.createTokenisationIntent(tokenisableCardResponse))
    }

    companion object {
        /**
         * onCreate reads these keys back, so each key must stay the same in both places; the entry
         * point uses the literal "entryPoint" on both sides.
         */
        const val TOKEN_STATUS = "TokenStatusResponse"
        const val REPLACE_CARD_CONFIRM = "ReplaceCardConfirmCopy"
        const val REPLACE_CHANGE_FLOW = "ReplaceChangeFlow"
        const val CARD = "card"
        const val TOKENISABLE_CARD_RESPONSE = "TokenisableCardResponse"

        fun newInstance(
            tokensStatus: TokenStatusResponse,
            replaceCardConfirmCopy: ReplaceCardConfirmCopy,
            flow: CardSettingsChangeFlow,
            card: Card,
            tokenisableCardResponse: TokenisableCardResponse? = null,
            entryPoint: EntryPoint,
        ) = TokenisedCardUpdateResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TOKEN_STATUS, tokensStatus)
                putParcelable(REPLACE_CARD_CONFIRM, replaceCardConfirmCopy)
                putParcelable(REPLACE_CHANGE_FLOW, flow)
                putParcelable(CARD, card)
                // The response defaults to null, so it may be stored as null and read back as
                // null.
                putParcelable(TOKENISABLE_CARD_RESPONSE, tokenisableCardResponse)
                putSerializable("entryPoint", entryPoint)
            }
        }
    }
}
