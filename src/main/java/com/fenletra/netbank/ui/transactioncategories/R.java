package com.fenletra.netbank.ui.transactioncategories;

@SuppressWarnings("PMD")
public final class R {
    private R() {}
}
