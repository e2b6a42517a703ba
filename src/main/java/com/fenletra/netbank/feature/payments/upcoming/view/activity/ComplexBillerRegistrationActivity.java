/*
 * Runs the multi-step biller registration flow. Dagger fills the presenter field, the activity
 * attaches itself as the presenter's view, and then it passes the biller details, email address
 * and biller name from the intent. showComplexRegistrationNeedInfo and
 * showComplexRegistrationQuestion swap one fragment at a time into the same placeholder, and
 * fragment button clicks come back through the listener methods to the presenter.
 * showBillerRegistration starts BillerRegistrationActivity for a result, and a RESULT_OK from it
 * closes this screen with RESULT_OK too.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.billmanagement.AuthenticationQuestion;
import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.payments.upcoming.inject.DaggerUpcomingPaymentsComponent;
import com.fenletra.netbank.feature.payments.upcoming.inject.UpcomingPaymentsModule;
import com.fenletra.netbank.feature.payments.upcoming.presenter.ComplexBillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.listener.ComplexBillerRegistrationListener;
import com.fenletra.netbank.feature.payments.upcoming.view.ComplexBillerRegistrationView;
import com.fenletra.netbank.feature.payments.upcoming.view.fragment.ComplexBillerRegistrationFragment;
import com.fenletra.netbank.feature.payments.upcoming.view.fragment.ComplexBillerRegistrationNeedInfoFragment;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import javax.inject.Inject;

public class ComplexBillerRegistrationActivity extends BaseActivity implements ComplexBillerRegistrationView,
        ComplexBillerRegistrationListener {

    @Inject
    ComplexBillerRegistrationPresenter complexBillerRegistrationPresenter;

    /**
     * Links the launch in showBillerRegistration to the check in onActivityResult; both rely on
     * this same value.
     */
    private final int REGISTRATION_REQUEST_CODE = 4000;

    /**
     * These extra keys must match the three reads in onCreate.
     */
    public static Intent createIntent(Context context, BillerDetails billerDetails, String billerName,
                                      String emailAddress) {
        Intent intent = new Intent(context, ComplexBillerRegistrationActivity.class);
        intent.putExtra("BillerDetails", billerDetails);
        intent.putExtra("EmailAddress", emailAddress);
        intent.putExtra("BillerName", billerName);
        return intent;
    }

    /**
     * Chooses a header from the question's index: index 1 gives the "what's your" copy, a last
     * question at index 3 or more gives the "last thing" copy, and anything else, including a last
     * question at index 2, gives the "and your" copy.
     */
    private String getHeaderCopy(boolean lastQuestion, int questionIndex) {
        if (questionIndex == 1) {
            return getString(R.string.complex_biller_registration_header_copy_whats_your);
        } else if (lastQuestion && questionIndex > 2) {
            return getString(R.string.complex_biller_registration_header_copy_last_thing);
        } else {
            return getString(R.string.complex_biller_registration_header_copy_and_your);
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the registration result screen closes this flow; that screen sets
        // RESULT_OK from both its button and its back press.
        if (resultCode == Activity.RESULT_OK && requestCode == REGISTRATION_REQUEST_CODE) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is told only when a question fragment sits on the back stack, so it can
        // step back along with the pop that super performs; with an empty stack, super closes the
        // activity without notifying the presenter.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            complexBillerRegistrationPresenter.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set when the
        // later steps of this method use it.
        DaggerUpcomingPaymentsComponent
                .builder()
                .appComponent(getAppComponent())
                .upcomingPaymentsModule(new UpcomingPaymentsModule())
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);

            // The toolbar shows no title and a transparent background, and setTitle clears the
            // activity title as well.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setTitle("");

        OmnitureAnalyticsUtils.queueTrackPageByName(
                "bpay-view-registration",
                "bill-management"
        );

        // The view is attached before presenter.onCreate so the presenter has a view from its
        // first step.
        complexBillerRegistrationPresenter.attachView(this);
        BillerDetails billerDetails = getIntent().getParcelableExtra("BillerDetails");
        String emailAddress = getIntent().getStringExtra("EmailAddress");
        String billerName = getIntent().getStringExtra("BillerName");
        complexBillerRegistrationPresenter.onCreate(billerDetails, emailAddress, billerName);
    }

    @Override
    public void onNeedInfoNextButtonClick() {
        complexBillerRegistrationPresenter.onNeedInfoNextClick();
    }

    @Override
    public void onNextButtonClick(int questionIndex, String answer) {
        complexBillerRegistrationPresenter.onNextClick(questionIndex, answer);
    }

    @Override
    public void showBillerRegistration(RegisterBiller registerBiller, String billerName) {
        // Builds the same extras as BillerRegistrationActivity.createIntent, with the request code
        // that onActivityResult checks.
        Intent intent = new Intent(this, BillerRegistrationActivity.class);
        intent.putExtra("RegisterBiller", registerBiller);
        intent.putExtra("BillerName", billerName);
        startActivityForResult(intent, REGISTRATION_REQUEST_CODE);
    }

    @Override
    public void showComplexRegistrationNeedInfo(String billerName) {
        Fragment fragment = new ComplexBillerRegistrationNeedInfoFragment();
        Bundle args = new Bundle();
        args.putString("BillerName", billerName);
        fragment.setArguments(args);
        // Replaced without a back stack entry, so this fragment adds nothing for back to pop and
        // does not by itself make onBackPressed notify the presenter.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit();
    }

    @Override
    public void showComplexRegistrationQuestion(AuthenticationQuestion authenticationQuestion,
                                                boolean lastQuestion, boolean addToBackstack,
                                                int questionIndex) {
        AuthenticationQuestion authenticationQuestionForRegexValidation = authenticationQuestion;
        if (authenticationQuestion == null) {
            // without a question from the biller, ask for an email address
            authenticationQuestionForRegexValidation = new AuthenticationQuestion(
                    getString(R.string.registration_email_address_label),
                    getString(R.string.registration_email_address_help),
                    "^[a-zA-Z0-9][_a-zA-Z0-9.%+-]*[a-zA-Z0-9_%+-]@[a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)+$",
                    -1);
        }
        // The fragment receives the question, whether it is the last one, and its header text
        // through its arguments.
        Fragment fragment = new ComplexBillerRegistrationFragment();
        Bundle args = new Bundle();
        args.putParcelable("AuthenticationQuestion", authenticationQuestionForRegexValidation);
        args.putBoolean("IsLastQuestion", lastQuestion);
        args.putString("HeaderCopy", getHeaderCopy(lastQuestion, questionIndex));
        fragment.setArguments(args);
        // With addToBackstack, back restores the previous fragment and notifies the presenter
        // first; without it, this replacement cannot be undone by back.
        if (addToBackstack) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.master_fragment_placeholder, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .addToBackStack(null)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.master_fragment_placeholder, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }

    @Override
    public boolean validateAnswerWithRegex(String answer, String regex) {
        // Delegates, so the matching rule lives in the presenter rather than in the view.
        return complexBillerRegistrationPresenter.validateAnswerWithRegex(answer, regex);
    }
}
