package com.fenletra.transactions.services;

@SuppressWarnings("unused")
public final class R {

    private R() { }
}
