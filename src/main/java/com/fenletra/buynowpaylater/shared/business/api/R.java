package com.fenletra.buynowpaylater.shared.business.api;

public final class R {

    private R() {
        // Default no-op constructor here is to avoid this being constructed explicitly
    }

}
