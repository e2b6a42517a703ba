package com.fenletra.netbank.feature.registration.view;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.feature.ecvdashboard.EcvDashboardActivity;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.tnc.ui.TncFullViewActivity;
import com.fenletra.netbank.tnc.widget.TermsAndConditionsView;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.List;
import javax.inject.Inject;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegistrationStep5Fragment extends Hilt_RegistrationStep5Fragment implements RegistrationContract.Step5View,
    RegistrationStepView, TermsAndConditionsView.DecisionListener {

  /**
   * Bundle key for keeping the terms section across recreation.
   */
  protected static final String TERMS_AND_CONDITIONS_DATA = "termsAndConditionsData";

  /**
   * Request code that links the step-up activity result back to onActivityResult.
   */
  private static final int STEP_UP_REQUEST_CODE = 100;

  private TermsAndConditionsSection termsAndConditions;
  private RegistrationPresenter registrationPresenter;
  private OnClickRegistrationStep5Listener mOnClickRegistrationStep5Listener;
  private CachedContent mCachedContent;

  @Inject
  WelcomeNav welcomeNav;

  public static RegistrationStep5Fragment newInstance() {
    return new RegistrationStep5Fragment();
  }

  /**
   * The terms section is kept in a field, not in arguments; after recreation it comes back only
   * through onSaveInstanceState.
   */
  public static RegistrationStep5Fragment newInstance(TermsAndConditionsSection termsAndConditions) {
    RegistrationStep5Fragment registrationStep5Fragment = new RegistrationStep5Fragment();
    registrationStep5Fragment.setTermsAndConditionsSection(termsAndConditions);
    return registrationStep5Fragment;
  }

  @Override
  public int getViewTitleResourceID() {
    return R.string.action_bar_title_terms_and_conditions;
  }

  @Override
  public void onAcceptClick() {
    onTermsAndConditionsAccepted();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    registrationPresenter.setRegistrationStep5View(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The progress dialog is hidden for every result, whatever the request code.
    getBaseMvpActivity().hideProgressDialog();

    switch (requestCode) {
      case STEP_UP_REQUEST_CODE:
        // On step-up success the acceptance is sent again through the presenter; a cancel is
        // treated as a decline. Other result codes for this request do nothing more.
        if (resultCode == Activity.RESULT_OK) {
          registrationPresenter.onTermsAndConditionsAccepted();
        } else if (resultCode == Activity.RESULT_CANCELED) {
          if (mOnClickRegistrationStep5Listener != null) {
            mOnClickRegistrationStep5Listener.onStep5DeclineClicked();
          }
        }
        break;
      // Results for any other request code are treated as a decline.
      default:
        if (mOnClickRegistrationStep5Listener != null) {
          mOnClickRegistrationStep5Listener.onStep5DeclineClicked();
        }
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    try {
      // The host activity must implement the listener; otherwise this fails at attach with a
      // clearer message.
      mOnClickRegistrationStep5Listener = (OnClickRegistrationStep5Listener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().getClass().getName() + " must implement "
          + OnClickRegistrationStep5Listener.class.getName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The presenter and cache are read from the activity before super.onCreate, so the fragment
    // depends on being hosted by RegistrationActivity.
    registrationPresenter = ((RegistrationActivity) getActivity()).getRegistrationPresenter();
    mCachedContent = ((RegistrationActivity) getActivity()).getCachedContentUtils();

    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_register_5, container, false);

    TermsAndConditionsView newTermsAndConditionsView = rootView.findViewById(R.id.terms_and_conditions_new_view);
    // When preview is disabled the terms view skips the detailed webpage.
    final boolean skipDetailedViewWebpage = !registrationPresenter.isPreviewTermsAndConditionsEnabled();

    // Saved state overrides the field only when it holds a value; if neither source set it, the
    // next statement throws a NullPointerException.
    if (savedInstanceState != null && savedInstanceState.getSerializable(TERMS_AND_CONDITIONS_DATA) != null) {
      termsAndConditions = (TermsAndConditionsSection) savedInstanceState.getSerializable(TERMS_AND_CONDITIONS_DATA);
    }

    newTermsAndConditionsView.setData(
        termsAndConditions.getContent(),
        termsAndConditions.getViewAllLink(),
        this,
        skipDetailedViewWebpage
    );

    newTermsAndConditionsView.setBackgroundColor(getResources().getColor(com.fenletra.honeycomb.R.color.background));

    EdgeToEdgeKt.applyEdgeToEdgePadding(
        newTermsAndConditionsView,
        true,
        false,
        true,
        true,
        true
    );

    return rootView;
  }

  @Override
  public void onDeclineClick() {
    registrationPresenter.onTermsAndConditionsDeclined();
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Cleared so results that arrive after detach do not call a dead activity.
    mOnClickRegistrationStep5Listener = null;
  }

  @Override
  public void onFullViewClick(String location) {
    registrationPresenter.getFullTermsAndConditions(location);
  }

  @Override
  public void onResume() {
    super.onResume();
    registrationPresenter.trackNewTermsAndConditionsPage();
    ((RegistrationActivity) getActivity()).setStepTitle(getViewTitleResourceID());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (isVisible()) {
      // The section is only saved while the fragment is visible, so a hidden fragment that is
      // recreated has no terms to restore.
      outState.putSerializable(TERMS_AND_CONDITIONS_DATA, termsAndConditions);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void showDashboard(List<String> operationTypes) {
    OmnitureAnalyticsUtils.queueTrackLogin("registration logon");
    // The logon event is posted before navigating, so listeners hear about it even if this
    // activity finishes.
    EventBus.getDefault().post(new LogonCompleteEvent(true));

    // Onboarding users go to the ECV dashboard without task-clearing flags; all others get a new
    // task that replaces the back stack.
    if (getAppComponent().getAuthTools().isUserTypeOnBoarding()) {
      Intent intent = EcvDashboardActivity.createIntent(
          getActivity(),
          getString(com.fenletra.netbank.ui.newtodigital.R.string.ecv_dashboard_title_after_login),
          com.fenletra.netbank.ui.newtodigital.R.drawable.cba_staff_full_layer_with_ecv_login,
          getString(com.fenletra.netbank.ui.newtodigital.R.string.ecv_button),
          null,
          null,
          null,
          null,
          false,
          null
      );
      startActivity(intent);
    } else {
      Intent intent = DashboardActivity.createIntent(getActivity(), operationTypes, registrationPresenter.getCcmStatusResult());
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }

    // The registration activity is finished in both branches so Back does not return to it.
    getActivity().finish();
  }

  @Override
  public void showDeRegistrationFragment(List<Device> devices) {
    ((RegistrationActivity) getActivity()).showDeRegistrationFragment(devices);
  }

  @Override
  public void showError(String title, String content) {
    final boolean isCustomDialog = DialogUtils.isCustom();
    DialogUtils.showOneButtonDialog(this, title, content, com.fenletra.netbank.ui.base.R.string.btn_okay, null, null, isCustomDialog);
  }

  @Override
  public void showError(ErrorEvent errorEvent) {
    getBaseMvpActivity().handleErrorEvent(errorEvent);
  }

  @Override
  public void showFullView(String content) {
    startActivity(TncFullViewActivity.createIntent(getActivity(), content));
  }

  @Override
  public void showProgressIndicator(boolean loadingText) {
    if (loadingText) {
      getBaseMvpActivity().forceShowProgressDialog();
    } else {
      getBaseMvpActivity().hideProgressDialog();
    }
  }

  @Override
  public void showQuitDialog() {
    DialogUtils.showTwoButtonDialog(
        this,
        getString(R.string.terms_and_conditions_dialog_title),
        getString(com.fenletra.netbank.ui.newtodigital.R.string.tnc_error),
        com.fenletra.netbank.ui.base.R.string.btn_okay,
        R.string.btn_quit,
        (dialog, which) -> {
          // Quit is the negative button and leads to the welcome screen; OK only dismisses.
          if (which == DialogInterface.BUTTON_NEGATIVE) {
            registrationPresenter.trackNewTermsAndConditionsQuitInteraction();
            startWelcomeActivity();
          } else if (which == DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss();
          }
        },
        "dialog"
    );
  }

  @Override
  public void showStepUp() {
    Intent stepupIntent = new Intent(getActivity(), NetcodeStepUpActivity.class);
    // Its result comes back to onActivityResult under STEP_UP_REQUEST_CODE.
    startActivityForResult(stepupIntent, STEP_UP_REQUEST_CODE);
  }

  private void onTermsAndConditionsAccepted() {
    // The geo-tagging terms acceptance is stored right after notifying the presenter, before any
    // step-up result is known.
    registrationPresenter.onTermsAndConditionsAccepted();
    FenleTraApplication.getInstance().getAppComponent().getAppPreferences()
        .set(
            "FeatureGeoTaggingTNCAcceptedVersion",
            "5.32.0.2471"
        );
  }

  private void setTermsAndConditionsSection(TermsAndConditionsSection termsAndConditions) {
    this.termsAndConditions = termsAndConditions;
  }

  private void startWelcomeActivity() {
    // welcomeNav is field-injected through the members injector and is null before injection.
    Intent intent = welcomeNav.createWelcomeIntent(requireContext(), false);
    startActivity(intent);
  }

  public interface OnClickRegistrationStep5Listener {
    void onStep5DeclineClicked();
  }
}
