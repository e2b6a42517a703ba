/*
 * Handles the legacy card settings screen: it records analytics, chooses which view to show for
 * replace, cancel and lock taps, and fetches an encryption public key. onCardLoaded must run
 * before any tap handler that records analytics, because every tracking helper reads the stored
 * card to build its page or sub-section tag. Lock taps read cached lock info asynchronously, and a
 * failure moves the toggle back. getPublicKey keeps its result in a field that getLocalPublicKey
 * returns later, so the key can only be read after that call has succeeded.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter;

import android.text.TextUtils;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.PublicKeyType;
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.ui.legacycardsettings.analytics.CardsAnalyticsTags;
import com.fenletra.netbank.ui.legacycardsettings.model.CardSettingsModel;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.storage.DataStorage;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CardSettingsPresenter extends BaseMvpPresenter<CardSettingsMvp.View> {

    private final CardSettingsModel model;
    private final DebitCardLockInfoModel cardLockInfoModel;
    private final Analytics analytics;
    private final WebTrackerRepository webTrackerRepository;
    private Integer cardId;
    /**
     * Set by onCardLoaded and converted to a domain card each time an analytics tag is built.
     */
    private Card card;
    private boolean isYouthCardServiceInProgress;
    private final DataStorage storage;
    private AuthenticationManager authenticationManager;
    /**
     * Null until getPublicKey succeeds, and then it keeps the last key received.
     */
    private String publicKey;

    public CardSettingsPresenter(CardSettingsModel cardSettingsModel,
                                 DebitCardLockInfoModel cardLockInfoModel,
                                 Analytics analytics,
                                 DataStorage storage,
                                 AuthenticationManager authenticationManager,
                                 WebTrackerRepository webTrackerRepository) {
        this.model = cardSettingsModel;
        this.cardLockInfoModel = cardLockInfoModel;
        this.analytics = analytics;
        this.storage = storage;
        this.webTrackerRepository = webTrackerRepository;
        this.isYouthCardServiceInProgress = false;
        this.authenticationManager = authenticationManager;
    }

    /**
     * Determines whether current time is outside the time required to cancel a debit card.
     * - From 10pm to 5am every day, Australian time
     *
     * @return true if current time is outside time to cancel card. Otherwise false
     */
    private boolean isNotCancelCardTime() {

        Calendar aestCalendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"),
                Locale.ENGLISH);
        int hour = aestCalendar.get(Calendar.HOUR_OF_DAY);

        // Uses the Sydney wall clock with a 24-hour field, so 22:30 gives hour 22 and returns
        // true, while 05:00 gives hour 5 and returns false; this allows online cancellation from
        // 05:00 to 21:59.
        return (hour > 21 || hour < 5);
    }

    public void onCardLoaded(Card card, int cardId) {
        this.card = card;
        this.cardId = cardId;
    }

    public void onTapReplaceCard() {
        trackCardSettingsInteraction("replace-card");
        getView().showReplaceCardView();
    }

    public void onTapCancelCard() {

        trackCardSettingsInteraction("cancel-card");

        // Outside the allowed hours, the user is sent to the call-us view rather than the
        // cancellation form.
        if (isNotCancelCardTime()) {
            getView().showCancelCardCallUsView();
        } else {
            getView().showCancelCardView();
        }
    }

    public void onTapLockCard(final boolean isLockingCard) {

        // Lock state comes from the cached lock info; on failure an error is shown and the toggle
        // returns to its previous position.
        subscribe(cardLockInfoModel.getCachedCardLockInfo(), new Consumer<CardLockInfo>() {

            @Override
            public void accept(CardLockInfo cardLockInfo) {

                getView().showLockCardView(cardLockInfo, isLockingCard);
            }

        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                if (isLockingCard) {
                    getView().disableLockToggle();
                } else {
                    getView().enableLockToggle();
                }
                getView().showGenericErrorLegacy();
            }
        });
    }

    public void onTapActionCancel() {
        trackCardSettingsInteraction("lost-stolen-damaged-cancel");
    }

    /**
     * The user backed out of locking, so the toggle is switched off again; the event is sent with
     * an empty page name, the interaction "cancel" and a "lockcard" sub-section.
     */
    public void cancelCardLockClicked() {
        trackInteraction("", "cancel", "lockcard");
        getView().disableLockToggle();
    }

    /**
     * The user backed out of unlocking, so the toggle is switched back on, with the same analytics
     * event as a cancelled lock.
     */
    public void cancelCardUnlockClicked() {
        trackInteraction("", "cancel", "lockcard");
        getView().enableLockToggle();
    }

    public void onRecurringPaymentsClicked() {
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("cards-accounts")
                        .pageName("card-settings")
                        .interaction("recurring-payments-card-settings")
                        .build());
    }

    private void trackCardSettingsInteraction(String interaction) {

        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("cards-accounts")
                        .pageName(CardsAnalyticsTags.getCardReplacementPageTag(card.toDomainCard()))
                        .interaction(interaction)
                        .build());
    }

    /**
     * The first argument becomes the page name, the second the interaction, and the third goes to
     * the sub-section tag helper together with the current card.
     */
    private void trackInteraction(String lostStolenDamaged, String cancel, String cardLimit) {
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("cards-accounts")
                        .subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(card.toDomainCard(), cardLimit))
                        .pageName(lostStolenDamaged)
                        .interaction(cancel)
                        .build());
    }

    /**
     * Sends a page view rather than an interaction; the second argument picks the sub-section, for
     * example "final-sms" or "final-call", and the first is the page name.
     */
    private void trackPageName(String success, String finalCall) {
        analytics.trackPage(
                new TrackPageDto.Builder()
                        .section("cards-accounts")
                        .subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(card.toDomainCard(), finalCall))
                        .pageName(success)
                        .build());
    }

    public void sendSMSClick() {
        trackPageName("success", "final-sms");
        getView().sendSMS();
    }

    public void callOtherCallHolderClick() {
        trackPageName("success", "final-call");
        getView().callOtherCallHolderClick();
    }

    /**
     * The progress dialog is shown on subscribe and hidden in doFinally, and the failure branches
     * also hide it before showing a dialog.
     */
    public void getPublicKey() {
        subscribe(authenticationManager
                        .getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE)
                        .doOnSubscribe(disposable -> getView().showProgressDialog())
                        .doFinally(() -> getView().hideProgressDialog()),
                result -> {
                    // A successful result with a non-null payload is cast to PublicKeyResponse,
                    // and its key is kept for getLocalPublicKey.
                    if (result.isSuccessful && result.data != null) {
                        publicKey = ((PublicKeyResponse) result.data).getPublicKey();
                    } else if (result.reason.hasErrors()) {
                        // Only the first error is used; if its text is empty, no dialog is shown
                        // at all.
                        String message = result.reason.getErrors().get(0).text;

                        if (!TextUtils.isEmpty(message)) {
                            getView().hideProgressDialog();
                            getView().showFeatureDisabledDialog(message);
                        }
                    } else {
                        getView().hideProgressDialog();
                        getView().showGenericErrorLegacy();
                    }
                },
                throwable -> {
                    getView().hideProgressDialog();
                    getView().showGenericErrorLegacy();
                });
    }

    public String getLocalPublicKey() {
        return publicKey;
    }
}
