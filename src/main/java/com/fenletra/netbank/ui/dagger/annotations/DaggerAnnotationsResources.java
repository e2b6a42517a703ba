package com.fenletra.netbank.ui.dagger.annotations;

/**
 * Resource container for the dagger annotations module.
 */
public final class DaggerAnnotationsResources {

    /**
     * Private constructor to prevent instantiation.
     */
    private DaggerAnnotationsResources() {
    }

}
