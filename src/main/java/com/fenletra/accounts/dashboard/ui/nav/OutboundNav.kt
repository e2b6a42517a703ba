/*
 * Turns dashboard actions into screen launches through two routes. Most functions ask a nav object
 * or AccountsOutbound for an Intent and start it from the given context or activity. The rest hand
 * a deep link string from the constants below to UiDeepLink.openDeepLink, sometimes extended with
 * a path segment or query parameters. The deep link route needs a BaseMvpActivity, so most of
 * those functions first type-check the activity and silently do nothing when it is null or of
 * another type. navigateToConsolidateSuper picks between the two routes with a feature switch.
 */
package com.fenletra.accounts.dashboard.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.accounts.dashboard.ui.models.PartnershipServiceItem
import com.fenletra.accounts.dashboard.ui.onboarding.AccountsOnboardingActivity
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.navigation.AccountManageNav
import com.fenletra.netbank.navigation.AccountSettingsNav
import com.fenletra.netbank.navigation.AppLibraryNav
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.OptionsExperimentNav
import com.fenletra.netbank.navigation.ProductsNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.navigation.UniversalSearchNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.utils.deeplink.UiDeepLink

const val SETTINGS_DEEPLINK = "cba.fenletra.phone://accounts/customisation"
const val EXTERNAL_PARTY_ACCOUNT_DETAIL_DEEPLINK = "cba.fenletra.phone://externalparty/services"
const val EXTERNAL_PARTY_LINK_NEW_SERVICE = "cba.fenletra.phone://externalparty/available"
const val APP_LIBRARY_PARAM_KEY = "tab"
const val APP_LIBRARY_PARAM_VALUE_FEATURES = "features"
/**
 * Ends with a slash because navigateToInsuranceDetails appends the account hash directly as the
 * last path segment.
 */
const val INSURANCE_DETAILS_DEEPLINK = "cba.fenletra.phone://insurance/details/"
/**
 * Used by navigateToProductCatalogue only when isDefaultTabBusiness is true; the query parameter
 * is part of the link as given.
 */
const val BUSINESS_PRODUCTS_AND_SERVICES = "cba.fenletra.phone://products?tab=1"
const val HELP_DEEPLINK = "cba.fenletra.phone://help?type=accounts"
const val MANAGE_SUPER_SSO_LINK = "netbank://netbank/dp2app/retail/netbank/retailsuperhub"
const val CONSOLIDATE_SUPER_SSO_LINK = "$MANAGE_SUPER_SSO_LINK?targetpage=jumpscreen"

fun navigateToAccountsOnboarding(context: Context) {
    // Starts AccountsOnboardingActivity with an explicit Intent from the given context.
    Intent(context, AccountsOnboardingActivity::class.java).let(context::startActivity)
}

fun navigateToTransfer(
    context: Context,
    transferNav: TransferNav,
    account: Account,
) {
    context.startActivity(transferNav.createTransferFromIntent(account))
}

fun navigateToPartnershipProducts(
    activity: Activity?,
    deepLink: UiDeepLink,
) {
    // The type test both skips a null activity and narrows it to BaseMvpActivity, the type
    // openDeepLink receives; any other activity makes this call a no-op.
    if (activity is BaseMvpActivity<*, *>) {
        // The link is parsed and rebuilt with no parameters added, so the string opened carries
        // the same scheme, host and path as the constant.
        deepLink.openDeepLink(activity, EXTERNAL_PARTY_LINK_NEW_SERVICE.toUri().buildUpon().build().toString())
    }
}

fun navigateToArrears(
    context: Context,
    optionsExperimentNav: OptionsExperimentNav,
    account: Account,
    arrear: Arrear,
) {
    context.startActivity(optionsExperimentNav.createOptionsExperimentIntent(account, arrear))
}

fun navigateToAccountDetail(
    activity: Activity?,
    account: Account,
    accountsOutbound: AccountsOutbound,
) {
    // A null activity skips navigation; inside the block the smart-cast non-null activity is
    // passed to AccountsOutbound.
    activity?.let {
        accountsOutbound.navigateToAccountDetails(activity, account)
    }
}

fun navigateToAccountSetting(
    context: Context,
    accountSettingsNav: AccountSettingsNav,
    account: Account,
) {
    context.startActivity(accountSettingsNav.createAccountSettingsIntent(account))
}

fun navigateToMoneyManagement(
    context: Context,
    moneyManagementItem: MoneyManagementItem,
    accountsOutbound: AccountsOutbound,
    cashFlowNav: CashFlowNav,
    businessCashFlowNav: BusinessCashFlowNav,
) {
    // Each money management item maps to exactly one source of Intent: MoneyPlan comes from
    // AccountsOutbound, and the two cash flow items come from their own nav objects.
    when (moneyManagementItem) {
        MoneyManagementItem.MoneyPlan -> context.startActivity(accountsOutbound.createMoneyPlanIntent())
        MoneyManagementItem.CashFlow -> {
            context.startActivity(cashFlowNav.createMonthlySummaryIntent())
        }
        MoneyManagementItem.BusinessCashFlow -> context.startActivity(businessCashFlowNav.createOnboardingIntent())
    }
}

fun navigateToProductCatalogue(
    activity: Activity?,
    productsNav: ProductsNav,
    isDefaultTabBusiness: Boolean,
) {
    // Both branches use safe calls, so a null activity launches nothing whichever tab is
    // requested.
    if (isDefaultTabBusiness) {
        activity?.startActivity(
            productsNav.createIntentForDeeplink(BUSINESS_PRODUCTS_AND_SERVICES.toUri()),
        )
    } else {
        activity?.startActivity(productsNav.createProductsIntent())
    }
}

fun navigateToStatements(
    context: Context,
    statementsNav: StatementsNav,
    account: Account,
) {
    context.startActivity(statementsNav.createStatementsIntent(account))
}

fun navigateToSearch(
    activity: Activity?,
    universalSearchNav: UniversalSearchNav,
) {
    activity?.startActivity(universalSearchNav.createUniversalSearchIntent())
}

fun navigateToCards(
    context: Context,
    cardsNav: CardsNav,
) {
    context.startActivity(cardsNav.createUpliftWalletIntent())
}

fun navigateToCardSettingsScreen(
    context: Context,
    cardsNav: CardsNav,
    accountNumber: String,
    productCode: String,
) {
    // Passes null for the first argument and identifies the card by account number and product
    // code, with the entry point recorded as ACCOUNTS.
    context.startActivity(
        cardsNav.createCardSettingsIntent(
            null,
            EntryPoint.ACCOUNTS,
            accountNumber = accountNumber,
            productCode = productCode,
        ),
    )
}

fun navigateToAppLibrary(
    context: Context,
    appLibraryNav: AppLibraryNav,
) {
    // The Uri has no scheme, authority or path, only the query, so the app library receives
    // ?tab=features.
    context.startActivity(
        appLibraryNav.createAppLibraryIntent(
            Uri.Builder()
                .appendQueryParameter(APP_LIBRARY_PARAM_KEY, APP_LIBRARY_PARAM_VALUE_FEATURES)
                .build(),
        ),
    )
}

fun navigateToInsuranceDetails(
    activity: Activity?,
    deepLink: UiDeepLink,
    accountHash: String,
) {
    if (activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, "$INSURANCE_DETAILS_DEEPLINK$accountHash")
    }
}

fun navigateToBuyNowPayLaterCardSettings(
    context: Context,
    cardsNav: CardsNav,
    accountHash: String,
) {
    context.startActivity(cardsNav.createBuyNowPayLaterCardSettingsIntent(accountHash))
}

fun navigateToBuyNowPayLaterRepayment(
    context: Context,
    accountsOutbound: AccountsOutbound,
    accountHash: String,
) {
    context.startActivity(accountsOutbound.createBuyNowPayLaterRepaymentsIntent(accountHash))
}

fun navigateToSettings(
    activity: Activity?,
    deepLink: UiDeepLink,
) {
    if (activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, SETTINGS_DEEPLINK)
    }
}

fun navigateToAddressBook(
    context: Context,
    accountsOutbound: AccountsOutbound,
    account: Account,
) {
    context.startActivity(
        accountsOutbound.createAddressBookIntent(account.accountNumberHash, account.id),
    )
}

fun navigateToExternalService(
    service: PartnershipServiceItem,
    activity: Activity?,
    deepLink: UiDeepLink,
) {
    if (activity is BaseMvpActivity<*, *>) {
        // The six partner fields are appended as query parameters in a fixed order, and the Uri
        // builder percent-encodes each value, so a title such as A & B arrives as
        // displayTitle=A%20%26%20B.
        deepLink.openDeepLink(
            activity,
            EXTERNAL_PARTY_ACCOUNT_DETAIL_DEEPLINK.toUri().buildUpon()
                .appendQueryParameter("displayTitle", service.title)
                .appendQueryParameter("displayText", service.subtitle)
                .appendQueryParameter("logoUrl", service.logo)
                .appendQueryParameter("accountId", service.id)
                .appendQueryParameter("productId", service.analyticsProductId)
                .appendQueryParameter("partnerReference", service.partnerReference)
                .build()
                .toString(),
        )
    }
}

fun navigateToDeepLink(
    activity: Activity?,
    url: String,
    deepLink: UiDeepLink,
) {
    // Opens any caller-supplied URL unchanged, subject to the same BaseMvpActivity check as the
    // other deep link functions.
    if (activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, url)
    }
}

fun navigateToManageSuper(
    activity: Activity?,
    deepLink: UiDeepLink,
) {
    if (activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, MANAGE_SUPER_SSO_LINK)
    }
}

fun navigateToConsolidateSuper(
    context: Context,
    accountsOutbound: AccountsOutbound,
    deepLink: UiDeepLink,
    essentialSuperSwitch: EssentialSuperSwitch,
) {
    // When the switch is on, the SSO link with the jump screen target is opened through the deep
    // link handler; otherwise AccountsOutbound builds the native consolidate super Intent. The
    // deep link branch relies on the context resolving to a BaseMvpActivity, because the cast
    // throws instead of skipping as the other deep link functions do.
    if (essentialSuperSwitch.isEssentialSuperSkipNativeJumpScreenEnabled()) {
        deepLink.openDeepLink(
            context.findActivity() as BaseMvpActivity<*, *>,
            CONSOLIDATE_SUPER_SSO_LINK,
        )
    } else {
        context.startActivity(accountsOutbound.createConsolidateSuperIntent())
    }
}

fun navigateToNewManageHomeLoan(
    context: Context,
    accountManageNav: AccountManageNav,
    account: Account,
) {
    context.startActivity(accountManageNav.createAccountManageIntent(account))
}

fun navigateToMakeRepayment(
    context: Context,
    transferNav: TransferNav,
    accountId: Int,
    amount: Double,
    dueDate: String?,
) {
    // dueDate may be null and is passed through unchanged along with the amount.
    context.startActivity(transferNav.createTransferIntent(accountId, amount, dueDate))
}

fun navigateToTransferForTravelMoneyCard(
    context: Context,
    transferNav: TransferNav,
    fromAccountId: Int?,
    toAccountId: Int?,
    fromCurrencyCode: String?,
    toCurrencyCode: String?,
) {
    // Every argument is nullable and forwarded by name, with the from and to currencies becoming
    // the source and target currency codes.
    context.startActivity(
        transferNav.createTransferIntentForTravelMoneyCard(
            fromAccountId = fromAccountId,
            toAccountId = toAccountId,
            sourceCurrencyCode = fromCurrencyCode,
            targetCurrencyCode = toCurrencyCode,
        ),
    )
}
