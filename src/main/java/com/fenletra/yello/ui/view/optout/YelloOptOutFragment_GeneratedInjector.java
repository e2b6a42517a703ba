/*
 * Injection method the fragment's component is cast to and called through.
 */
package com.fenletra.yello.ui.view.optout;

public interface YelloOptOutFragment_GeneratedInjector {
    void injectYelloOptOutFragment(YelloOptOutFragment yelloOptOutFragment);
}
