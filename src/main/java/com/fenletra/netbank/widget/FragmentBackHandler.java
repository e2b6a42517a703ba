package com.fenletra.netbank.widget;

/**
 * Implementers return true to consume a back press, false to pass it on.
 */
public interface FragmentBackHandler {

    /**
     * Returns true if this part of the application has consumed the back press and handled it
     * appropriately, false to propagate the back press
     */
    boolean onBackPressed();
}
