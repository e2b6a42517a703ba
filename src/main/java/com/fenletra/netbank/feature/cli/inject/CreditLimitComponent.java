/*
 * Declares the injection entry points for the credit limit change and spend limit activities. The
 * component carries SingleInstanceIn of itself, the same tag CreditLimitModule puts on both
 * presenter bindings.
 */
package com.fenletra.netbank.feature.cli.inject;

import com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity;
import com.fenletra.netbank.feature.cli.view.SpendLimitActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(CreditLimitComponent.class)
public interface CreditLimitComponent {

  void inject(CreditLimitChangeActivity creditCardActivity);

  void inject(SpendLimitActivity creditCardActivity);

}
