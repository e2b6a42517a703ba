/*
 * Dagger component, scoped by its own SingleInstanceIn annotation, whose single entry point fills
 * an AccountSettingFragment's injected members.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(AccountSettingComponent.class)
public interface AccountSettingComponent {

    void inject(AccountSettingFragment fragment);

}
