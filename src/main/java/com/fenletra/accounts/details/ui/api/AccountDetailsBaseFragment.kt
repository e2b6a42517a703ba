/*
 * Owns the account-details view binding and turns the presenter's view callbacks into UI changes.
 * These include swapping between the card and account visuals, setting the activity title and
 * showing the cached-balance banner. Card taps and settings taps go back to the presenter.
 * Navigation requests become startActivity calls with intents from the app component's card and
 * account-manage navigators. Every view method reaches the binding through a null-safe call, so a
 * callback that arrives while no view exists is dropped silently.
 */
package com.fenletra.accounts.details.ui.api

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.details.ui.api.customview.CardVisual
import com.fenletra.accounts.details.ui.api.databinding.FragmentAccountDetailsBinding
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.base.BaseTabNavFragment
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import java.util.Date

/**
 * Shared base of the account-details screens: inflates the account-details layout and shows what
 * [AccountDetailsBasePresenter] drives (title, card or account visual, cached-balance banner) and
 * opens the card and account-manage screens.
 */
abstract class AccountDetailsBaseFragment<V : AccountDetailsBaseView, P : AccountDetailsBasePresenter<V>> :
    BaseTabNavFragment<V, P>(), AccountDetailsBaseView, CardVisual.CardVisualListener {

    /**
     * Set between onCreateView and onDestroyView only.
     */
    protected var viewBinding: FragmentAccountDetailsBinding? = null

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself. The binding is kept so the later view methods can reach it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAccountDetailsBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment does not hold the destroyed view hierarchy. Later
        // view callbacks then do nothing.
        viewBinding = null
    }

    override fun onCardClicked(cardId: Int) {
        presenter.onCardClicked(cardId)
    }

    override fun onCardSettingsButtonClicked(cardId: Int) {
        // The settings button goes to the same presenter call as a card tap, so both lead wherever
        // onCardClicked decides.
        presenter.onCardClicked(cardId)
    }

    override fun showAccountVisual(accountVisualType: AccountVisualType) {
        // Exactly one of the two visuals is left visible. showCardImage does the reverse swap.
        viewBinding?.cardVisual?.visibility = View.GONE
        viewBinding?.accountVisual?.visibility = View.VISIBLE
        viewBinding?.accountVisual?.renderVisual(accountVisualType, true)
    }

    /**
     * A null image makes the card visual show its error state.
     */
    override fun showCardImage(cardImage: CardVisualDataItem?) {
        viewBinding?.accountVisual?.visibility = View.GONE
        viewBinding?.cardVisual?.visibility = View.VISIBLE
        viewBinding?.cardVisual?.setCardVisualItem(cardImage, this)
    }

    override fun setTitle(title: String) {
        // When the fragment is detached, activity is null and the title is not set.
        activity?.title = title
    }

    override fun toBuyNowPayLaterCardSettings(cardId: Int) {
        startActivity(uiAppComponent.cardsNav.createBuyNowPayLaterCardSettingsIntent(cardId))
    }

    override fun toCardSettingsPage(cardId: Int) {
        startActivity(uiAppComponent.cardsNav.createLegacySettingsIntent(cardId))
    }

    override fun toCardsCarousel() {
        startActivity(uiAppComponent.cardsNav.createUpliftWalletIntent())
    }

    override fun toCardPage(cardId: Int) {
        startActivity(uiAppComponent.cardsNav.createCardSettingsIntent(cardId, EntryPoint.ACCOUNTS))
    }

    override fun toAccountManagePage(account: Account) {
        startActivity(uiAppComponent.accountManageNav.createAccountManageIntent(account))
    }

    /**
     * The balances come from the cache: the error banner says when they were last updated.
     */
    override fun showDisclaimerForCachedBalance(currentBalanceLastCachedMillisSinceEpoch: Long) {
        // Formats the time by the device's 12- or 24-hour setting, so the same moment can read
        // "1:05 pm" or "13:05".
        val time = DateFormat.getTimeFormat(requireContext()).format(Date(currentBalanceLastCachedMillisSinceEpoch))
        // isToday compares against the current day. Any other day, including days older than
        // yesterday, gets the yesterday text.
        val day = if (DateUtils.isToday(currentBalanceLastCachedMillisSinceEpoch)) {
            AppResources.string.ui_shared_accountdetails_error_banner_today
        } else {
            AppResources.string.ui_shared_accountdetails_error_banner_yesterday
        }
        // The chosen string takes the formatted time as its only format argument.
        viewBinding?.errorBanner?.text = getString(day, time)
        viewBinding?.errorBanner?.visibility = View.VISIBLE
    }
}
