package com.fenletra.transfers.services;

@SuppressWarnings("unused")
public final class R {

    private R() { }
}
