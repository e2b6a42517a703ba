/*
 * Component that injects members into a DetailsInfoScene. Bindings scoped with SingleInstanceIn
 * for this component are created once per component instance.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import com.fenletra.netbank.feature.accountdetails.view.DetailsInfoScene;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(AccountHeaderSceneComponent.class)
public interface AccountHeaderSceneComponent {
    void inject(DetailsInfoScene detailsInfoScene);
}
