/*
 * Contract for a terms screen: open a titled URL or start another terms activity.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc;

public interface TncMvpView {

    void launchBrowser(String url, String title);

    void launchNewTncActivity();
}
