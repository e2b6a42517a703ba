/*
 * Gathers fixed web addresses, other apps' package names and service identifiers as compile-time
 * constants in one object, so call sites read them without any configuration step. Several values
 * join two string literals with +. That still yields a const, because both parts are literals and
 * are joined at compile time.
 */
package com.fenletra.netbank

/**
 * Holds environment URLs, package names and service ids.
 */
object Environment {
    const val OPEN_NEW_ACCOUNT_URL = "https://www.lender.example/personal/accounts.html"
    const val DISPUTE_TRANSACTION_URL = "https://www.lender.example/personal/accounts/" +
            "managing-your-accounts/dispute-a-transaction.html"
    const val FEEDBACK_URL = "https://www.lender.example/personal/eform/mobile-app.html"
    const val ASK_THE_COMMUNITY = "https://www.lender.example/support.html"
    const val PRIVACY_POLICY_URL = "https://www.lender.example/security-privacy/general-security/privacy.html"
    const val SUPPORT_HUB_SITE = "https://www.lender.example/personal/support.html?ei=android_faqsite"
    const val SUPPORT_HUB_ICON_BASE_URL = "https://www.my.lender.example/Static/cmxAssets"

    /**
     * The package name lets callers refer to the companion app on the device, and the download
     * link beside it points to where that app is fetched from.
     */
    const val PROPGUIDE_PACKAGE_NAME = "au.com.fenletra.propertyguide"
    const val PROPGUIDE_DOWNLOAD_URL = "https://c00.adobe.com/v2/en-AU/" +
            "APP_ID_PLACEHOLDER/LINK_ID_PLACEHOLDER/g/au.com.fenletra.propertyguide"

    /**
     * Package names only; nothing here checks whether these apps are installed.
     */
    const val COMMSEC_PACKAGE_NAME = "au.com.commsec.android.CommSec"
    const val COMMBIZ_PACKAGE_NAME = "au.com.fenletra.commbiz.prod"

    /**
     * Site roots for the web portal and the main site; the business address already carries its
     * own auth query.
     */
    const val NETBANK_WEB_URL = "https://www.webportal.example"
    const val FENLETRA_WEB_URL = "https://www.lender.example"
    const val COMMBIZ_WEB_URL = "https://www.my.business.lender.example/?auth=prelogin"
    /**
     * Both calculator addresses end with the same two query flags, which are sent to the page as
     * part of the address.
     */
    const val PERSONAL_LOAN_BORROW_CALCULATOR_URL = "http://service.lender.example/personal/personal-loans/" +
            "calculators/BorrowingCalculatorAndroidAppPage.aspx?showBackButton=1&hideCloseButton=1"
    const val PERSONAL_LOAN_REPAYMENT_CALCULATOR_URL = "http://service.lender.example/personal/personal-loans/" +
        "calculators/RepaymentsCalculatorAndroidAppPage.aspx?showBackButton=1&hideCloseButton=1"

    /**
     * Identifier strings, not addresses; they are passed as-is to whatever client reads them.
     */
    const val SPLUNK_MINT_HEC_TOKEN = "SPLUNK_HEC_TOKEN_PLACEHOLDER"
    const val BIO_CATCH_CUSTOMER_ID = "MELTATEC_CUSTOMER_ID_PLACEHOLDER"

    const val BIO_CATCH_WUP_SERVER_URL = "https://wup.lender.example"
}
