package com.fenletra.transactions.ui;

@SuppressWarnings({"unused", "PMD.UseUtilityClass"})
public final class R {

    private R() { }
}
