/*
 * Runs the biller registration flow for one biller, with a presenter choosing which step to show.
 * createIntent packs the biller details and name as extras. onCreate injects the presenter,
 * attaches this activity as its view and hands it those extras. The show methods declared by the
 * view interface either swap a need-info or question fragment into the shared placeholder, or
 * start a separate registration activity for a result. Button presses from the fragments come back
 * through the listener methods and go to the presenter, and an OK result from the started activity
 * is passed on to this activity's caller.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fenletra.helix.services.billmanagement.AuthenticationQuestion;
import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.payments.upcoming.inject.DaggerUpcomingPaymentsComponent;
import com.fenletra.netbank.feature.payments.upcoming.inject.UpcomingPaymentsModule;
import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.listener.ComplexBillerRegistrationListener;
import com.fenletra.netbank.feature.payments.upcoming.view.SimpleBillerRegistrationView;
import com.fenletra.netbank.feature.payments.upcoming.view.fragment.ComplexBillerRegistrationFragment;
import com.fenletra.netbank.feature.payments.upcoming.view.fragment.ComplexBillerRegistrationNeedInfoFragment;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class SimpleBillerRegistrationActivity extends BaseActivity
    implements SimpleBillerRegistrationView, ComplexBillerRegistrationListener {

  /**
   * One request code is used both to start the registration activity and to recognise its result
   * in onActivityResult.
   */
  private final int REGISTRATION_REQUEST_CODE = 4000;
  @Inject
  SimpleBillerRegistrationPresenter presenter;

  /**
   * The extra keys written here are the ones onCreate reads back, so renaming a key means changing
   * both places.
   */
  public static Intent createIntent(Context context,
      BillerDetails billerDetails, String billerName) {
    Intent intent = new Intent (context, SimpleBillerRegistrationActivity.class);
    intent.putExtra("BillerDetails", billerDetails);
    intent.putExtra("BillerName", billerName);
    return intent;
  }

  @Override protected boolean activityRequiresAuthentication() {
    return true;
  }

  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The screen closes and reports OK upward only for an OK result from the activity started with
    // this request code. A cancelled result, or a result for any other request code, leaves the
    // current step showing.
    if (resultCode == RESULT_OK && requestCode == REGISTRATION_REQUEST_CODE) {
      setResult(RESULT_OK);
      finish();
    }
  }

  /**
   * The presenter is injected before super.onCreate, so the field is already set if a fragment
   * restored during super.onCreate reaches this activity through the listener methods.
   */
  @Override public void onCreate(final Bundle savedInstanceState) {
    // Setup Component
    DaggerUpcomingPaymentsComponent.builder()
        .appComponent(getAppComponent())
        .upcomingPaymentsModule(new UpcomingPaymentsModule())
        .build()
        .inject(this);
    super.onCreate(savedInstanceState);
    setContentViewWithToolbar();

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      // A color value of 0 is fully transparent, so the toolbar draws no background of its own.
      actionBar.setBackgroundDrawable(new ColorDrawable(0));
    }

    setTitle("");

    OmnitureAnalyticsUtils.queueTrackPageByName("bpay-view-registration", "bill-management");

    // The view is attached before presenter.onCreate so that any view call made while the
    // presenter handles the biller data has a target.
    presenter.attachView(this);

    BillerDetails billerDetails = getIntent().getParcelableExtra("BillerDetails");
    String billerName = getIntent().getStringExtra("BillerName");

    presenter.onCreate(billerDetails, billerName);
  }

  @Override public void onNeedInfoNextButtonClick() {
    presenter.onNeedInfoNextClick();
  }

  @Override public void onNextButtonClick(final int aSequenceNumber, final String aAnswer) {
    OmnitureAnalyticsUtils.queueTrackInteraction("registration-submitted");
    presenter.onNextClick(aSequenceNumber, aAnswer);
  }

  /**
   * The result of this activity comes back to onActivityResult under REGISTRATION_REQUEST_CODE.
   */
  @Override public void showBillerRegistration(final RegisterBiller aRegisterBiller, final String aBillerName) {
    Intent billerRegistration = new Intent (SimpleBillerRegistrationActivity.this, BillerRegistrationActivity.class);
    billerRegistration.putExtra("RegisterBiller", aRegisterBiller);
    billerRegistration.putExtra("BillerName", aBillerName);
    startActivityForResult(billerRegistration, REGISTRATION_REQUEST_CODE);
  }

  /**
   * This replaces whatever fragment is in the placeholder. The fragment formats the name from its
   * BillerName argument into its message.
   */
  @Override public void showSimpleRegistrationNeedInfo(final String aBillerName) {
    Fragment completedFragment = new ComplexBillerRegistrationNeedInfoFragment();
    Bundle completedBundle = new Bundle();
    completedBundle.putString("BillerName", aBillerName);
    completedFragment.setArguments(completedBundle);
    getSupportFragmentManager().beginTransaction()
        .replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, completedFragment)
        .setTransition(0)
        .commit();
  }

  @Override public void showSimpleRegistrationQuestion() {
    AuthenticationQuestion authenticationQuestion = new AuthenticationQuestion(
        getString(NetbankResourceIds.string.registration_email_address_label),
        getString(NetbankResourceIds.string.registration_email_address_help),
        "^[a-zA-Z0-9][_a-zA-Z0-9.%+-]*[a-zA-Z0-9_%+-]@[a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)+$",
        -1);
    Fragment completedFragment = new ComplexBillerRegistrationFragment();
    Bundle completedBundle = new Bundle();
    completedBundle.putParcelable("AuthenticationQuestion", authenticationQuestion);
    completedBundle.putBoolean("IsLastQuestion", true);
    completedBundle.putString("HeaderCopy", getString(NetbankResourceIds.string.complex_biller_registration_header_copy_whats_your));
    completedFragment.setArguments(completedBundle);
    getSupportFragmentManager().beginTransaction()
        .replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, completedFragment)
        .setTransition(0)
        .commit();
  }

  /**
   * The question fragment checks each answer through this method, which leaves the matching to the
   * presenter.
   */
  @Override public boolean validateAnswerWithRegex(final String aUsersAnswer, final String aRegularExpression) {
    return presenter.validateAnswerWithRegex(aUsersAnswer, aRegularExpression);
  }
}
