/*
 * Declares the support hub component, whose single method injects dependencies into a
 * SupportHubActivity.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import com.fenletra.netbank.feature.supporthub.activity.SupportHubActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(SupportHubComponent.class)
public interface SupportHubComponent {
    void inject(SupportHubActivity supportHubActivity);
}
