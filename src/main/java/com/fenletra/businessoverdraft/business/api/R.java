package com.fenletra.businessoverdraft.business.api;

public final class R {

    private R() {
    }
}
