package com.fenletra.travel.services;

@SuppressWarnings("unused")
public final class R {

    private R() { }
}
