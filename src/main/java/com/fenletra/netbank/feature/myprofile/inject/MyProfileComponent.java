/*
 * Declares the component that injects a profile proxy activity, under the same scope annotation as
 * the presenter binding.
 */
package com.fenletra.netbank.feature.myprofile.inject;

import com.fenletra.netbank.feature.myprofile.view.MyProfileProxyActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(MyProfileComponent.class)
public interface MyProfileComponent {

    void inject(MyProfileProxyActivity myProfileProxyActivity);

}
