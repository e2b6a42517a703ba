package com.fenletra.tools.environments

/**
 * Each request to get service implementation object must provide this type
 */
enum class ServiceType {

    Helix,

    DP,

    /**
     * Used for server sent events, which are bound through createOkHttpEventSource rather than
     * Retrofit.
     */
    DP_SSE,

    DP_UNAUTHENTICATED,

    SwitchBlade
}
