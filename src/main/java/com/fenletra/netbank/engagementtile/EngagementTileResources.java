package com.fenletra.netbank.engagementtile;

/**
 * Holds no members and cannot be instantiated.
 */
public final class EngagementTileResources {
    /*
    * Make constructor private so nobody can instantiate this class.
    * */
    private EngagementTileResources() {
    }
}
