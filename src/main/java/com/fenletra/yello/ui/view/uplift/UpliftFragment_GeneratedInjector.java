/*
 * Injection method the fragment's component is cast to and called through.
 */
package com.fenletra.yello.ui.view.uplift;

public interface UpliftFragment_GeneratedInjector {
    void injectUpliftFragment(UpliftFragment upliftFragment);
}
