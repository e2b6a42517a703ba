/*
 * Shows the result screen after a card replacement or update, acting as the view half of a
 * presenter pair. newInstance packs the card, result type, change flow and entry point into the
 * arguments. onCreate copies the first three into the injected presenter, and onViewCreated then
 * calls prepareDataForUI. The text and button methods implement StaticCardUpdateResultView,
 * through which the presenter can configure the screen. Button taps either report back to the
 * presenter or start other screens through CardsNav and the recurring payments navigation.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsFragmentStaticReplacementResultBinding
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplaceResultCopy
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.StaticCardUpdateResultPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.StaticCardUpdateResultView
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StaticCardUpdateResultFragment :
	Hilt_StaticCardUpdateResultFragment<StaticCardUpdateResultView, StaticCardUpdateResultPresenter>(),
	StaticCardUpdateResultView {
	
	/**
	 * createPresenter returns this injected instance to the base class.
	 */
	@Inject
	lateinit var staticCardUpdateResultPresenter: StaticCardUpdateResultPresenter
	
	/**
	 * Builds the card settings intent that the lock card button starts.
	 */
	@Inject
	lateinit var cardsNav: CardsNav
	private var replaceResultBinding: CardSettingsFragmentStaticReplacementResultBinding by viewBinding()
	
	companion object {
		// The bundle keys written in newInstance must match the keys read in onCreate and
		// entryPoint(). Card, result type and change flow are stored as Parcelables, and the entry
		// point as a Serializable.
		private const val RESULT_TYPE = "changeResult_type"
		fun newInstance(
			card: Card,
			cardReplaceResult: CardReplaceResultType,
			changeFlow: CardSettingsChangeFlow,
			entryPoint: EntryPoint
		): StaticCardUpdateResultFragment =
			StaticCardUpdateResultFragment().apply {
				arguments = Bundle().apply {
					putParcelable("card", card)
					putParcelable(RESULT_TYPE, cardReplaceResult)
					putParcelable("ReplaceChangeFlow", changeFlow)
					putSerializable("entryPoint", entryPoint)
				}
			}
	}
	
	override fun createPresenter(): StaticCardUpdateResultPresenter =
		staticCardUpdateResultPresenter
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// requireNotNull throws IllegalArgumentException when a value is missing, so the
			// fragment must be created with every argument set. If arguments is null, none of
			// these presenter fields are assigned.
			presenter.card = requireNotNull(BundleCompat.getParcelable(it, "card", Card::class.java))
			presenter.resultType = requireNotNull(BundleCompat.getParcelable(it, RESULT_TYPE, CardReplaceResultType::class.java))
			presenter.changeFlow = requireNotNull(BundleCompat.getParcelable(it, "ReplaceChangeFlow", CardSettingsChangeFlow::class.java))
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The layout is inflated with attachToParent false, because the framework attaches the
		// returned root itself.
		replaceResultBinding = CardSettingsFragmentStaticReplacementResultBinding.inflate(inflater, container, false)
		return replaceResultBinding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This runs after onCreateView, so any callback that touches the binding finds it already
		// set.
		presenter.prepareDataForUI()
	}
	
	override fun updateTextUI(copy: CardReplaceResultCopy) {
		replaceResultBinding.apply {
			resultIcon.setImageResource(copy.iconRes)
			resultTitle.text = getText(copy.resultTitle)
			// A null subtitle hides its view. A present subtitle is written without calling
			// show(), so its visibility is whatever the view already has.
			copy.resultSubTitle?.let {
				resultSubTitle.text = getText(it)
			} ?: resultSubTitle.hide()
			// makeBulletList turns the message body resource into bullets, one per line of the
			// string.
			copy.resultMessageBody?.let {
				resultMessageBody.show()
				resultMessageBody.text = makeBulletList(it)
			} ?: resultMessageBody.hide()
		}
	}
	
	override fun showCallUsButton() {
		// The call button takes the place of the main result button. A tap opens the dialer with
		// the support number first and then notifies the presenter.
		replaceResultBinding.resultViewButton.visibility = View.GONE
		replaceResultBinding.callUs.visibility = View.VISIBLE
		replaceResultBinding.callUs.setOnClickListener {
			dialNumber(BaseResources.string.call_number)
			presenter.onCallUsClicked()
		}
	}
	
	override fun showDoneButton() {
		replaceResultBinding.resultViewButton.visibility = View.VISIBLE
		replaceResultBinding.resultViewButton.setOnClickListener {
			presenter.cardUpdateDoneClicked()
			// The host activity is closed only when it is a CardActivity. In any other host, the
			// fragment stays on screen after the presenter is told.
			if (activity is CardActivity) {
				activity?.finish()
			}
		}
	}
	
	override fun showLockCardButton() {
		replaceResultBinding.lockCardInstruction.visibility = View.VISIBLE
		replaceResultBinding.lockCard.visibility = View.VISIBLE
		replaceResultBinding.lockCard.setOnClickListener {
			// Opens card settings for this card with the temporary lock action and the entry point
			// from the arguments. The host activity is then finished whatever its type.
			startActivity(
				cardsNav.createCardSettingsIntent(
					presenter.card.id,
					entryPoint(),
					CardSettingsAction.LockTemporarily
				)
			)
			activity?.finish()
		}
	}
	
	override fun showLockInstructionForSecondaryHolder() {
		// Replaces the instruction with the secondary-holder text and shows the call button. The
		// call button's click listener is attached only in showCallUsButton.
		replaceResultBinding.lockCardInstruction.text = getString(
			CardSettingsResources.string.card_settings_lock_card_instruction_sch
		)
		replaceResultBinding.lockCardInstruction.visibility = View.VISIBLE
		replaceResultBinding.callUs.visibility = View.VISIBLE
	}
	
	override fun showNextButton() {
		replaceResultBinding.resultViewButton.visibility = View.VISIBLE
		// This reuses the same button as showDoneButton with a new label. setOnClickListener
		// replaces any earlier listener, so the last of these methods to run decides what a tap
		// does.
		replaceResultBinding.resultViewButton.text = getString(R.string.honeycomb_cta_next)
		replaceResultBinding.resultViewButton.setOnClickListener {
			presenter.onNextClicked()
		}
	}
	
	override fun showRecurringPayment() {
		val recurringPaymentsNav: RecurringPaymentsNav = uiAppComponent.recurringPaymentsNav
		// Starts the recurring payments screen keyed by the card's number hash, with null as the
		// second argument and the lost-and-stolen entry point. This fragment stays open
		// afterwards.
		val start = recurringPaymentsNav.createRecurringPaymentsIntent(
			presenter.card.numberHash,
			null,
			com.fenletra.netbank.navigation.recurringpayments.EntryPoint.LOST_AND_STOLEN
		)
		startActivity(start)
	}
	
	// Falls back to the wallet entry point when no argument was passed.
	private fun entryPoint(): EntryPoint =
		arguments?.let {
			// The typed getSerializable overload exists from API 33. Older releases use the
			// untyped call with a nullable cast, which yields null when the key is absent, so the
			// wallet fallback applies.
			if (Build.VERSION.SDK_INT >= 33)
				it.getSerializable("entryPoint", EntryPoint::class.java)
			else
				@Suppress("DEPRECATION")
				it.getSerializable("entryPoint") as EntryPoint?
		} ?: EntryPoint.WALLET
}
