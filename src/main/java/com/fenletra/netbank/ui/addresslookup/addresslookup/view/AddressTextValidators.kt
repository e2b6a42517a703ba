package com.fenletra.netbank.ui.addresslookup.addresslookup.view

internal fun String.isAddressContainPoBox(): Boolean {
    val spaceOrDotWrapper = "\\s?\\.?"

    val regexPostBox =
        "^(.*(?i)\\bgeneral\\s*post\\s*office\\b).*$" +
            "|^(.*(?i)\\blocked\\s+bag\\b).*$" +
            "|^(.*(?i)\\bpostal\\s*box\\b).*$" +
            "|^(.*(?i)\\bpost\\s*office\\s*box\\b).*$" +
            "|^(.*(?i)\\bp($spaceOrDotWrapper)*o($spaceOrDotWrapper)*box\\b).*$" +
            "|^(.*(?i)\\bp\\s*o\\s*b\\s*o\\s*x\\b).*$" +
            "|^(.*(?i)\\bpob\\b).*$" +
            "|^(.*(?i)\\bp\\s+o\\b).*$" +
            "|^(.*(?i)\\bpost\\s*restante\\b).*$" +
            "|^(.*(?i)\\bposte\\s*restante\\b).*$" +
            "|^(.*(?i)\\bpost\\s*box\\b).*$" +
            "|^(.*(?i)\\bg($spaceOrDotWrapper)*p($spaceOrDotWrapper)*o\\b).*\$"
    // The pattern is compiled again on every call.
    val regex = Regex(regexPostBox)

    // Every alternative is anchored with ^ and $, so a search behaves like a whole-string match
    // here.
    return regex.containsMatchIn(input = this)
}
