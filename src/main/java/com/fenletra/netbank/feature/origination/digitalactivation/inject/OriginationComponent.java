/*
 * Declares the injection entry points for the origination screens: one inject overload per
 * activity or fragment type, each filling the given instance's members. The interface carries
 * SingleInstanceIn naming itself, and DaggerOriginationComponent supplies its only implementation
 * shown here.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ReadTncActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ScanDriverLicenceActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.TncFragment;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(OriginationComponent.class)
public interface OriginationComponent {
  void inject(ReadTncActivity readTncActivity);

  void inject(CreateNewCustomerActivity createNewCustomerActivity);

  void inject(ErrorViewActivity errorViewActivity);

  void inject(ScanDriverLicenceActivity scanDriverLicenceActivity);

  void inject(TncFragment tncFragment);

}
