/*
 * Screen that requires an authenticated user, shows no layout of its own, and opens a fixed deep
 * link through DeepLinkHelper each time it starts. It implements the SSO callbacks, and all three
 * of them finish the activity.
 */
package com.fenletra.netbank.feature.cashinnovation;

import android.os.Bundle;

import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.netbank.utils.deeplink.SSOActionListener;

public class AtmDepositCodesActivity extends BaseActivity implements SSOActionListener {

  public static final String ATM_DEPOSIT_CODES_SSO_DEEPLINK = "netbank://netbank/"
      + "dp2app/digital/NetbankSettings/";


  @Override
  protected boolean activityRequiresAuthentication() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    Lc.a_2.b(this);
    super.onStart();
    // The link is opened after super.onStart(), so it runs again every time the activity is
    // restarted before one of the callbacks closes it.
    DeepLinkHelper.Companion.build(this).openDeepLink(ATM_DEPOSIT_CODES_SSO_DEEPLINK);
  }

  @Override
  public boolean ssoDone(String deepLink) {
    finish();
    // The activity has already been finished at this point; false is the only value this class
    // returns.
    return false;
  }

  @Override
  public void ssoCancel() {
    finish();
  }

  @Override
  public void ssoStepUp() {
    finish();
  }
}
