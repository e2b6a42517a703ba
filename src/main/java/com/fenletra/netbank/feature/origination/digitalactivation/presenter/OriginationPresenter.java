/*
 * Drives a bank account-opening flow made of numbered pages (0 to 23). It loads remote copy into
 * those pages, picks the fragment for each position, stores the answers on a Customer and reports
 * page and interaction analytics. setOriginationMvpView must run first, since it sets the view and
 * loads the page list that almost every method indexes. requestCQ5Copy then fetches the copy,
 * writes it onto the page details and starts the flow on the view. Fragment navigation and
 * page-tag lookup share flags such as mIsFragmentPoppedFromStack and mAddressLookupIsAvailable, so
 * changing when one method sets or clears them changes what the other reports.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.PageCopy;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest;
import com.fenletra.netbank.data.productorigination.dto.OriginationCopy;
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest;
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationMvpView;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds no threading of its own: the copy callbacks are moved to the Android main thread, and
 * every other method is expected to be called from the view.
 */
public class OriginationPresenter {

    /**
     * Keys under which updatePageTitle stores extra copy on a page; onAcceptTNC and onDeclineTNC
     * read the accept and decline keys back out of a Bundle.
     */
    public static final String KEY_TERMS_AND_CONDITIONS_INLINE_TEXT_MULTIPLE_ACCOUNTS = "TncInlineText";
    public static final String KEY_TERMS_AND_CONDITIONS_TEXT = "TncText";
    public static final String KEY_NETBANK_SAVER_CONDITION = "TncNetbankSaverCondition";
    public static final String KEY_DECLINE_MESSAGE_TITLE = "TncDeclineMessageTitle";
    public static final String KEY_DECLINE_MESSAGE_TEXT = "TncDeclineMessageText";
    public static final String KEY_ACCEPT_MESSAGE_TITLE = "TncAcceptMessageTitle";
    public static final String KEY_ACCEPT_MESSAGE_TEXT = "TncAcceptMessageText";
    /**
     * Tags returned by getPageTag: the three address tags for the multiline address screens, and
     * the birth-date tag once after onDOBError.
     */
    public static final String POSTCODE_TAG = "postcode";
    public static final String SUBURB_TAG = "suburb";
    public static final String STREET_TAG = "street";
    public static final String BIRTH_DATE_UNDER16_TAG = "birthdate-under16";

    /**
     * Pages that trackPage can report; each one maps to one analytics page name.
     */
    public enum Page {
        CONCESSION,
        CONCESSION_INFO,
        SCROLLING_TERMS_CONDITIONS
    }

    /**
     * Content node path sent with every copy request.
     */
    private static final String ORIGINATION_COPY_CQ5_NODE_PATH = "acme-app/sales-framework/product-catalogue/product-lists-ntb/origination-content/v1-0/content.js";
    private OriginationMvpView mOriginationMvpView;

    // Product and customer details
    private Customer mCustomer;

    // CQ5 related items
    private OriginationCopy mOriginationCopy;
    /**
     * Page details indexed by flow position, so index 10 is the confirm-address page and 23 the
     * open-account page; null until setOriginationMvpView runs.
     */
    private List<OriginationPageDetails> mPages;
    /**
     * Stored through setCustomerInfoBasedOnPosition at position 2 and passed on when the customer
     * activity is launched.
     */
    private boolean hasConcessionCard;
    /**
     * Taken from the OCR page copy in updateCopy; stays false when no usable copy arrives, and is
     * then passed to startOrigination.
     */
    private boolean mIsOcrActive;
    private boolean mIsOpeningMultipleAccounts;
    /**
     * Set to false once the confirm-address screen is chosen, and back to true by
     * changeCustomerPostalAddress; getBackStackEntryCount reads it to shift the page index.
     */
    private boolean mAddressLookupIsAvailable = true;
    /**
     * Read and cleared by getBackStackEntryCount when the adjusted back-stack count is 19.
     */
    private boolean mIsFragmentPoppedFromStack;
    /**
     * One-shot flag, cleared together with mIsFragmentPoppedFromStack at count 19.
     */
    private boolean mIsSkippingUnconfirmedPin = false;
    /**
     * When true, onOpenAccountClick shows an error instead of launching, and position 22 builds
     * its fragment in its error state.
     */
    private boolean mIsTncHasError = false;

    private ContentService mContentService;
    private Analytics analytics;

    /**
     * Subscription for the copy request, disposed in onViewDestroyed.
     */
    private Disposable disposable;

    public OriginationPresenter(Customer customer, ContentService contentService, Analytics analytics) {
        this.analytics = analytics;
        mCustomer = customer;
        mContentService = contentService;
    }

    /**
     * Needs the view and page list set first: both callbacks end in startOriginationWithCQ5Copy,
     * which uses the view and, through updateCopy, mPages.
     */
    public void requestCQ5Copy() {
        CQ5CopyRequest copyRequest = new CQ5CopyRequest();
        copyRequest.setContentNodePath(ORIGINATION_COPY_CQ5_NODE_PATH);

        // A response flagged with an error, any failed request, and a request still pending after
        // 10 seconds (timeout raises an error) all start the flow with null copy, so the default
        // page text stays in place.
        disposable = mContentService.getOriginationCopy(copyRequest)
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OriginationCopy>() {
                    @Override
                    public void accept(OriginationCopy originationCopy) throws Exception {
                        if (originationCopy.hasError()) {
                            startOriginationWithCQ5Copy(null);
                        } else {
                            startOriginationWithCQ5Copy(originationCopy);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        startOriginationWithCQ5Copy(null);
                    }
                });

        // Runs after subscribe; when called on the main thread, observeOn queues the result for a
        // later pass of the main loop, so progress is shown before either callback can hide it.
        mOriginationMvpView.showProgress();
    }

    /**
     * Hides the progress, applies copy only when non-null, and then starts the flow with the OCR
     * flag, which the copy may have just changed.
     */
    private void startOriginationWithCQ5Copy(OriginationCopy originationCopy) {
        mOriginationMvpView.hideProgress();

        if (originationCopy != null) {
            updateCopy(originationCopy);
        }
        mOriginationMvpView.startOrigination(mIsOcrActive);
    }

    /**
     * True only when a copy object has been stored and it carries a content document.
     */
    public boolean hasCQ5Copy() {
        return mOriginationCopy != null && mOriginationCopy.contentDocument != null;
    }

    /**
     * Id 0 is the app's own terms link and is tracked with a fixed label. Any other id tracks the
     * given label and opens the URI, each only when non-null.
     */
    public void onTncPageAction(int id, String targetUri, String trackedInteraction) {
        if (id == 0) {
            mOriginationMvpView.openFenletraAppTnc("terms-and-conditions");
            trackInteraction("terms-and-conditions", "acme-app-terms");
        } else {
            if (trackedInteraction != null) {
                trackInteraction("terms-and-conditions", trackedInteraction);
            }
            if (targetUri != null) {
                mOriginationMvpView.openExternalLink(targetUri);
            }
        }
    }

    /**
     * Dialog title and text come from the Bundle under the same keys updatePageTitle stores as
     * page extras; a missing key gives a null string.
     */
    public void onAcceptTNC(Bundle bundle) {
        trackInteraction("terms-and-conditions", "accept");
        mOriginationMvpView.showAcceptTnCDialog(bundle.getString(KEY_ACCEPT_MESSAGE_TITLE),
                bundle.getString(KEY_ACCEPT_MESSAGE_TEXT),
                "terms-and-conditions",
                "accept-dialog-agree",
                "accept-dialog-cancel");
    }

    public void onDeclineTNC(Bundle bundle) {
        trackInteraction("terms-and-conditions", "decline");
        String title = bundle.getString(KEY_DECLINE_MESSAGE_TITLE);
        String message = bundle.getString(KEY_DECLINE_MESSAGE_TEXT);

        mOriginationMvpView.displayDialog(title,
                message,
                "decline-dialog-yes",
                "decline-dialog-no",
                "terms-and-conditions");
    }

    /**
     * Drops the view reference and cancels the copy request if it is still running.
     */
    public void onViewDestroyed() {
        mOriginationMvpView = null;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * mIsTncHasError is set only through setTncHasAnError.
     */
    public void onOpenAccountClick() {
        if (!mIsTncHasError) { // Happy path
            launchCreateNewCustomerActivity();
        } else {
            mOriginationMvpView.showError();
        }
    }

    /**
     * The flag set here is consumed by the next getPageTag call, which returns the under-16
     * birth-date tag once.
     */
    public void onDOBError() {
        mCustomer.isDobError = true;
        mOriginationMvpView.showErrorFragment();
    }

    /**
     * Chooses the analytics tag in priority order: a pending DOB error, then an edited multiline
     * address, then the page at the adjusted back-stack position.
     */
    public String getPageTag() {
        String tag = "";

        if (mCustomer.isDobError) {
            // Cleared here so only one call reports the birth-date tag.
            mCustomer.isDobError = false;
            tag = BIRTH_DATE_UNDER16_TAG;

        } else if (mCustomer.isAddressStateChanged) {
            tag = getAddressOmnitureTag();
        } else {
            tag = getOmniturePageTag();
        }

        // Only the address branch can give null: at a back-stack count other than 9, 10 or 11, the
        // lookup falls back to the page tag, e.g. count 12 with an edited address adjusts to index
        // 11.
        return tag == null ? getOmniturePageTag() : tag;
    }

    public boolean isAddressAvailable() {
        return mCustomer.address != null;
    }

    /**
     * Position 0 pops the address fragment and counts as popped; other positions do not. The value
     * is stored with setMultilineAddress's index mapping and the new fragment is prefilled with
     * getMultilineAddress's mapping, which is shifted by one: position 1 stores the address line
     * but prefills with the locality.
     */
    public void showMultilineAddressUi(int position, String addressLine) {
        if (position == 0) {
            mIsFragmentPoppedFromStack = true;
            mOriginationMvpView.popAddressFragment();
        } else {
            mIsFragmentPoppedFromStack = false;
        }

        mCustomer.isAddressStateChanged = true;
        setMultilineAddress(position, addressLine);
        mOriginationMvpView.showMultilineAddressFragment(position, getMultilineAddress(position));
    }

    /**
     * Marks the navigation as popped so the next page-tag lookup at count 19 is shifted past it.
     */
    public void showAddressConfirmationScreen(String doneText) {
        mIsFragmentPoppedFromStack = true;
        mOriginationMvpView.showAddressConfirmationScreen(doneText, mPages.get(10));
    }

    /**
     * Position 9 is the address step and gets one of three address fragments. Every other position
     * goes to the view with the tag "OriginationFragment" plus the position, e.g.
     * "OriginationFragment14".
     */
    public void goToNextFragment(int currentPosition, boolean isFragmentPoppedFromStack) {
        FragmentTransaction transaction;
        if (currentPosition == 9) {
            transaction = getAddressFragmentTransaction(currentPosition);
        } else {
            transaction = mOriginationMvpView.getFragmentTransactionBasedOnPosition(
                    currentPosition,
                    "OriginationFragment" + currentPosition
            );
        }
        // Runs before the commit so the popped flag is recorded and, for position 23, the top
        // entry is removed before the new fragment goes on the stack.
        popFragment(currentPosition, isFragmentPoppedFromStack);
        mOriginationMvpView.commitFragmentTransaction(transaction, currentPosition);
    }

    /**
     * An edited multiline address takes priority, then an existing address (confirm page using
     * page 10's details), then the lookup fragment for the current position.
     */
    public FragmentTransaction getAddressFragmentTransaction(int currentPos) {
        Fragment fragment = null;
        String fragmentTag;

        if (mCustomer.isAddressStateChanged) {
            AddressRequest address = mCustomer.address;
            String addressString = "";
            if (address != null) {
                addressString = address.getAddressLine();
            }
            fragment = mOriginationMvpView.getMultiLineAddressFragment(addressString);
            fragmentTag = "OriginationFragmentmultiline_address";
        } else if (isAddressAvailable()) {
            // Once the confirm page is shown, later page-tag lookups past count 15 are shifted by
            // one.
            mAddressLookupIsAvailable = false;
            String addressString = mCustomer.getFormattedAddress(mCustomer.address);
            fragment = mOriginationMvpView.getConfirmAddressFragment(addressString, mPages.get(10));
            fragmentTag = "OriginationFragment10";
        } else {
            fragment = mOriginationMvpView.getAddressFragment(currentPos, mPages.get(currentPos));
            fragmentTag = "OriginationFragmentaddress";
        }

        return mOriginationMvpView.getFragmentTransaction(fragmentTag, fragment);
    }

    /**
     * The stored field value is fetched before the switch, so any position that
     * getFieldInfoBaseOnPosition rejects (9, 24 and above, negatives) throws
     * IllegalArgumentException even though the default branch would accept it.
     */
    public Fragment getFragmentBasedOnPosition(int position) {
        Fragment fragment = null;
        String pinValue = getFieldInfoBaseOnPosition(position);

        switch (position) {
            case 0:
                fragment = mOriginationMvpView.getRuntimePermissionsFragment(mPages.get(position));
                break;

            case 1:
            // Positions 1, 11, 15 and 16 share one fragment type and hide the keyboard after it is
            // built.
            case 11:
            case 15:
            case 16:
                fragment = mOriginationMvpView.getCustomerOtherDetailFragment(position, mPages.get(position), pinValue);
                mOriginationMvpView.hideKeyboardView();
                break;

            case 2:
                fragment = mOriginationMvpView.getBcopComplianceFragment(mPages.get(position));
                break;

            case 3:
                fragment = mOriginationMvpView.getBcopComplianceInfoFragment(mPages.get(position));
                break;
            case 4:
                fragment = mOriginationMvpView.getOcrLandingFragment(mPages.get(position));
                break;

            case 5:
                // Prefilled from the names and birth date stored on the customer rather than from
                // page copy.
                fragment = mOriginationMvpView.getOcrConfirmationFragment(mCustomer.firstName, mCustomer.middleName,
                        mCustomer.lastName, mCustomer.dateOfBirth);
                break;

            case 14:
                fragment = mOriginationMvpView.getConfirmEmailFragment(mCustomer.email, mPages.get(position));
                break;
            case 18:
            case 19:
                mOriginationMvpView.hideKeyboardView();
                fragment = mOriginationMvpView.getPinFragment(position, mPages.get(position), pinValue);
                break;
            case 20:
                fragment = mOriginationMvpView.getPrivacyNoticeFragment();
                break;
            case 21:
                fragment = mOriginationMvpView.getScrollingTermsConditionsFragment(mPages.get(position));
                break;
            case 22:
                fragment = mOriginationMvpView.getReadTermsConditionsFragment(mIsTncHasError);
                break;
            case 23:
                fragment = mOriginationMvpView.getTnCFragment(mPages.get(23));
                break;
            default:
                // Covers 6, 7, 8, 10, 12, 13 and 17, each prefilled with its stored field value.
                fragment = mOriginationMvpView.getCustomerPersonalDetailFragment(position, mPages.get(position), pinValue);
                break;
        }

        return fragment;
    }

    /**
     * Stores the answer before navigating, so the value passed at account launch matches the
     * choice. Yes moves to position 3; no starts the main flow.
     */
    public void onConcessionCardResponse(boolean hasConcessionCard) {
        setCustomerInfoBasedOnPosition(hasConcessionCard, 2);

        if (hasConcessionCard) {
            goToNextFragment(3, false);
            trackInteraction("concession-card", "yes");
        } else {
            mOriginationMvpView.startOriginationFlow();
            trackInteraction("concession-card", "no");
        }
    }

    public void onConcessionFindOutMore(String findOutMoreLink) {
        trackInteraction("concession-card-info", "find-out-more");
        mOriginationMvpView.openExternalLink(findOutMoreLink);
    }

    /**
     * The interaction label depends on the pension-card answer; either way the main flow starts.
     */
    public void onConcessionContinue(boolean hasPensionCard) {

        trackInteraction("concession-card-info",
                hasPensionCard ? "continue-opening-accounts" :
                        "continue-smart-access"
                );
        mOriginationMvpView.startOriginationFlow();
    }

    public void trackPage(Page page) {
        // All three enum values set a page name; every page report is in the "origination"
        // section.
        TrackPageDto.Builder builder = new TrackPageDto.Builder().section("origination");

        switch (page) {
            case CONCESSION:
                builder.pageName("concession-card");
                break;
            case CONCESSION_INFO:
                builder.pageName("concession-card-info");
                break;
            case SCROLLING_TERMS_CONDITIONS:
                builder.pageName("terms-and-conditions");
            default:
        }


        analytics.trackPage(builder.build());
    }

    public void trackInteraction(String pageName, String interactionName) {
        TrackInteractionDto trackInteractionDto = new TrackInteractionDto.Builder()
                .section("origination")
                .pageName(pageName)
                .interaction(interactionName)
                .build();
        analytics.trackInteraction(trackInteractionDto);
    }

    /**
     * An empty array tracks nothing. The first id is reported as the sale-start milestone, and a
     * second id as the cross-sell milestone only when exactly two ids are given; with three or
     * more only the first is reported.
     */
    public void trackMilestone(String pageName, String interaction, String[] productIds) {
        if (productIds.length == 0) {
            return;
        }

        TrackInteractionDto trackInteractionDto = new TrackInteractionDto.Builder()
                .section("origination")
                .pageName(pageName)
                .interaction(interaction)
                .productId(productIds[0])
                .milestone("sale-start")
                .build();
        analytics.trackInteraction(trackInteractionDto);

        if (productIds.length == 2) {
            trackInteractionDto = new TrackInteractionDto.Builder()
                    .section("origination")
                    .pageName(pageName)
                    .interaction(interaction)
                    .productId(productIds[1])
                    .milestone("xsell-sale-start")
                    .build();
            analytics.trackInteraction(trackInteractionDto);
        }
    }

    /**
     * Re-reads the page list on every call; this must happen before requestCQ5Copy or any
     * navigation method, since they index mPages.
     */
    public void setOriginationMvpView(OriginationMvpView originationMvpView) {
        mOriginationMvpView = originationMvpView;
        mPages = OriginationPageDetails.getPages();
    }

    /**
     * Stores the copy even when it has no content document; hasCQ5Copy then returns false and no
     * page is changed.
     */
    private void updateCopy(OriginationCopy originationCopy) {
        mOriginationCopy = originationCopy;

        if (!hasCQ5Copy()) {
            return;
        }

        // Positions 5, 20 and 22 get no copy and keep their default text.
        for (int i = 0; i <= 23; i++) {
            switch (i) {
                case 0: // Permissions page
                    updatePageTitle(i, mOriginationCopy.contentDocument.permissionsPage);
                    break;
                case 1:
                    updatePageTitle(i, mOriginationCopy.contentDocument.instructionPage);
                    break;
                case 2:
                    updatePageTitle(i, mOriginationCopy.contentDocument.bcopCompliance);
                    break;
                case 3:
                    updatePageTitle(i, mOriginationCopy.contentDocument.concessionInfo);
                    break;
                case 4:
                    PageCopy ocrPageCopy = mOriginationCopy.contentDocument.ocrPage;

                    // This is the only place the OCR flag changes, so the flag follows the remote
                    // copy.
                    mIsOcrActive = ocrPageCopy.isActive;
                    updatePageTitle(i, ocrPageCopy);
                    break;
                case 6:
                    updatePageTitle(i, mOriginationCopy.contentDocument.firstNamePage);
                    break;
                case 7:
                    updatePageTitle(i, mOriginationCopy.contentDocument.middleNamePage);
                    break;
                case 8:
                    updatePageTitle(i, mOriginationCopy.contentDocument.lastNamePage);
                    break;
                case 9:
                    updatePageTitle(i, mOriginationCopy.contentDocument.homeAddressPage);
                    break;
                case 10:
                    updatePageTitle(i, mOriginationCopy.contentDocument.confirmAddress);
                    break;
                case 11:
                    updatePageTitle(i, mOriginationCopy.contentDocument.titlePage);
                    break;
                case 12:
                    updatePageTitle(i, mOriginationCopy.contentDocument.mobileNumberPage);
                    break;
                case 13:
                    updatePageTitle(i, mOriginationCopy.contentDocument.emailPage);
                    break;
                case 14:
                    updatePageTitle(i, mOriginationCopy.contentDocument.confirmEmailAddressPage);
                    break;
                case 15:
                    updatePageTitle(i, mOriginationCopy.contentDocument.birthDatePage);
                    break;
                case 16:
                    updatePageTitle(i, mOriginationCopy.contentDocument.getSecurePage);
                    break;
                case 17:
                    updatePageTitle(i, mOriginationCopy.contentDocument.passwordPage);
                    break;
                case 18:
                    updatePageTitle(i, mOriginationCopy.contentDocument.setPinPage);
                    break;
                case 19:
                    updatePageTitle(i, mOriginationCopy.contentDocument.confirmPinPage);
                    break;
                case 20:
                    break;
                case 21:
                    updatePageTitle(i, mOriginationCopy.contentDocument.termsAndConditions);
                    break;
                case 22:
                    break;
                case 23:
                    PageCopy page = mOriginationCopy.contentDocument.openAccountPage;
                    if (page != null) {
                        // Changes the shared copy object itself, so setIsOpeningMultipleAccounts
                        // must be called before the copy arrives. With multiple accounts, both the
                        // headline and the inline text are replaced; otherwise only the inline
                        // text is.
                        if (mIsOpeningMultipleAccounts) {
                            page.headlineText = page.headlineTextForMultipleAccounts;
                            page.inlineText = page.inlineTextForMultipleAccountsWithTermsAndConditions;
                        } else {
                            page.inlineText = page.inlineTextWithTermsAndConditions;
                        }
                    }
                    updatePageTitle(i, page);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Overwrites a page field only when the copy value is non-empty, so blank remote fields keep
     * the defaults from the page list. A null copy leaves the page untouched.
     */
    private void updatePageTitle(int pos, PageCopy copy) {
        OriginationPageDetails page = mPages.get(pos);

        if (copy == null) {
            return;
        }

        if (!TextUtils.isEmpty(copy.headlineText)) {
            page.setTitleCopy(copy.headlineText);
        }

        if (!TextUtils.isEmpty(copy.inlineText)) {
            page.setSubTitle(copy.inlineText);
        }

        if (!TextUtils.isEmpty(copy.primaryActionText)) {
            page.setPrimaryActionText(copy.primaryActionText);
        }

        if (!TextUtils.isEmpty(copy.secondaryActionText)) {
            page.setSecondaryActionText(copy.secondaryActionText);
        }

        if (!TextUtils.isEmpty(copy.secondaryActionTextMulti)) {
            page.setSecondaryActionTextMulti(copy.secondaryActionTextMulti);
        }

        if (!TextUtils.isEmpty(copy.primaryActionUri)) {
            page.setPrimaryActionUri(copy.primaryActionUri);
        }

        if (!TextUtils.isEmpty(copy.inlineTextForMultipleAccounts)) {
            page.putExtra(KEY_TERMS_AND_CONDITIONS_INLINE_TEXT_MULTIPLE_ACCOUNTS,
                            copy.inlineTextForMultipleAccounts);
        }

        if (!TextUtils.isEmpty(copy.termsAndConditionsText)) {
            page.putExtra(KEY_TERMS_AND_CONDITIONS_TEXT,
                    copy.termsAndConditionsText);
        }

        if (!TextUtils.isEmpty(copy.netbankSaverCondition)) {
            page.putExtra(KEY_NETBANK_SAVER_CONDITION,
                    copy.netbankSaverCondition);
        }

        if (!TextUtils.isEmpty(copy.declineMessageTitle)) {
            page.putExtra(KEY_DECLINE_MESSAGE_TITLE, copy.declineMessageTitle);
        }

        if (!TextUtils.isEmpty(copy.declineMessageText)) {
            page.putExtra(KEY_DECLINE_MESSAGE_TEXT, copy.declineMessageText);
        }

        if (!TextUtils.isEmpty(copy.acceptMessageTitle)) {
            page.putExtra(KEY_ACCEPT_MESSAGE_TITLE, copy.acceptMessageTitle);
        }

        if (!TextUtils.isEmpty(copy.acceptMessageText)) {
            page.putExtra(KEY_ACCEPT_MESSAGE_TEXT, copy.acceptMessageText);
        }

        // Unlike the text fields, page actions are passed on for every non-null copy, empty or
        // not.
        page.putPageActions(copy.pageActions);
    }

    /**
     * Position 9 and every position above 23 or below 0 throw; positions with no customer field
     * give an empty string; the rest give the stored value, which may be null.
     */
    private String getFieldInfoBaseOnPosition(int pos) {
        String fieldValue = null;

        switch (pos) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 14:
            case 16:
            case 20:
            case 21:
            case 22:
            case 23:
                fieldValue = "";
                break;
            case 6:
                fieldValue = mCustomer.firstName;
                break;
            case 7:
                fieldValue = mCustomer.middleName;
                break;
            case 8:
                fieldValue = mCustomer.lastName;
                break;
            case 11:
                fieldValue = mCustomer.title;
                break;
            case 12:
                fieldValue = mCustomer.mobileNumber;
                break;
            case 13:
                fieldValue = mCustomer.email;
                break;
            case 15:
                fieldValue = mCustomer.dateOfBirth;
                break;
            case 17:
                fieldValue = mCustomer.password;
                break;
            case 18:
            case 19:
                fieldValue = mCustomer.pin;
                break;
            default:
                throw new IllegalArgumentException("Invalid pos : " + pos);
        }

        return fieldValue;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public AddressRequest getCustomerAddress() {
        return mCustomer.address;
    }

    public void setCustomer(Customer customer) {
        mCustomer = customer;
    }

    /**
     * Casts the value by position, so a value of the wrong type throws ClassCastException, and a
     * null at position 2 throws on unboxing. Positions 16, 20 and unlisted ones are ignored.
     */
    public void setCustomerInfoBasedOnPosition(Object value, int pos) {
        switch (pos) {
            case 2:
                hasConcessionCard = (Boolean) value;
                break;
            case 6:
                mCustomer.firstName = (String) value;
                break;
            case 7:
                mCustomer.middleName = (String) value;
                break;
            case 8:
                mCustomer.lastName = (String) value;
                break;
            case 11:
                mCustomer.title = (String) value;
                break;
            case 12:
                mCustomer.mobileNumber = (String) value;
                break;
            case 13:
                mCustomer.email = (String) value;
                break;
            case 15:
                mCustomer.dateOfBirth = (String) value;
                break;
            case 16:
                break;
            case 17:
                mCustomer.password = (String) value;
                break;
            // Positions 18 and 19 write the same field, so the confirm-PIN value replaces the
            // set-PIN value.
            case 19:
                mCustomer.pin = (String) value;
                break;
            case 18:
                mCustomer.pin = (String) value;
                break;
            case 20:
                break;
            case 10:
                // A null address is ignored so an address already stored is kept.
                if (value != null) {
                    mCustomer.address = (AddressRequest) value;
                }
                break;
            default:
                    break;
        }
    }

    /**
     * A null or empty value changes nothing and creates no address. Otherwise the address is
     * created on first use, with position 1 as the address line, 2 as the locality (upper-cased,
     * so "richmond" becomes "RICHMOND"), 3 as the postcode and any other position, including 0, as
     * the state.
     */
    public void setMultilineAddress(int pos, String value) {
        if (value != null && !value.isEmpty()) {
            if (mCustomer.address == null) {
                mCustomer.address = new AddressRequest();
            }

            if (pos == 1) {
                mCustomer.address.setAddressLine(value);
            } else if (pos == 2) {
                mCustomer.address.setLocality(value.toUpperCase());
            } else if (pos == 3) {
                mCustomer.address.setPostCode(value);
            } else {
                mCustomer.address.setState(value);
            }
        }
    }

    public void setIsOpeningMultipleAccounts(boolean isOpeningMultipleAccounts) {
        mIsOpeningMultipleAccounts = isOpeningMultipleAccounts;
    }

    public void setTncHasAnError(boolean tncHasAnError) {
        mIsTncHasError = tncHasAnError;
    }

    /**
     * Returns null when there is no address; position 0 reads the address line, 1 the locality and
     * any other position the postcode.
     */
    public String getMultilineAddress(int pos) {
        String addressValue = null;
        AddressRequest addressRequest = mCustomer.address;

        if (addressRequest != null) {
            // Handle multiline address input and confirmation.
            if (pos == 0) {
                addressValue = addressRequest.getAddressLine();
            } else if (pos == 1) {
                addressValue = addressRequest.getLocality();
            } else {
                addressValue = addressRequest.getPostCode();
            }
        }

        return addressValue;
    }

    private void launchCreateNewCustomerActivity() {
        mOriginationMvpView.launchCreateNewCustomerActivity(mCustomer, hasConcessionCard);
    }

    public void setFragmentPoppedFromStack(boolean fragmentPoppedFromStack) {
        this.mIsFragmentPoppedFromStack = fragmentPoppedFromStack;
    }

    public boolean isFragmentPoppedFromStack() {
        return mIsFragmentPoppedFromStack;
    }

    private void popFragment(int currentPos, boolean isFragmentPoppedFromStack) {
        mIsFragmentPoppedFromStack = isFragmentPoppedFromStack;

        // Only the open-account position pops, and only when the move is marked as popped.
        if (currentPos == 23 && isFragmentPoppedFromStack) {
            // Removes the top back stack entry before the open-account page is committed
            mOriginationMvpView.popBackStackImmediate();
        }
    }

    // //////////////////////////////////////////////////////////////////////
    // Tracking
    // //////////////////////////////////////////////////////////////////////

    private String getAddressOmnitureTag() {
        // Maps the raw back-stack count to a multiline address tag: 9 is the street, 10 the
        // suburb, 11 the postcode; any other count gives null.
        int backStackCount = mOriginationMvpView.getBackStackCount();
        String tag = null;

        if (backStackCount - 1 == 8) {
            tag = STREET_TAG;
        } else if (backStackCount - 2 == 8) {
            tag = SUBURB_TAG;
        } else if (backStackCount - 3 == 8) {
            tag = POSTCODE_TAG;
        }

        return tag;
    }

    /**
     * Reads a freshly fetched page list at the adjusted count; a count at or past its size gives
     * an empty tag, which getPageTag returns as is.
     */
    private String getOmniturePageTag() {
        int backStackCount = getBackStackEntryCount();
        String pageTag = "";

        if (backStackCount < OriginationPageDetails.getPages().size()) {
            pageTag = ((OriginationPageDetails) OriginationPageDetails.getPages().get(backStackCount)).getPageTag();
        }

        return pageTag;
    }

    /**
     * The adjustments run in order and each sees the last one's result: with an edited address and
     * the confirm page shown, a raw count of 17 drops to 16 and rises back to 17.
     */
    private int getBackStackEntryCount() {
        int backStackCount = mOriginationMvpView.getBackStackCount();

        if (mCustomer.isAddressStateChanged) {
            // The multiline address screens are not part of the page tag collection
            if (backStackCount > 9) {
                backStackCount--;
            }
        }

        if (!mAddressLookupIsAvailable) {
            // The confirm address screen is not part of the page tag collection
            if (backStackCount > 15) {
                backStackCount++;
            }
        }

        // At an adjusted count of 19 after a pop or a skipped PIN confirmation, the index moves to
        // 20 and both flags are cleared, so the shift happens once.
        if ((mIsFragmentPoppedFromStack || mIsSkippingUnconfirmedPin) && backStackCount == 19) {
            backStackCount++;
            mIsFragmentPoppedFromStack = false;
            mIsSkippingUnconfirmedPin = false;
        }

        return backStackCount;
    }

    /**
     * Clears the address and re-enables lookup, so the next page-tag lookups stop shifting for the
     * confirm page, then replaces the address fragment with the lookup screen using page 9's
     * details.
     */
    public void changeCustomerPostalAddress() {
        mCustomer.address = null;

        mIsFragmentPoppedFromStack = true;
        mAddressLookupIsAvailable = true;

        mOriginationMvpView.popAddressFragment();
        mOriginationMvpView.showAddressFragment(mPages.get(9));
    }

    /**
     * Leaves the navigation flags unchanged, unlike changeCustomerPostalAddress.
     */
    public void clearAddress() {
        mCustomer.address = null;
    }

    public void setSkippingUnConfirmedPin(boolean skippingUnconfirmedPin) {
        mIsSkippingUnconfirmedPin = skippingUnconfirmedPin;
    }
}
