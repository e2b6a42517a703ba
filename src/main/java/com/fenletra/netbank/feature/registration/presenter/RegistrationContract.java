/*
 * Declares the contracts that split the registration flow between screens and a presenter. View
 * carries the progress and error calls that every numbered step view inherits, and each step view
 * adds the prompts its own screen shows. MainView covers the hosting screen, which switches
 * between privacy notice, terms, device security, location, deposit account, PIN, NetCode,
 * no-mobile-number and forced-update screens. Actions lists the user events a presenter receives.
 * No state or call order is fixed here; the implementing classes decide both.
 */
package com.fenletra.netbank.feature.registration.presenter;

import com.fenletra.business.dto.GeoLocation;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.registration.view.RegistrationActivity;

import java.util.List;

public interface RegistrationContract {


    interface View {
        void showProgressIndicator(boolean show);

        /**
         * Overload for a ready title and message; the next one takes an ErrorEvent instead.
         */
        void showError(String title, String message);

        void showError(ErrorEvent errorEvent);


    }

    interface Step1View extends View {

        void showTokenDialog();

        void goToNewToDigitalFlow();

        void showNetCodeRegistrationError();

        void showBlankLoginFields();

        void showTempPasswordError();

        void showAcceptTermsAndConditionsError();

        void showForgottenDetailsDropdown();

    }

    /**
     * Adds nothing to View, so an implementer only has to handle progress and errors.
     */
    interface Step2View extends View {

    }

    interface Step4View extends View {

        void showEnterPin();

        void showConfirmPin();

        void showPasswordUsageDialog();
    }

    interface Step5View extends View {
        /**
         * Receives the Device entries the user can pick from for de-registration.
         */
        void showDeRegistrationFragment(List<Device> devices);

        void showStepUp();

        void showFullView(String deviceLabel);

        /**
         * Step6View declares the same showDashboard signature, so one class implementing both
         * needs a single method.
         */
        void showDashboard(List<String> action);

        void showQuitDialog();
    }

    interface Step6View extends View {

        void showDeRegistrationDialog(String deviceLabel);

        /**
         * Takes the same int position as showDeleteRegistrationDialog and
         * onDeleteRegistrationListItemClicked, so one row index can pass from click to dialog to
         * removal.
         */
        void removeDevice(int pos);

        void showDeleteRegistrationDialog(int pos);

        void showDashboard(List<String> action);
    }

    /**
     * Does not extend View, and its showError(String, String) has the same signature as View's, so
     * a class implementing both has one method serving both the title/message and the
     * pageName/objectId meaning.
     */
    interface MainView {
        void updateAppLinksCache();

        /**
         * Lets the presenter ask about the phone-state permission through the view rather than
         * through Android APIs.
         */
        boolean isReadPhoneStatePermissionGranted();

        void showPinSetup();

        void showProgress();

        void hideProgress();

        void showPrivacyNoticeScreen();

        void showTermsAndConditions(TermsAndConditionsSection response);

        void showDeviceSecurityFragment();

        GeoLocation getLastLocation();

        void showGeoLocationFragment();

        void showDefaultDepositAccountSelection();

        void processErrorEvents(Event event);

        void goToNewToDigitalFlow();

        void showError(String pageName, String objectId);

        void showNoMobileNumberFragment();

        void showNetCodeFragment();

        void showForceUpdateView();
    }

    interface Actions {
        void onPrivacyNoticeAccepted();

        void onTermsAndConditionsDeclined();

        void onTermsAndConditionsAccepted();

        void onDeviceSecurityDecided();

        void onGeoLocationNextClicked();

        /**
         * These actions take the RegistrationActivity itself, so for these steps the presenter
         * gets a direct reference to the screen.
         */
        void onDefaultDepositAccountSelectorClicked(RegistrationActivity registrationActivity);

        void onSetDefaultDepositAccount(Account account);

        void defaultDepositAccountContinueClicked(RegistrationActivity registrationActivity);

        void onSkipOrDoneButtonClicked();

        void onNextClicked(String username, String password);

        void onForgottenDetailsClicked();

        void onConfirmPin(RegistrationActivity registrationActivity, String password);

        void onSkipPinClicked();

        void onConfirmSkipPinClicked();

        void onEnterPin(RegistrationActivity registrationActivity, String newPassword);


        void onDeleteRegistrationListItemClicked(int pos);

        /**
         * Carries the device to remove, whether it is verified, its list position and the
         * otpProvided string.
         */
        void onRemoveDialogButtonClicked(Device device, boolean verified, int pos, String otpProvided);

        void onNetCodeTokenClicked();

        void onNetCodeVerified();

        void onNetCodeSkipClicked();
    }
}
