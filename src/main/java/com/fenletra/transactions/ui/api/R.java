package com.fenletra.transactions.ui.api;

@SuppressWarnings({"unused", "PMD.UseUtilityClass"})
public final class R {

    private R() { }
}
