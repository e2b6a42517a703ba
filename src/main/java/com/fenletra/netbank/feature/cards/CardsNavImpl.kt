/*
 * Builds Intents for card screens, choosing among legacy activities, the wallet carousel and a
 * navigation-host card activation graph. createCardsIntent routes an incoming URI. An exact match
 * on the loyalty URI opens the legacy loyalty wallet, a URI whose last path segment is
 * reviewAndAccept goes to createActivationIntent, and anything else opens the wallet with a
 * refresh extra. Activation routing depends on two WalletSwitch flags together with the
 * productType query parameter, and falls back to the wallet when neither path applies. Every
 * intent is built with the application context passed in.
 */
package com.fenletra.netbank.feature.cards

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.netbank.feature.cards.activities.WalletActivity
import com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardActivity
import com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.TrackCardDetailsActivity
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity

/**
 * Query parameter names read from activation URIs.
 */
private const val PRODUCT_TYPE: String = "productType"

private const val ACCOUNT_MIGRATION_ACTIVATION: String = "migration"

private const val PRODUCT_ID: String = "productId"

/**
 * Used both to read the URI query parameter and as the bundle key, so the destination reads the
 * value under the same name.
 */
private const val PARAM_CARD_NUMBER = "cardNumberHash"

private const val SEGMENT_CARD_ACTIVATION = "reviewAndAccept"

/**
 * Sent as the value of the refreshCardsData extra.
 */
private const val SHOW_LOYALTY_VIEW_FLAG = true

class CardsNavImpl(private val appContext: Context, private val walletSwitch: WalletSwitch) :
    CardsNav {

    override fun createCardSettingsIntent(
        cardId: Int?,
        entryPoint: EntryPoint,
        cardSettingsAction: CardSettingsAction?,
        accountNumber: String?,
        productCode: String?,
        isActive: Boolean?
    ): Intent = CardActivity.createIntent(
        context = appContext,
        cardId = cardId,
        entryPoint = entryPoint,
        cardSettingsAction = cardSettingsAction,
        accountNumber = accountNumber,
        productCode = productCode,
        isActive = isActive
    )

    override fun createBuyNowPayLaterCardSettingsIntent(accountNumberHash: String) = CardSettingsActivity.createIntent(
        appContext,
        accountNumberHash = accountNumberHash
    )

    override fun createBuyNowPayLaterCardSettingsIntent(cardId: Int, action: CardSettingsAction?): Intent =
        CardSettingsActivity.createIntent(appContext, cardId = cardId, action = action)

    /**
     * The exact loyalty string is checked before the path segment test. A null URI fails both
     * checks (its toString is null, and isCardActivation returns false) and so opens the wallet.
     */
    override fun createCardsIntent(data: Uri?): Intent {
        return when {
            data?.toString() == "cba.fenletra.phone://cards/loyalty" -> createLegacyLoyaltyCardsIntent()
            data.isCardActivation() -> createActivationIntent(data)
            else -> createUpliftWalletIntent()
                .putExtra("refreshCardsData", SHOW_LOYALTY_VIEW_FLAG)
        }
    }

    override fun createTmcRenewCardIntent(cardId: Int) = TmcRenewActivity.createIntent(appContext, cardId)

    override fun createTrackCardDetailsIntent(
        title: String,
        description: List<String>,
        cardlessCashLink: String?
    ) : Intent = TrackCardDetailsActivity.createIntent(
        context = appContext,
        pageTitle = title,
        description = description as java.util.ArrayList<String>,
        cardLessCashLink = cardlessCashLink
    )

    override fun createManageCreditLimitIntent(accountNumber: String): Intent {
        return CreditLimitChangeActivity.createInstance(appContext, accountNumber, "From_Account_Setting")
    }

    /**
     * The true argument is passed to the legacy WalletActivity imported above, not to the carousel
     * wallet.
     */
    override fun createLegacyLoyaltyCardsIntent(): Intent = WalletActivity.createIntent(appContext, true)

    override fun createAddLoyaltyCardIntent(): Intent =
        Intent(appContext, MembershipCardAddActivity::class.java)
            .putExtra(MembershipCardAddActivity.EXTRA_FROM_LOYALTY_CARDS_TILE, true)

    override fun createLegacyActivateCardIntent(cardId: Int, hasSecondaryCard: Boolean): Intent =
        CardActivationActivity.createIntent(appContext, cardId, hasSecondaryCard)

    /**
     * Fully qualified because WalletActivity is already imported from the legacy package.
     */
    override fun createUpliftWalletIntent(): Intent =
        Intent(appContext, com.fenletra.netbank.ui.cards.carousel.ui.WalletActivity::class.java)

    /**
     * Fully qualified because the imported CardSettingsActivity is the buy-now-pay-later screen.
     * The account id goes in the accountId extra.
     */
    override fun createLegacySettingsIntent(accountId: Int): Intent {
        return Intent(
            appContext,
            com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity::class.java
        )
            .putExtra("accountId", accountId)
    }

    /**
     * For example, with no productType and cardless credit card activation enabled, new
     * origination opens. With productType migration and product switch enabled, product switch
     * opens. With migration and the switch off, the wallet opens. The two conditions cannot both
     * hold, because one needs an empty value and the other needs migration.
     */
    override fun createActivationIntent(data: Uri?): Intent {
        val productType = data?.getQueryParameter(PRODUCT_TYPE)
        return when {
            isNewCardActivation(productType) -> newCardActivationIntent(data)
            isCardAccountSwitchActivation(productType) -> productSwitchIntent(data)
            else -> createUpliftWalletIntent().putExtra("refreshCardsData", SHOW_LOYALTY_VIEW_FLAG)
        }
    }

    private fun Uri?.isCardActivation(): Boolean = this?.lastPathSegment == SEGMENT_CARD_ACTIVATION

    /**
     * A missing query parameter and an empty one both count as new card activation.
     */
    private fun isNewCardActivation(productType: String?): Boolean =
        walletSwitch.isCardlessActivationEnabledForCreditCards() && productType.isNullOrEmpty()

    /**
     * Kotlin's equals on a nullable String returns false for null and is case-sensitive, so
     * "Migration" does not match.
     */
    private fun isCardAccountSwitchActivation(productType: String?): Boolean =
        walletSwitch.isCardlessActivationProductSwitchEnabled() && productType.equals(ACCOUNT_MIGRATION_ACTIVATION)

    /**
     * If the URI has no card number hash, the bundle holds null under that key.
     */
    private fun newCardActivationIntent(data: Uri?): Intent {
        val args = bundleOf(
            PARAM_CARD_NUMBER to data?.getQueryParameter(PARAM_CARD_NUMBER),
            "lifecycle" to getLifecycleType(LifecycleType.NEW_ORIGINATION)
        )

        // Opens the activation graph at the new origination benefits screen, without a toolbar.
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.card_activation_navigation,
                startDest = R.id.newOriginationBenefitsScreen,
                args = args,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Differs from new activation by also passing the product id, using the account migration
     * lifecycle and starting at the product switch benefits screen.
     */
    private fun productSwitchIntent(data: Uri?): Intent {
        val args = bundleOf(
            PARAM_CARD_NUMBER to data?.getQueryParameter(PARAM_CARD_NUMBER),
            PRODUCT_ID to data?.getQueryParameter(PRODUCT_ID),
            "lifecycle" to getLifecycleType(LifecycleType.ACCOUNT_MIGRATION)
        )

        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.card_activation_navigation,
                startDest = R.id.productSwitchBenefitsScreen,
                args = args,
                theme = Theme.NO_TOOLBAR
            )
        )
    }
}
