/*
 * Defines how a deep link string is opened inside the app, either plainly with optional intent
 * flags or with one Parcelable extra stored under a key the caller chooses. The companion object
 * holds the routing data that InAppDeepLinkImpl reads: the links that must pass an authentication
 * check before their activity starts, and two international payment links that go to a Helix
 * navigation when no activity in the app resolves them. The intentFlags default of 0 applies to
 * any call that leaves it out. InAppDeepLinkImpl assigns it to the resolved intent, which replaces
 * that intent's flags rather than adding to them. The extra-data variant takes no flags.
 */
package com.fenletra.netbank.utils.deeplink.inapp

import android.os.Parcelable

/**
 * Interface to be implemented by class that will open a View or Action deep link in application.
 */
interface InAppDeepLink {

    /**
     * Method which uses deepLink url to decide which Activity to open. Tries first to resolve the deepLink using Intent
     * resolution. Resolves through Helix if Intent resolution fails.
     *
     * @param deepLink url of View or Action
     * @param intentFlags intent flags to set on the resolved intent.
     *
     */
    fun openDeepLink(
        deepLink: String?,
        intentFlags: Int = 0
    )

    /**
     * Version of [openDeepLink] where the deepLink target activity takes in data as extras
     *
     * @param key String key of the data to be set as the extras of an intent
     * @param data Data required or supported by the target of deepLink
     *
     * @see openDeepLink
     */
    fun <T : Parcelable> openDeepLinkWithExtraData(
        deepLink: String?,
        key: String,
        data: T?
    )

    /**
     * Lookup data shared with InAppDeepLinkImpl. The list is read only after an intent resolves,
     * and the constants only after resolution fails, so adding a string here changes routing
     * without touching the implementation.
     */
    companion object {

        val AUTHENTICATED_FEATURES = arrayOf(
            "cba.fenletra.phone://accountdetails/offsetaccountsonboarding",
            "cba.fenletra.phone://accounts/",
            "cba.fenletra.phone://accounts/creditcardstatementinfo",
            "cba.fenletra.phone://accounts/customisation",
            "cba.fenletra.phone://accounts/futuretransactions",
            "cba.fenletra.phone://advancepay",
            "cba.fenletra.phone://applibrary",
            "cba.fenletra.phone://applicationtracker",
            "cba.fenletra.phone://appprofiles/modifyaccounts",
            "cba.fenletra.phone://authorize3dsecure/payments",
            "cba.fenletra.phone://awardshub/pointsboost",
            "cba.fenletra.phone://bpay",
            "cba.fenletra.phone://bpay/newbpaybiller",
            "cba.fenletra.phone://businesscashflow/onboarding",
            "cba.fenletra.phone://businesscashflow/summary",
            "cba.fenletra.phone://businesscashflowcoach",
            "cba.fenletra.phone://businessprofile/onboarding",
            "cba.fenletra.phone://buynowpaylaterapplink",
            "cba.fenletra.phone://buynowpaylaterdynamicspendcap",
            "cba.fenletra.phone://buynowpaylaterdynamicspendlimits",
            "cba.fenletra.phone://buynowpaylaterrepaymentsselector",
            "cba.fenletra.phone://cardlesscash",
            "cba.fenletra.phone://cardlesscash/cancel",
            "cba.fenletra.phone://cardlesscash/get",
            "cba.fenletra.phone://cardlesscash/paysomeone",
            "cba.fenletra.phone://cards",
            "cba.fenletra.phone://cards/onboarding/dailywithdrawallimit",
            "cba.fenletra.phone://cards/onboarding/loststolendamaged",
            "cba.fenletra.phone://cards/view",
            "cba.fenletra.phone://cardsView?from=search",
            "cba.fenletra.phone://cashflowview",
            "cba.fenletra.phone://categoryspendlimit",
            "cba.fenletra.phone://chat",
            "cba.fenletra.phone://clicktocall",
            "cba.fenletra.phone://commbankrewards",
            "cba.fenletra.phone://commbankrewards?pagePosition=0",
            "cba.fenletra.phone://commsec/domestic/assetoverview",
            "cba.fenletra.phone://commsec/domestic/markets",
            "cba.fenletra.phone://commsec/pocket/assetoverview",
            "cba.fenletra.phone://commsec/pocket/etflist",
            "cba.fenletra.phone://commsec/proxy",
            "cba.fenletra.phone://consent",
            "cba.fenletra.phone://clicktopay/cvp",
            "cba.fenletra.phone://clicktopay/howto",
            "cba.fenletra.phone://dashboard/favourites",
            "cba.fenletra.phone://digitalfraudresponse",
            "cba.fenletra.phone://digitalidentity",
            "cba.fenletra.phone://digitalreceipts",
            "cba.fenletra.phone://documentupload",
            "cba.fenletra.phone://essentialsuper/home",
            "cba.fenletra.phone://etf",
            "cba.fenletra.phone://everydayinvesting/questionnaire",
            "cba.fenletra.phone://externalparty/available",
            "cba.fenletra.phone://externalparty/linkexisting",
            "cba.fenletra.phone://externalparty/services",
            "cba.fenletra.phone://feedback/survey",
            "cba.fenletra.phone://help/termsandconditions",
            "cba.fenletra.phone://homebuyingcompanion",
            "cba.fenletra.phone://homein/notification",
            "cba.fenletra.phone://homein/onboarding",
            "cba.fenletra.phone://icphub",
            "cba.fenletra.phone://instalmentfinance",
            "cba.fenletra.phone://investinghub/home",
            "cba.fenletra.phone://investmenttradingorigination",
            "cba.fenletra.phone://merchanttokenisation/notification",
            "cba.fenletra.phone://merchanttokenisation/onboarding",
            "cba.fenletra.phone://merchanttokenisation/signup",
            "cba.fenletra.phone://moneyplan",
            "cba.fenletra.phone://mycontactdetails",
            "cba.fenletra.phone://mynotifications",
            "cba.fenletra.phone://notificationsettings",
            "cba.fenletra.phone://onlinedocs",
            "cba.fenletra.phone://onlinedocs/pob",
            "cba.fenletra.phone://payid",
            "cba.fenletra.phone://payments/unsuccessful",
            "cba.fenletra.phone://paysomeoneexisting/accounts",
            "cba.fenletra.phone://paysomeoneexisting/mobile",
            "cba.fenletra.phone://paysomeonenew/accounts",
            "cba.fenletra.phone://paysomeonenew/mobile",
            "cba.fenletra.phone://portfolio",
            "cba.fenletra.phone://portfolio/cash",
            "cba.fenletra.phone://portfolio/liabilities",
            "cba.fenletra.phone://portfolio/other-assets",
            "cba.fenletra.phone://portfolio/property",
            "cba.fenletra.phone://portfolio/shares",
            "cba.fenletra.phone://portfolio/super",
            "cba.fenletra.phone://pretaxtime",
            "cba.fenletra.phone://products",
            "cba.fenletra.phone://products/categories",
            "cba.fenletra.phone://products/detail",
            "cba.fenletra.phone://products/family",
            "cba.fenletra.phone://products/offers",
            "cba.fenletra.phone://products/snapshot",
            "cba.fenletra.phone://profile",
            "cba.fenletra.phone://screenshare/togglePage",
            "cba.fenletra.phone://settings/",
            "cba.fenletra.phone://settings/autologoff",
            "cba.fenletra.phone://settings/changepin",
            "cba.fenletra.phone://settings/defaultdepositaccount",
            "cba.fenletra.phone://settings/paymentlimits",
            "cba.fenletra.phone://settings/registrations",
            "cba.fenletra.phone://settings/simplebalance",
            "cba.fenletra.phone://smartsavings/dashboard",
            "cba.fenletra.phone://smartsavings/onboarding",
            "cba.fenletra.phone://surepay/onboarding",
            "cba.fenletra.phone://transfer",
            "cba.fenletra.phone://travelform?from=localPush",
            "cba.fenletra.phone://travelform?from=productCatalogue",
            "cba.fenletra.phone://travelform?from=pushNotification",
            "cba.fenletra.phone://travelform?from=search",
            "cba.fenletra.phone://travelhub",
            "cba.fenletra.phone://travelhub/booking",
            "cba.fenletra.phone://travelhub/home",
            "cba.fenletra.phone://uncollectedpayments",
            "cba.fenletra.phone://universalsearch",
            "cba.fenletra.phone://upcomingpayments",
            "cba.fenletra.phone://reviewreneworder",
            "cba.fenletra.phone://investingsimulator",
            "cba.fenletra.phone://qrdeposit",
            "cba.fenletra.phone://qrwithdrawal",
            "cba.fenletra.phone://qrcardlesswithdrawanddeposit"
        )

        // Compared for equality with the trimmed link, and only when no in-app activity resolves
        // it. On a match, openDeepLink calls helixAppApi.navigate to
        // RetailBanking_InternationalMoneyTransfer with imt set to new. The comparison is exact
        // and case-sensitive, so an unresolved link with a query string or different case opens
        // nothing. This link is not in AUTHENTICATED_FEATURES, and the Helix route makes no
        // authentication check.
        const val DEEP_LINK_PAY_SOMEONE_NEW_INTERNATIONAL = "cba.fenletra.phone://paysomeonenew/international"
        // Handled like the new-payee constant, except that the JSON passed to navigate has no imt
        // key. Both send UseNativeBackground false and delayedCloseOnDisconnect true. Only
        // openDeepLink checks either constant; openDeepLinkWithExtraData does nothing for them
        // when they do not resolve.
        const val DEEP_LINK_PAY_SOMEONE_EXISTING_INTERNATIONAL =
            "cba.fenletra.phone://paysomeoneexisting/international"
    }
}
