/*
 * Injection method the activity's component is cast to and called through.
 */
package com.fenletra.yello.ui.view.optout;

public interface YelloOptOutActivity_GeneratedInjector {
    void injectYelloOptOutActivity(YelloOptOutActivity yelloOptOutActivity);
}
