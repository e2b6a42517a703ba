package com.fenletra.managecreditcard.statements.data;

public final class R {
    private R() {}
}
