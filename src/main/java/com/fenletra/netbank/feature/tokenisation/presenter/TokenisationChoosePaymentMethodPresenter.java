/*
 * Drives the screen where the user picks how card payments are verified (wake-and-tap,
 * unlock-and-tap or app-and-tap), either on first setup or when changing an existing choice.
 * onInitialLoad must run first: it sets isInitialProvision from whether the manager already holds
 * a method, fixes the analytics subsection and page name, and in the change case preselects the
 * current method. The click handlers only record the choice in selectedCvm, and onNextClicked
 * routes it either straight to sendServiceRequest or through the friction, lock-screen and
 * compliance steps, which re-enter through onFrictionMessageAccepted, onLockScreenSetupCompleted
 * and onComplianceAccepted. sendServiceRequest ends every path by provisioning cards or sending a
 * change request.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationChoosePaymentMethodView;
import com.fenletra.netbank.utils.UiAuthTools;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class TokenisationChoosePaymentMethodPresenter
    extends BaseMvpPresenter<TokenisationChoosePaymentMethodView>
{
    private UiAuthTools authTools;
    private TokenisationManager tokenisationManager;
    private TokenisationUtilsInterface tokenisationUtils;
    private Analytics analytics;
    /**
     * Stays null until a click handler or the preselection in onInitialLoad sets it; onNextClicked
     * returns early while it is null, which also keeps the switch in trackOnNextClickedInteraction
     * from seeing null.
     */
    private CardholderVerificationMethod selectedCvm;
    /**
     * True when the manager held no method at load time; it picks provisioning over a change
     * request, the completion view argument and the "next-" rather than "confirm-before-"
     * analytics wording.
     */
    private boolean isInitialProvision;
    /**
     * subsection and pageName are set only in the authenticated branch of onInitialLoad and stay
     * null before that; both tracking methods that use them read them as they stand.
     */
    private String subsection;
    private String pageName;
    /**
     * When variation() is true, the preselection in onInitialLoad maps a stored CARD_LIKE to CDCVM
     * instead of selecting wake-and-tap.
     */
    private final RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag;

    public TokenisationChoosePaymentMethodPresenter(
        UiAuthTools authTools,
        TokenisationManager tokenisationManager,
        TokenisationUtilsInterface tokenisationUtils,
        Analytics analytics,
        RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag)
    {
        this.authTools = authTools;
        this.tokenisationManager = tokenisationManager;
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
        this.removeWakeAndTapCvmFlag = removeWakeAndTapCvmFlag;
    }

    /**
     * observeOn moves the result callbacks onto the Android main thread because they call the
     * view. The progress dialog opens on subscription and every outcome hides it. Only a
     * successful response stores selectedCvm in the manager, so on failure the previously stored
     * method is kept.
     */
    private void makeChangeCvmRequestForMastercards()
    {
        subscribe(tokenisationManager.changeCvmMaster(selectedCvm)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Consumer<Subscription>() {
                public void accept(Subscription subscription) throws Exception
                {
                    getView().showProgressDialog();
                }
            }), new Consumer<Response>() {
            public void accept(Response response) throws Exception
            {
                getView().hideProgressDialog();

                // A non-2xx HTTP status arrives here as a normal response, not through the error
                // consumer, so it needs its own check to show the failure dialog.
                if (!response.isSuccessful())
                {
                    getView().showChangeCvmFailedDialog();
                }
                else
                {
                    tokenisationManager.setCardholderVerificationMethod(selectedCvm);
                    getView().showSetUpCompletedView(true);
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable e) throws Exception
            {
                getView().hideProgressDialog();
                getView().showChangeCvmFailedDialog();
            }
        });
    }

    /**
     * Preselection used when wake-and-tap is removed: a stored CARD_LIKE or CDCVM both select
     * unlock-and-tap, e.g. a user on wake-and-tap sees CDCVM chosen. Any other value leaves
     * selectedCvm untouched.
     */
    private void processCvmSelection()
    {
        switch (tokenisationManager.getCardholderVerificationMethod())
        {
            case CARD_LIKE:
            case CDCVM:
                selectedCvm = CardholderVerificationMethod.CDCVM;
                getView().selectUnlockAndTap();
                break;
            case APP_CVM:
                selectedCvm = CardholderVerificationMethod.APP_CVM;
                getView().selectAppAndTap();
                break;
            default:
                break;
        }
    }

    /**
     * One-to-one preselection: each of the three stored methods selects the same method in the
     * view.
     */
    private void processCvmSelectionWithWakeAndTap()
    {
        switch (tokenisationManager.getCardholderVerificationMethod())
        {
            case CARD_LIKE:
                selectedCvm = CardholderVerificationMethod.CARD_LIKE;
                getView().selectWakeAndTap();
                break;
            case CDCVM:
                selectedCvm = CardholderVerificationMethod.CDCVM;
                getView().selectUnlockAndTap();
                break;
            case APP_CVM:
                selectedCvm = CardholderVerificationMethod.APP_CVM;
                getView().selectAppAndTap();
                break;
            default:
                break;
        }
    }

    /**
     * Gate for every method except CARD_LIKE. A missing device lock screen is handled first, then
     * the one-time compliance message, and only then is the request sent. The flow resumes through
     * onLockScreenSetupCompleted or onComplianceAccepted.
     */
    private void processStrictCvmClicked(TokenisableAccount account, boolean lockScreenEnabled)
    {
        if (!lockScreenEnabled)
        {
            getView().showLockScreenRequiredScreen();
        }
        else
        {
            if (!tokenisationUtils.hasSeenComplianceMessage())
            {
                getView().showComplianceDialog();
            }
            else
            {
                sendServiceRequest(account);
            }
        }
    }

    /**
     * The doOnSubscribe block marks the user as provisioned and stores selectedCvm as soon as the
     * request starts. Both are therefore already recorded if provisioning later fails. Completion
     * shows the done view with isInitialProvision, and an error shows the generic error.
     */
    private void provisionMultipleCards(TokenisableAccount account)
    {
        subscribe(tokenisationManager.provisionMultipleCards(account, selectedCvm)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getView().showSettingUpProgressDialog();
                        tokenisationUtils.setHasProvisionedTrue();
                        tokenisationManager.setCardholderVerificationMethod(selectedCvm);
                    }
                }),
            () -> {
                getView().hideProgressDialog();
                getView().showSetUpCompletedView(isInitialProvision);
            },
            new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    getView().hideProgressDialog();
                    getView().showGenericErrorLegacy();
                }
            });
    }

    /**
     * Provisioning needs both a first setup and an account. A first setup with a null account, and
     * every change flow, fall through to the change request.
     */
    private void sendServiceRequest(TokenisableAccount account)
    {
        if (isInitialProvision && account != null)
        {
            provisionMultipleCards(account);
        }
        else
        {
            makeChangeCvmRequestForMastercards();
        }
    }

    /**
     * The friction page and its yes and no events use fixed "settings" labels because
     * showFrictionDialog is reached only from the change branch of onNextClicked.
     */
    private void trackFrictionNoInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-pay-type-warning")
            .interactionWithoutIntPrefix("no")
            .build());
    }

    private void trackFrictionPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-pay-type-warning")
            .build());
    }

    private void trackFrictionYesInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-pay-type-warning")
            .interactionWithoutIntPrefix("yes")
            .build());
    }

    /**
     * Worked example: a first setup choosing APP_CVM sends "next-pin-tap". A change from a stored
     * CDCVM to CARD_LIKE sends "confirm-before-unlock-tap-to-wake-tap". An unknown or null stored
     * method gives an empty segment, as in "confirm-before--to-pin-tap".
     */
    private void trackOnNextClickedInteraction()
    {
        String selectedMode;

        switch (selectedCvm)
        {
            case CARD_LIKE:
                selectedMode = "wake-tap";
                break;
            case CDCVM:
                selectedMode = "unlock-tap";
                break;
            case APP_CVM:
                selectedMode = "pin-tap";
                break;
            default:
                selectedMode = "";
                break;
        }

        String interaction;

        if (isInitialProvision)
        {
            interaction = String.format("next-%s", selectedMode);
        }
        else
        {
            String currentMode;

            // The stored method is read again here rather than cached, and null is mapped to ""
            // before switching because a switch on null would throw.
            CardholderVerificationMethod cardholderVerificationMethod = tokenisationManager
                .getCardholderVerificationMethod();
            if (cardholderVerificationMethod != null)
            {
                switch (cardholderVerificationMethod)
                {
                    case CARD_LIKE:
                        currentMode = "wake-tap";
                        break;
                    case CDCVM:
                        currentMode = "unlock-tap";
                        break;
                    case APP_CVM:
                        currentMode = "pin-tap";
                        break;
                    default:
                        currentMode = "";
                        break;
                }
            }
            else
            {
                currentMode = "";
            }

            interaction = String.format("confirm-before-%s-to-%s", currentMode, selectedMode);
        }

        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection(subsection)
            .pageName(pageName)
            .interactionWithoutIntPrefix(interaction)
            .build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection(subsection)
            .pageName(pageName)
            .build());
    }

    /**
     * Click handlers only record the choice and update the highlight; nothing is sent until
     * onNextClicked.
     */
    public void onAppAndTapClicked()
    {
        selectedCvm = CardholderVerificationMethod.APP_CVM;
        getView().selectAppAndTap();
    }

    public void onComplianceAccepted(TokenisableAccount account)
    {
        // Recording the message as seen before sending keeps processStrictCvmClicked from showing
        // the dialog again on later attempts.
        tokenisationUtils.setHasSeenComplianceMessageTrue();
        sendServiceRequest(account);
    }

    /**
     * Accepting the friction dialog repeats the first-setup routing of onNextClicked: CARD_LIKE
     * goes straight to the request and the other methods pass the lock-screen and compliance gate.
     * Because this runs only in the change flow, the request is a change request.
     */
    public void onFrictionMessageAccepted(TokenisableAccount account, boolean lockScreenEnabled)
    {
        trackFrictionYesInteraction();

        if (selectedCvm == CardholderVerificationMethod.CARD_LIKE)
        {
            sendServiceRequest(account);
        }
        else
        {
            processStrictCvmClicked(account, lockScreenEnabled);
        }
    }

    /**
     * Declining closes the screen with no request sent and nothing stored.
     */
    public void onFrictionMessageDeclined()
    {
        trackFrictionNoInteraction();
        getView().finishView();
    }

    public void onInitialLoad()
    {
        // An unauthenticated user only gets the login screen; all state stays unset, so
        // onNextClicked will return early.
        if (!authTools.userIsAuthenticated())
        {
            getView().showLogin();
        }
        else
        {
            getView().showAppCvmOption();
            // A null stored method means nothing has been set up yet, which makes this a first
            // setup.
            isInitialProvision = tokenisationManager.getCardholderVerificationMethod() == null;

            if (isInitialProvision)
            {
                subsection = "setup";
                pageName = "select-pay-type";
            }
            else
            {
                subsection = "settings";
                pageName = "change-pay-type";

                if (removeWakeAndTapCvmFlag.variation()) {
                    processCvmSelection();
                } else {
                    processCvmSelectionWithWakeAndTap();
                }
                getView().showDoneTextOnButton();
            }
        }
    }

    public void onLockScreenSetupCompleted(TokenisableAccount account)
    {
        sendServiceRequest(account);
    }

    /**
     * In the change flow the checks run in order: same method as stored shows a dialog, cards
     * still provisioning show an error, otherwise the friction dialog asks for confirmation. No
     * request is sent from here in that flow.
     */
    public void onNextClicked(TokenisableAccount account, boolean lockScreenEnabled)
    {
        if (selectedCvm == null)
        {
            return;
        }

        trackOnNextClickedInteraction();

        if (!isInitialProvision)
        {
            if (tokenisationManager.getCardholderVerificationMethod() == selectedCvm)
            {
                getView().showSamePaymentTypeDialog();
            }
            else if (!tokenisationManager.getProvisioningCards().isEmpty().blockingGet())
            {
                // The emptiness check above uses blockingGet, which waits on the calling thread
                // until the provisioning-card source answers.
                getView().showCardsCurrentlyProvisioningError();
            }
            else
            {
                trackFrictionPage();
                getView().showFrictionDialog();
            }
        }
        else
        {
            if (selectedCvm == CardholderVerificationMethod.CARD_LIKE)
            {
                sendServiceRequest(account);
            }
            else
            {
                processStrictCvmClicked(account, lockScreenEnabled);
            }
        }
    }

    public void onUnlockAndTapClicked()
    {
        selectedCvm = CardholderVerificationMethod.CDCVM;
        getView().selectUnlockAndTap();
    }

    public void onViewActive()
    {
        trackPage();
    }

    public void onWakeAndTapClicked()
    {
        selectedCvm = CardholderVerificationMethod.CARD_LIKE;
        getView().selectWakeAndTap();
    }
}
