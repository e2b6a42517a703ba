package com.fenletra.buynowpaylater.serverdrivenui.data;

public final class R {

    private R() {
        // Default no-op constructor here is to avoid this being constructed explicitly
    }

}
