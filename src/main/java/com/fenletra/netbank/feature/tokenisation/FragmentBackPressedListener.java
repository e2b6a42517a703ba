/*
 * Callback with one method, doBack, for handling a back action in a fragment.
 */
package com.fenletra.netbank.feature.tokenisation;

public interface FragmentBackPressedListener {

    void doBack();
}
