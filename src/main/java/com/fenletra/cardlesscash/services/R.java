package com.fenletra.cardlesscash.services;

public final class R {
    private R() {
    }
}
