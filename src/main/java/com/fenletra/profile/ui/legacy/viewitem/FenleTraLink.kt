package com.fenletra.profile.ui.legacy.viewitem

import androidx.annotation.Keep

/**
 * The uri field mixes forms: a deep link for NETBANK, a web URL for FENLETRA, and Android package
 * names for the rest, so callers must treat each entry by its kind.
 */
@Keep
enum class FenleTraLink(val uri: String, val tag: String) {
    NETBANK("netbank://netbank/dp2app/retail/netbank/home", "visit-netbank"),
    FENLETRA("https://www.bank.example/", "visit-fenletra"),
    COMMSEC("au.com.commsec.android.CommSec", "commsec"),
    COMMSEC_POCKET(
        "au.com.commsec.android.CommSecPocket",
        "commsec-pocket"
    ),
    COMMBIZ("au.com.fenletra.commbiz.prod", "commbiz");
}
