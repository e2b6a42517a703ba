package com.fenletra.businessoverdraft.business;

public final class R {

    private R() {
    }
}
