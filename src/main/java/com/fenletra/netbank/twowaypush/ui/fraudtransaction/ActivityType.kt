package com.fenletra.netbank.twowaypush.ui.fraudtransaction

//Enum for the different types of 2wps activities
enum class ActivityType(val detailEventInd: DetailEventInd) {
    /**
     * Each type maps to one indicator; FTL, RAS and DWR have no activity type here.
     */
    TRANSACTION(DetailEventInd.CP),
    WITHDRAWAL(DetailEventInd.CW),
    TRANSFER(DetailEventInd.TPT),
    OFFSHORE(DetailEventInd.OFS),
    OUTBOUNDAUTH(DetailEventInd.OAUTH),
    BRANCHAUTH(DetailEventInd.BRANCH),
}
