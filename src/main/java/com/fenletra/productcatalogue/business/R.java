package com.fenletra.productcatalogue.business;

public final class R {
    
    private R() {
        // Never going to get called anyway.
    }
    
}
