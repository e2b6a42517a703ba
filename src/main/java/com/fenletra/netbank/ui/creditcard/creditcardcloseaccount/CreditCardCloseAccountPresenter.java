/*
 * Runs the credit card close-account flow for one account. onLoad stores the account and cards,
 * then waits for both the screen content map and an eligibility check off the main thread, and
 * shows either the before-you-begin screen or an ineligible screen. From before-you-begin, the
 * primary button shows closure reasons, onReasonSelected shows a confirmation dialog, and
 * onConfirmationButtonClicked closes the account and shows the success, ineligible or error
 * result. Before the content reaches the view, the populate methods rewrite its sub-item lists in
 * place. The screen field records the current step and steers button handling, cancel handling and
 * analytics page names.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseLoyaltyValues;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardCloseAccountsCancelled;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModel;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.model.CardData;
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.switches.RecurringPaymentsSwitch;
import com.fenletra.netbank.utils.ListUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Every view call goes through getView() from BaseMvpPresenter, including calls inside
 * subscription callbacks, which are delivered on the Android main thread.
 */
public class CreditCardCloseAccountPresenter extends BaseMvpPresenter<CreditCardCloseAccountView> {

    /**
     * These are reason codes that are compared with the first eligibility reason. The same strings
     * are also the content map keys for the debit-balance and credit-balance ineligible screens.
     */
    static final String DEBIT_BALANCE = "OutstandingPayoutAmt";
    static final String CREDIT_BALANCE = "CreditBalance";
    /**
     * The first three are the values stored in screen and are also content map keys.
     * CLOSURE_REASONS is only a content key.
     */
    static final String BEFORE_YOU_BEGIN = "beforeYouBegin";
    static final String NOT_ELIGIBLE = "notEligible";
    static final String SUCCESS_CONFIRMATION = "successConfirmation";
    static final String CLOSURE_REASONS = "closureReasons";
    /**
     * These are content keys only: ERROR supplies the error dialog content and ARE_YOU_SURE
     * supplies the confirmation dialog content.
     */
    private static final String ERROR = "error";
    private static final String ARE_YOU_SURE = "areYouSure";

    private final CreditCardCloseAccountModel creditCardCloseAccountModel;
    private final Analytics analytics;
    private final RecurringPaymentsSwitch recurringPaymentsSwitch;
    private final AwardsHubUpliftSwitch awardsHubUpliftSwitch;
    /**
     * Holds the current step and stays null until an eligibility or close result sets it. The
     * primary button handlers switch on it or call equals on it, so they need it to be set;
     * onViewCancelled compares from the constant side instead.
     */
    protected String screen;
    /**
     * Holds the closure reason chosen in onReasonSelected; it is read only when the confirmation
     * button interaction is tracked.
     */
    private String closerReasonCode;
    /**
     * Maps screen names, reason codes and dialog names to content. It is set in onLoad once the
     * eligibility result carries data, and the later handlers read it, so that result must arrive
     * before they run.
     */
    private HashMap<String, CreditCardCloseAccountContent> content;
    /**
     * The cancelled cards, and the loyalty values two fields below, are stored only on onLoad's
     * eligible path; the success screen reuses them after closing.
     */
    private List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList;
    /**
     * Holds the cards given to onLoad; a non-empty list is needed before recurring payments are
     * offered after success.
     */
    private List<CardData> accountLinkedCards;
    private Account account;
    private CreditCardAccountCloseLoyaltyValues loyaltyValues;

    @Inject
    public CreditCardCloseAccountPresenter(
            CreditCardCloseAccountModel creditCardCloseAccountModel,
            AwardsHubUpliftSwitch awardsHubUpliftSwitch,
            RecurringPaymentsSwitch recurringPaymentsSwitch,
            Analytics analytics) {
        this.creditCardCloseAccountModel = creditCardCloseAccountModel;
        this.analytics = analytics;
        this.recurringPaymentsSwitch = recurringPaymentsSwitch;
        this.awardsHubUpliftSwitch = awardsHubUpliftSwitch;
    }

    /**
     * Single.zip emits one Result only after both the content request and the eligibility request
     * succeed, and an error from either becomes an error of the Single. This reads account, so
     * onLoad must store it before calling. A response with null data gives a failure with no
     * payload. An unsuccessful response gives a failure that carries only the content, so onLoad
     * can still show the ERROR entry. Otherwise the eligibility fields from the response are
     * copied into the builder.
     */
    private Single<Result<CreditCardAccountCloseEligibility, Reason.None>> checkEligibility() {

        return Single
                .zip(
                        creditCardCloseAccountModel.getCreditCardCloseAccountContent(),
                        creditCardCloseAccountModel.getAccountClosureEligibility(
                                account.getAccountNumber(),
                                account.getProductCode()),
                        (configMap, eligibilityResponse) -> {
                            if (eligibilityResponse.data == null) {
                                return Result.failure();
                            } else if (!eligibilityResponse.isSuccessful) {
                                return Result.failure(
                                        new CreditCardAccountCloseEligibility.Builder()
                                                .setContent(configMap)
                                                .build(),
                                        Reason.none()
                                );
                            } else {
                                return Result.success(
                                        new CreditCardAccountCloseEligibility.Builder()
                                                .setIsEligible(eligibilityResponse.data.isEligibleToClose)
                                                .setReasons(eligibilityResponse.data.reasonCodes)
                                                .setContent(configMap)
                                                .setPayoffAmount(eligibilityResponse.data.payoffAmount)
                                                .setCreditBalance(eligibilityResponse.data.creditBalance)
                                                .setLoyaltyValues(eligibilityResponse.data.loyaltyValues)
                                                .setCreditCardCloseAccountsCancelledList(
                                                        eligibilityResponse.data.creditCardCloseAccountsCancelledList)
                                                .build()
                                );
                            }
                        });
    }

    /**
     * Returns the content's sub-item list; the populate methods edit the list returned here in
     * place.
     */
    private List<CreditCardCloseAccountSubContent> getSubContentForAccount(
            CreditCardCloseAccountContent creditCardCloseAccountContent) {
        return creditCardCloseAccountContent.getCreditCardContent();
    }

    /**
     * Maps a screen key to the page name used for analytics. Any screen not listed here, including
     * a null-free unknown value, yields an empty string. A null `screen` also yields an empty
     * string.
     */
    private String getPageName(String screen) {
        if (screen == null) {
            return "";
        }
        switch (screen) {
            case BEFORE_YOU_BEGIN:
                return "beforeyoubegin";
            case NOT_ELIGIBLE:
                return "bus-validation";
            case SUCCESS_CONFIRMATION:
                return "accountclosedsuccess";
            default:
                return "";
        }
    }

    /**
     * Maps the screen to the primary button interaction name; NOT_ELIGIBLE and
     * SUCCESS_CONFIRMATION share done-btn. A switch on a null String throws NullPointerException,
     * so screen must be set before this runs.
     */
    private String getPrimaryButtonInteractionName(String screen) {
        switch (screen) {
            case BEFORE_YOU_BEGIN:
                return "continue-btn";
            case NOT_ELIGIBLE:
            case SUCCESS_CONFIRMATION:
                return "done-btn";
            default:
                return "";
        }
    }

    /**
     * Shows the ineligible screen based only on the first reason code. With no reasons it uses the
     * generic NOT_ELIGIBLE content. For a debit or credit balance it uses that balance's own
     * content, inserts the amount and hides the primary button. For any other code it uses the
     * content stored under that code, or NOT_ELIGIBLE content if there is none. Both the
     * eligibility check and a close response that leaves the card open lead here.
     */
    private void inEligibleToCloseCreditCard(List<String> eligibilityReasons, String payoffAmount, String creditBalance) {
        // Only the two balance cases turn the primary button off.
        boolean shouldShowPrimaryButton = true;
        screen = NOT_ELIGIBLE;
        CreditCardCloseAccountContent creditCardCloseAccountContent;
        List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent;

        if (ListUtils.isEmpty(eligibilityReasons)) {
            creditCardCloseAccountContent = content.get(NOT_ELIGIBLE);
            creditCardCloseAccountSubContent = creditCardCloseAccountContent
                    .getCreditCardContent();
        } else {
            // Reason codes after the first are ignored, both for the screen and for the
            // interaction tracked below.
            String eligibilityReason = eligibilityReasons.get(0);
            switch (eligibilityReason) {
                case DEBIT_BALANCE:
                    creditCardCloseAccountContent = content.get(DEBIT_BALANCE);
                    // Each balance screen needs its own content entry; a missing entry throws
                    // NullPointerException here, with no fallback.
                    Objects.requireNonNull(creditCardCloseAccountContent);
                    creditCardCloseAccountSubContent
                            = getSubContentForAccount(creditCardCloseAccountContent);
                    populateDebitBalance(creditCardCloseAccountSubContent, payoffAmount);
                    shouldShowPrimaryButton = false;
                    break;
                case CREDIT_BALANCE:
                    creditCardCloseAccountContent = content.get(CREDIT_BALANCE);
                    Objects.requireNonNull(creditCardCloseAccountContent);
                    creditCardCloseAccountSubContent
                            = creditCardCloseAccountContent.getCreditCardContent();
                    populateCreditBalance(creditCardCloseAccountSubContent, creditBalance);
                    shouldShowPrimaryButton = false;
                    break;
                default:
                    // Any other reason code is used directly as a content key; for example, code X
                    // shows content.get("X") when that entry exists.
                    creditCardCloseAccountContent = content.get(eligibilityReason);

                    if (creditCardCloseAccountContent == null) {
                        // An unknown code falls back to the generic ineligible content.
                        creditCardCloseAccountContent = content.get(NOT_ELIGIBLE);
                    }
                    creditCardCloseAccountSubContent = creditCardCloseAccountContent.getCreditCardContent();
                    break;
            }
        }
        // The button text always comes from the chosen content entry, even when the balance cases
        // hide the button.
        getView().showIneligibleScreen(
                creditCardCloseAccountContent.getPrimaryButtonText(),
                creditCardCloseAccountSubContent,
                shouldShowPrimaryButton);

        // The page is tracked in every case. The interaction below is tracked only when a reason
        // code exists, and it is named after that code.
        trackNotEligiblePage();

        if (!ListUtils.isEmpty(eligibilityReasons)) {
            trackNotEligibleInteraction(eligibilityReasons.get(0));
        }
    }

    /**
     * Replaces each sub-item that has a payout amount template with a separator, a heading showing
     * the amount, and another separator. For example, payoffAmount 120.50 turns {payout_amount}
     * into <b>$120.50</b>, and the list [A, P, B] becomes [A, separator, heading, separator, B]. A
     * null or empty list is left as it is.
     */
    private void populateDebitBalance(
            List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent,
            String payoffAmount) {
        if (ListUtils.isEmpty(creditCardCloseAccountSubContent)) {
            return;
        }

        ListIterator<CreditCardCloseAccountSubContent> iterator
                = creditCardCloseAccountSubContent.listIterator();

        while (iterator.hasNext()) {

            CreditCardCloseAccountSubContent currentCreditCardCloseAccountSubContent
                    = iterator.next();

            // Only items that carry a payout template are rewritten; all other items are kept in
            // place.
            if (currentCreditCardCloseAccountSubContent.getPayoutAmount() != null) {

                // ListIterator.add inserts before the cursor. After remove, the new items
                // therefore take the removed item's place, and next() carries on with the
                // following original item without revisiting them.
                iterator.remove();

                String debitBalanceContent = currentCreditCardCloseAccountSubContent.getPayoutAmount()
                        .replace(
                                "{payout_amount}",
                                "<b>$" + payoffAmount + "</b>");

                CreditCardCloseAccountSubContent amountSubContent
                        = new CreditCardCloseAccountSubContent
                        .Builder()
                        .setHeading3(debitBalanceContent)
                        .build();

                // This single separator instance is added twice, once on each side of the amount.
                CreditCardCloseAccountSubContent separatorSubContent
                        = new CreditCardCloseAccountSubContent.Builder()
                        .setSeparatorLine(true)
                        .build();

                iterator.add(separatorSubContent);
                iterator.add(amountSubContent);
                iterator.add(separatorSubContent);
            }
        }
    }

    /**
     * Does the same rewrite as populateDebitBalance, but for the refund-due template and the
     * credit balance; for example, 35.00 becomes <b>$35.00</b> in the heading.
     */
    private void populateCreditBalance(
            List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent,
            String creditBalance
    ) {
        if (ListUtils.isEmpty(creditCardCloseAccountSubContent)) {
            return;
        }

        ListIterator<CreditCardCloseAccountSubContent> iterator
                = creditCardCloseAccountSubContent.listIterator();

        while(iterator.hasNext()) {

            CreditCardCloseAccountSubContent currentCreditCardCloseAccountSubContent
                    = iterator.next();

            if(currentCreditCardCloseAccountSubContent.getRefundDue() != null) {
                iterator.remove();

                String refundBalanceContent = currentCreditCardCloseAccountSubContent.getRefundDue()
                        .replace("{refund_due}", "<b>$" + creditBalance + "</b>");

                CreditCardCloseAccountSubContent amountSubContent
                        = new CreditCardCloseAccountSubContent
                        .Builder()
                        .setHeading3(refundBalanceContent)
                        .build();

                CreditCardCloseAccountSubContent separatorSubContent
                        = new CreditCardCloseAccountSubContent
                        .Builder()
                        .setSeparatorLine(true)
                        .build();

                iterator.add(separatorSubContent);
                iterator.add(amountSubContent);
                iterator.add(separatorSubContent);
            }
        }
    }

    /**
     * Rewrites sub-items in list order. A card info entry becomes a separator followed by a name,
     * number and separator for each cancelled card. The awards entry shows the points balance only
     * when the switch is on, loyalty values exist and the model allows it. Redeem-points, link and
     * default entries then depend on that outcome, and ACH info stays only when there is an
     * additional card holder. Each matched entry is removed first, so template entries never reach
     * the view.
     */
    private void populateCreditCardAndAwardsInfo(
            List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContentToPopulate,
            List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList,
            boolean hasAdditionalCardHolder) {
        if (creditCardCloseAccountSubContentToPopulate == null) {
            return;
        }

        ListIterator<CreditCardCloseAccountSubContent> iterator =
                creditCardCloseAccountSubContentToPopulate.listIterator();

        // This is set only while the awards entry is processed, so redeem entries placed before it
        // in the list see false; the order of the content therefore matters.
        boolean isEligibleForRewards = false;

        while (iterator.hasNext()) {

            CreditCardCloseAccountSubContent currentCreditCardCloseAccountSubContent =
                    iterator.next();

            if (currentCreditCardCloseAccountSubContent.getCardInfo() != null) {

                iterator.remove();
                CreditCardCloseAccountSubContent separatorSubContent
                        = new CreditCardCloseAccountSubContent.Builder()
                                .setSeparatorLine(true)
                                .build();
                // This separator opens the card block and is reused to close each card; two cards
                // give [separator, name1, number1, separator, name2, number2, separator].
                iterator.add(separatorSubContent);

                for (CreditCardCloseAccountsCancelled creditCardCloseAccountsCancelled :
                        creditCardCloseAccountsCancelledList) {

                    CreditCardCloseAccountSubContent cardNameSubContent =
                            new CreditCardCloseAccountSubContent.Builder()
                                    .setHeading3(creditCardCloseAccountsCancelled.name)
                                    .build();

                    CreditCardCloseAccountSubContent cardNumberSubContent =
                            new CreditCardCloseAccountSubContent.Builder()
                                    .setHeading3(creditCardCloseAccountsCancelled.number)
                                    .build();

                    iterator.add(cardNameSubContent);
                    iterator.add(cardNumberSubContent);
                    iterator.add(separatorSubContent);

                }
            } else if (currentCreditCardCloseAccountSubContent.getAwardsPoints() != null) {

                iterator.remove();
                // Because of short-circuit evaluation, the model is asked only when the switch is
                // on and loyalty values exist.
                if (awardsHubUpliftSwitch.isAwardsPointsEnabled() &&
                        loyaltyValues != null &&
                        creditCardCloseAccountModel.shouldShowAwardsPoints(
                                loyaltyValues.getPointsBalance(),
                                loyaltyValues.getQantasFrequentFlyerOptIn())) {
                    isEligibleForRewards = true;
                    CreditCardCloseAccountSubContent awardsSubContent =
                            buildCreditCardCloseAccountSubContent(
                                    currentCreditCardCloseAccountSubContent.getAwardsPoints()
                                            .replace(
                                                    "{awardpoints}",
                                                    "<b>" + Format.formatLongWithComma(
                                                            loyaltyValues
                                                                    .getPointsBalance())
                                                            + "</b>"
                                            ));

                    // The points text goes in as a list item where the template entry used to be.
                    iterator.add(awardsSubContent);
                }

            } else if (currentCreditCardCloseAccountSubContent.getRedeemPoints() != null) {
                iterator.remove();
                // When both entries come after the awards entry, exactly one of the redeem-points
                // text and the default text survives: the redeem text when rewards are shown, the
                // default text otherwise.
                if (isEligibleForRewards) {
                    CreditCardCloseAccountSubContent redeemPointsSubContent =
                            new CreditCardCloseAccountSubContent.Builder()
                                    .setListItem(currentCreditCardCloseAccountSubContent
                                            .getRedeemPoints())
                                    .build();
                    iterator.add(redeemPointsSubContent);
                }
            } else if (currentCreditCardCloseAccountSubContent.getRedeemPointsLink() != null
                    && !isEligibleForRewards) {
                iterator.remove();
            } else if (currentCreditCardCloseAccountSubContent.getRedeemPointsDefault() != null) {
                iterator.remove();
                if (!isEligibleForRewards) {
                    CreditCardCloseAccountSubContent redeemPointsSubContent =
                            new CreditCardCloseAccountSubContent.Builder()
                                    .setListItem(currentCreditCardCloseAccountSubContent
                                            .getRedeemPointsDefault())
                                    .build();
                    iterator.add(redeemPointsSubContent);
                }
            } else if (currentCreditCardCloseAccountSubContent.getAchInfo() != null) {
                iterator.remove();
                // onLoad always passes false, so before-you-begin never shows ACH info; only the
                // close response can make it appear.
                if (hasAdditionalCardHolder) {
                    CreditCardCloseAccountSubContent achInfoSubContent =
                            new CreditCardCloseAccountSubContent.Builder()
                            .setListItem(currentCreditCardCloseAccountSubContent
                                    .getAchInfo())
                            .build();
                    iterator.add(achInfoSubContent);
                }
            }
        }
    }

    /**
     * Wraps text as a list-item sub-item.
     */
    private CreditCardCloseAccountSubContent buildCreditCardCloseAccountSubContent(String content) {
        return new CreditCardCloseAccountSubContent
                .Builder()
                .setListItem(content)
                .build();
    }

    /**
     * Sent from onViewCancelled at any step, using the page name of the current screen.
     */
    private void trackCancelViewInteraction() {
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section("maintenance")
                        .subSection("closeaccount")
                        .subSubSection("creditcard")
                        .pageName(getPageName(screen))
                        .interaction("cancel-btn")
                        .productId("SS100")
                        .build());
    }

    private void trackClosureReasonsPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("closurereasons")
                .productId("SS100")
                .build());
    }

    private void trackErrorPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("tech-error")
                .productId("SS100")
                .build());
    }

    private void trackNotEligibleInteraction(String notEligibleReason) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("bus-validation")
                .interaction(notEligibleReason)
                .productId("SS100")
                .build());

    }

    private void trackNotEligiblePage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("bus-validation")
                .productId("SS100")
                .build());
    }

    /**
     * Appends the chosen reason code; for example, code R1 gives areyousurecloseaccount-btn-R1.
     * String.format writes a null code as the text null.
     */
    private void trackOnConfirmationButtonClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("beforeyoubegin")
                .interaction(String.format("%s-%s",
                        "areyousurecloseaccount-btn",
                        closerReasonCode))
                .productId("SS100")
                .build());
    }

    private void trackOnDialogCancelButtonClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("beforeyoubegin")
                .interaction("areyousuremaybelater-btn")
                .productId("SS100")
                .build());
    }
    /**
     * Tracks the primary button for the current screen. On the success screen it also sends a
     * second interaction for the recurring payments link, which has no product id. screen must be
     * non-null, because both the switch and the equals call need it.
     */
    private void trackOnPrimaryButtonClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName(getPageName(screen))
                .interaction(getPrimaryButtonInteractionName(screen))
                .productId("SS100")
                .build());

        // Calling equals on screen, rather than on the constant, means a null screen throws here.
        if (screen.equals(SUCCESS_CONFIRMATION)) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("maintenance")
                    .subSection("closeaccount")
                    .subSubSection("creditcard")
                    .pageName(getPageName(screen))
                    .interaction("recurring-payments-click-to-close")
                    .build());
        }
    }

    private void trackSuccessPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("accountclosedsuccess")
                .productId("SS100")
                .milestone("complete-selfservice")
                .build());
    }

    private void trackBeforeYouBeginPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("maintenance")
                .subSection("closeaccount")
                .subSubSection("creditcard")
                .pageName("beforeyoubegin")
                .productId("SS100")
                .milestone("start-selfservice")
                .build());
    }

    /**
     * Chooses between the two awards hub views using the uplift switch, which is read again on
     * each click.
     */
    void onAwardsRedeemClick() {
        if (awardsHubUpliftSwitch.isAwardsHubUpliftEnabled()) {
            getView().showAwardsHub();
        } else {
            getView().showLegacyAwardsHub();
        }
    }

    /**
     * Tracks the confirmation with the stored reason code, then closes the account on the io
     * scheduler and handles the result on the main thread. onErrorResumeNext turns a stream error
     * into a failed Result, so the subscriber only ever receives a Result. Failures show the ERROR
     * content. A successful response in which the card is still open goes through the ineligible
     * flow, using the response's own reason codes and amounts.
     */
    public void onConfirmationButtonClicked() {
        trackOnConfirmationButtonClickedInteraction();
        getView().showProgressDialog();

        addDisposable(creditCardCloseAccountModel
                .closeAccount(
                        account.getAccountNumber(),
                        account.getProductCode())
                .onErrorResumeNext(Single.just(Result.failure()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeCardResponse -> {
                    getView().hideProgressDialog();
                    // Both flags are needed; a successful response with null data is treated as an
                    // error.
                    if (closeCardResponse.isSuccessful && closeCardResponse.data != null) {
                        if (closeCardResponse.data.isCardClosed) {
                            // screen is set before the content lookup, because it is also the
                            // content key here.
                            screen = SUCCESS_CONFIRMATION;
                            CreditCardCloseAccountContent creditCardCloseAccountContent
                                    = content.get(screen);
                            // If the success content is missing, the progress dialog is already
                            // hidden and nothing else is shown or tracked.
                            if (creditCardCloseAccountContent != null) {
                                populateCreditCardAndAwardsInfo(
                                        getSubContentForAccount(creditCardCloseAccountContent),
                                        creditCardCloseAccountsCancelledList,
                                        closeCardResponse.data.hasAdditionalCardHolder);

                                getView().showSuccessfulConfirmationScreen(
                                        creditCardCloseAccountContent.getPrimaryButtonText(),
                                        creditCardCloseAccountContent.getAlternateButtonText(),
                                        getSubContentForAccount(creditCardCloseAccountContent));

                                trackSuccessPage();
                            }
                        } else {
                            // screen becomes NOT_ELIGIBLE inside this call, so the primary button
                            // then finishes the view.
                            inEligibleToCloseCreditCard(
                                    closeCardResponse.data.reasonCodes,
                                    closeCardResponse.data.payoffAmount,
                                    closeCardResponse.data.creditBalance);
                        }
                    } else {
                        // The error dialog receives the ERROR content from the map stored by
                        // onLoad.
                        getView().showErrorDialog(content.get(ERROR));
                        trackErrorPage();
                    }
                }));
    }

    /**
     * The maybe-later choice ends the flow without closing the account.
     */
    public void onDialogCancelButtonClicked() {
        trackOnDialogCancelButtonClickedInteraction();
        getView().finishView();
    }

    /**
     * This is the entry point and must run before the other handlers, because it stores the
     * account, cards, content and screen. The buy-now-pay-later title is shown at once; content
     * and screen are set only when checkEligibility delivers on the main thread.
     */
    public void onLoad(Account account, List<CardData> cards) {
        getView().forceShowProgressDialog();
        this.account = account;
        accountLinkedCards = cards;

        if (account.isBuyNowPayLater()) {
            getView().showBuyNowPayLaterTitle();
        }

        // As in onConfirmationButtonClicked, onErrorResumeNext turns errors from either zipped
        // request into a failed Result.
        addDisposable(checkEligibility()
                .onErrorResumeNext(Single.just(Result.failure()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eligibilityResponse -> {
                    getView().hideProgressDialog();
                    // Null data means no content is available, so the dialog receives null instead
                    // of the ERROR entry and content stays unset.
                    if (eligibilityResponse.data == null) {
                        getView().showErrorDialog(null);
                        trackErrorPage();
                        return;
                    }
                    content
                            = eligibilityResponse.data.content;
                    // An unsuccessful response still carries content, so the ERROR entry can be
                    // shown.
                    if (!eligibilityResponse.isSuccessful) {
                        getView().showErrorDialog(
                                content.get(ERROR));
                        trackErrorPage();
                        return;
                    }

                    if (eligibilityResponse.data.isEligible) {
                        // BEFORE_YOU_BEGIN makes the primary button open the closure reasons.
                        screen = BEFORE_YOU_BEGIN;
                        CreditCardCloseAccountContent beforeYouBeginContent
                                = content.get(BEFORE_YOU_BEGIN);
                        // These are stored for the success screen, which lists the same cancelled
                        // cards and loyalty values after closing.
                        creditCardCloseAccountsCancelledList
                                = eligibilityResponse.data.creditCardCloseAccountsCancelledList;
                        loyaltyValues = eligibilityResponse.data.loyaltyValues;

                        if (beforeYouBeginContent != null) {
                            // Passes false so that ACH info is dropped from the before-you-begin
                            // content.
                            populateCreditCardAndAwardsInfo(
                                    getSubContentForAccount(beforeYouBeginContent),
                                    creditCardCloseAccountsCancelledList,
                                    false);

                            getView().showBeforeYouBeginScreen(
                                    beforeYouBeginContent.getPrimaryButtonText(),
                                    getSubContentForAccount(beforeYouBeginContent));

                            trackBeforeYouBeginPage();
                        }
                    } else {
                        inEligibleToCloseCreditCard(
                                eligibilityResponse.data.reasons,
                                eligibilityResponse.data.payoffAmount,
                                eligibilityResponse.data.creditBalance);
                    }
                }));
    }

    /**
     * Handles the primary button for the current screen: from before-you-begin it shows the
     * closure reasons, when ineligible it finishes, and on success it reports the result, finishes
     * and may then offer recurring payments. Other screen values do nothing after tracking.
     */
    public void onPrimaryButtonClicked() {
        trackOnPrimaryButtonClickedInteraction();

        switch (screen) {
            case BEFORE_YOU_BEGIN:
                // If there is no closure reasons entry, the error dialog is shown with null
                // content.
                CreditCardCloseAccountContent closureReasonContent = content.get(CLOSURE_REASONS);
                if (closureReasonContent != null) {
                    List<CreditCardClosureReason> closureReasons = closureReasonContent.getReasons();

                    // Sorts the content's own list in place, ascending by display order; orders 3,
                    // 1, 2 come out as 1, 2, 3, and later calls see the sorted list.
                    Collections.sort(
                            closureReasons,
                            (creditCardClosureReasons, t1) -> creditCardClosureReasons.getDisplayOrder()
                                    - t1.getDisplayOrder());

                    getView().showClosureReasonsScreen(closureReasonContent.getTitle(), closureReasons);

                    trackClosureReasonsPage();
                } else {
                    getView().showErrorDialog(null);
                    trackErrorPage();
                }
                break;
            case NOT_ELIGIBLE:
                getView().finishView();
                break;
            case SUCCESS_CONFIRMATION:
                // The result is set before finishing, the same as cancelling on the success screen
                // does.
                getView().setViewResult();
                getView().finishView();

                // The switch is checked first, so the card list is read only when recurring
                // payments are enabled; the view receives what
                // AccountSettingsUtils.getLinkedCardsHashedNumbers returns for those cards.
                if (shouldShowRecurringPayments() && !accountLinkedCards.isEmpty()) {
                    getView().showRecurringPayments(
                            AccountSettingsUtils.getLinkedCardsHashedNumbers(accountLinkedCards));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the code for the confirmation tracking and shows the ARE_YOU_SURE content as the
     * confirmation dialog.
     */
    public void onReasonSelected(String closureReasonCode) {
        closerReasonCode = closureReasonCode;
        getView().showConfirmationDialog(content.get(ARE_YOU_SURE));
    }

    /**
     * Cancelling after success still reports the result, because the account is already closed.
     * `screen` is null if this runs before any screen was set, and then no result is reported.
     */
    public void onViewCancelled() {
        trackCancelViewInteraction();
        if (SUCCESS_CONFIRMATION.equals(screen)) {
            getView().setViewResult();
        }
    }

    /**
     * Reads the recurring payments switch on every call instead of keeping its value.
     */
    public boolean shouldShowRecurringPayments() {
        return recurringPaymentsSwitch.isRecurringPaymentsEnabled();
    }
}
