/*
 * Sends the profile screen to a single sign-on page. The "my_tfn_update_sso" option opens its page
 * at once. Any other option first asks the profile service for a kill-switch value, and if the
 * response reports success, opens a contact-details page. onCreate must run first because it sets
 * the view every helper uses. onDestroy disposes the composite that holds the service
 * subscription.
 */
package com.fenletra.netbank.feature.myprofile;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.customerpreferences.MyContactDetailsResponse;
import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.netbank.feature.myprofile.view.MyProfileView;
import com.fenletra.storage.DataStorage;

import io.reactivex.disposables.CompositeDisposable;

public class MyProfilePresenter
{

    /**
     * Holds the service subscription so onDestroy can cancel it. After disposal, RxJava disposes
     * anything later added to this composite straight away.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MyProfileService myProfileService;
    /**
     * The service result is observed on this scheduler. The module supplies the Android main
     * thread, so the view calls run there.
     */
    private final Scheduler mScheduler;
    private final DataStorage mStorage;
    private MyProfileView mView;
    private String mSsoOption;

    public MyProfilePresenter(MyProfileService myProfileService,
            DataStorage storage,
            Scheduler scheduler)
    {
        this.myProfileService = myProfileService;
        mScheduler = scheduler;
        mStorage = storage;
    }

    public void onCreate(MyProfileView view, String ssoOption)
    {
        mView = view;
        mSsoOption = ssoOption;

        // Calling equals on the constant makes a null option fall through to the kill-switch
        // request instead of throwing.
        if ("my_tfn_update_sso".equals(mSsoOption))
        {
            updateTFN();
        }
        else
        {
            getContactDetailsKillSwitch();
        }
    }

    public void onDestroy()
    {
        compositeDisposable.dispose();
    }

    private void getContactDetailsKillSwitch()
    {
        // Progress is shown before subscribing, and both the response and error callbacks hide it
        // again.
        showProgress(true);
        compositeDisposable.add(myProfileService.getContactDetailsKillSwitchValue()
                .observeOn(mScheduler)
                .subscribe(response -> {
                    showProgress(false);
                    processContactDetailsResponse(response);
                }, e -> {
                    showProgress(false);
                    showGenericErrorMessage();
                }));
    }

    private String getMyDetailsSsoJumpUrl()
    {
        // Only "my_contact_details_sso" picks this URL. Every other option, including null, gets
        // the URL below.
        if ("my_contact_details_sso".equals(mSsoOption))
        {
            return "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=Contact_Details";
        }

        return "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=NB_Client_Number";
    }

    private void processContactDetailsResponse(MyContactDetailsResponse myContactDetailsResponse)
    {
        // A null response shows nothing. The caller has already hidden the progress, so the screen
        // is left as it was.
        if (myContactDetailsResponse != null)
        {
            if (myContactDetailsResponse.isSuccess)
            {
                updateContactDetails();
            }
            else
            {
                if (myContactDetailsResponse.hasMessages())
                {
                    // Only the first message's description is shown, even when the response
                    // carries more than one.
                    showErrorMessage(myContactDetailsResponse.messages.get(0).description);
                }
                else
                {
                    showGenericErrorMessage();
                }
            }
        }
    }

    private void showErrorMessage(String message)
    {
        mView.showErrorMessage(message);
    }

    private void showGenericErrorMessage()
    {
        mView.showGenericErrorMessage();
    }

    private void showProgress(boolean visible)
    {
        mView.showProgress(visible);
    }

    private void updateContactDetails()
    {
        mView.openSsoPage(getMyDetailsSsoJumpUrl());
    }

    private void updateTFN()
    {
        mView.openSsoPage("netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Hamburger");
    }
}
