/*
 * Runs the Essential Super guarantee notification screens: it takes either an account or a push
 * payload, loads CMS content, picks a screen by notification type, and sends analytics for pages
 * and taps. With an account, onViewCreated loads the contact details at once. With a payload,
 * readPayload first fills type, contentPath and accountHash, and then the notification content is
 * loaded. The loaded response, type, account and current_scene are shared mutable state that later
 * onNextClicked and getSuperGuaranteeForm calls depend on. Each failure path in the notification
 * load goes through showRetry, which puts current_scene at 4 so the next tap reloads instead of
 * acting on type.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.presenter;

import io.reactivex.Single;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountsmgr.presenter.AccountSettingPresenter;
import com.fenletra.netbank.feature.essuperguaranteeshare.model.SuperGuaranteeNotificationContent;
import com.fenletra.netbank.feature.essuperguaranteeshare.view.ESSuperGuaranteeView;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsGetDocument;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.utils.AppUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;

public class ESSuperGuaranteePresenter extends BaseMvpPresenter<ESSuperGuaranteeView> {
    /**
     * This is the analytics section for every page and interaction event here, except the share
     * event in getSuperGuaranteeForm, which uses its own section.
     */
    private static final String TAG_SECTION = "ess-super-notifications";

    /**
     * Content path of the super guarantee account details.
     */
    private static final String SUPER_GUARANTEE_ACCOUNT_DETAILS = "fenletra-app/essential-super/sg-form/content.js";
    private static final String TAG_SUPER_FOUND_LANDING_PAGE = "super-found-landing-page";
    private static final String TAG_PAYMENT_STOPPED_LANDING_PAGE = "payment-stopped-landing-page";
    private static final String TAG_SUPER_FOUND_LANDING_PAGE_ERROR = "landing-page-error";

    private final ContentService contentService;
    private final EssentialSuperContentService essentialSuperContentService;
    private final CustomerDocumentsService customerDocumentsService;
    private final StatementSummaryUtils statementSummaryUtils;
    private final Analytics analytics;
    private AccountsModel accountsModel;

    /**
     * Holds the first content entry from the last notification load, or null.
     * showSuperGuaranteeFound reads its link from this field.
     */
    private SuperGuaranteeNotificationContent response;
    private String type;
    private String contentPath;
    /**
     * A value of 4 marks the retry screen as shown, and 5 marks that a retry was started. Any
     * other value, including the default 0, lets onNextClicked act on type.
     */
    private int current_scene;

    /**
     * Set from the payload key "ac". It is resolved to an account only when the
     * contribution-stopped action is tapped.
     */
    private String accountHash;
    private Account account;

    public ESSuperGuaranteePresenter(ContentService contentService,
                                     EssentialSuperContentService essentialSuperContentService,
                                     CustomerDocumentsService customerDocumentsService,
                                     StatementSummaryUtils statementSummaryUtils,
                                     Analytics analytics,
                                     AccountsModel accountsModel
    ) {
        this.contentService = contentService;
        this.essentialSuperContentService = essentialSuperContentService;
        this.customerDocumentsService = customerDocumentsService;
        this.statementSummaryUtils = statementSummaryUtils;
        this.analytics = analytics;
        this.accountsModel = accountsModel;
    }

    /**
     * Requires account to have been set by onViewCreated or by the contribution-stopped branch of
     * onNextClicked. It tracks the share, fetches the proof document for that account, writes it
     * to a file, and passes the result to the view to share.
     */
    public void getSuperGuaranteeForm() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("accounts-view")
                .subSection("ess-super-account-settings")
                .pageName("sg-native-screen")
                .milestone("complete-selfservice")
                .productId("510")
                .interaction("share").build());

        // Both the success and the error callback hide this dialog, so it never stays open after
        // the request ends.
        getView().showProgressDialog();

        subscribe(customerDocumentsService.getOnlineProofOfDocument(
                        new OnlineDocsGetDocument(
                                account.getAccountNumber(),
                                account.getProductCode(),
                                AccountSettingPresenter.ESSENTIAL_SUPER_DOCUMENT_TYPE,
                                AppUtils.getApplicationVersionName(),
                                "Android",
                                BaseServiceFacade.OS_VERSION
                        )
                ).flatMap(document -> {
                            // A null or zero-length document becomes an error. This sends the flow
                            // to showError instead of sharing an empty file.
                            if (document.podDocument != null && document.podDocument.length() > 0) {
                                try {
                                    return Single.just(statementSummaryUtils
                                            .saveStatementToFile(document.podDocument));
                                } catch (IOException e) {
                                    // The IOException from writing the file is wrapped in an error
                                    // Single, so it reaches the same error callback rather than
                                    // being thrown out of flatMap.
                                    return Single.error(e);
                                }
                            }
                            return Single.error(new Throwable("Empty podDocument"));
                        }
                ),
                (uri) -> {
                    getView().hideProgressDialog();
                    getView().shareSuperGuaranteeForm(uri);
                },
                (e) -> {
                    getView().hideProgressDialog();
                    getView().showError();
                }
        );
    }

    /**
     * Loads the super guarantee account details content and shows it for the given account.
     *
     * @param account account
     */
    private void getSuperGuaranteeContactDetails(Account account) {
        getView().forceShowProgressDialog();
        subscribe(essentialSuperContentService.getSuperDetailContent(new CmsRequest(SUPER_GUARANTEE_ACCOUNT_DETAILS)), response -> {
            getView().hideProgressDialog();
            // The validity check lets an empty content list through, so the emptiness test below
            // is still needed to reach showError.
            if (isSuperDetailResponseValid(response)) {
                // Only the first entry is used. With two entries, the first is shown and the
                // second is ignored.
                final SuperContentResponse superContentResponse = response.contentDocument.content.isEmpty()
                        ? null : response.contentDocument.content.get(0);
                if (superContentResponse != null) {
                    getView().updateSGAccountDetails(superContentResponse, account);
                } else {
                    getView().showError();
                }
            } else {
                getView().showError();
            }
        }, e -> {
            getView().hideProgressDialog();
            getView().showError();
        });
    }

    /**
     * Returns true only when the response exists, errors is null or empty, and both
     * contentDocument and its content list are non-null. An empty content list still counts as
     * valid.
     */
    private boolean isSuperDetailResponseValid(CmsResponse<SuperContentResponse> response) {
        return response != null && (response.errors == null || response.errors.isEmpty()
        ) && (response.contentDocument != null && response.contentDocument.content != null);
    }

    /**
     * Loads the notification content from the payload's content path and shows the matching screen.
     */
    private void getSuperGuaranteeContent() {
        getView().forceShowProgressDialog();
        // contentPath comes from the payload key "exp". The same path is requested again on every
        // retry from onNextClicked.
        subscribe(contentService.getSuperGuaranteeNotificationContent(new CmsRequest(contentPath)),
                new Consumer<CmsResponse<SuperGuaranteeNotificationContent>>() {
                    @Override
                    public void accept(CmsResponse<SuperGuaranteeNotificationContent> response) {
                        getView().hideProgressDialog();
                        // The first entry is stored in the field so that a later tap can open its
                        // primaryActionUrl. The field is null when the document or its list is
                        // missing or empty.
                        ESSuperGuaranteePresenter.this.response = response.contentDocument != null
                                && response.contentDocument.content != null
                                && !response.contentDocument.content.isEmpty()
                                ? response.contentDocument.content.get(0) : null;
                        if (ESSuperGuaranteePresenter.this.response != null) {
                            // type chooses both the screen and the page tag. Any other type shows
                            // retry even when content was loaded.
                            switch (type) {
                                case "employercontributionstopped":
                                    getView().showSuperGuaranteeStopped(ESSuperGuaranteePresenter.this.response);
                                    trackPage(TAG_PAYMENT_STOPPED_LANDING_PAGE);
                                    break;
                                case "othersuperfound":
                                    getView().showOtherSuperFound(ESSuperGuaranteePresenter.this.response);
                                    trackPage(TAG_SUPER_FOUND_LANDING_PAGE);
                                    break;
                                default:
                                    showRetry();
                                    break;
                            }
                        } else {
                            showRetry();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        getView().hideProgressDialog();
                        showRetry();
                    }
                });

    }

    /**
     * Each matching key overwrites its field, so a later duplicate wins. For example, type=a
     * followed by type=b leaves type as "b". Unknown keys are ignored, and a null list leaves
     * every field unchanged.
     */
    private void readPayload(ArrayList<FcmPayloadKeyValuePair> arguments) {
        if (arguments != null) {
            for (FcmPayloadKeyValuePair fcm : arguments) {
                String argument = fcm.key;
                switch (argument) {
                    case "type":
                        type = fcm.value;
                        break;
                    case "exp":
                        contentPath = fcm.value;
                        break;
                    case "ac":
                        accountHash = fcm.value;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showRetry() {
        getView().showRetry();
        trackPage(TAG_SUPER_FOUND_LANDING_PAGE_ERROR);
        // This must run after the view shows retry so that the next onNextClicked reloads content
        // instead of reading type.
        current_scene = 4;
    }

    private void showSuperGuaranteeDetails(ArrayList<FcmPayloadKeyValuePair> arguments) {
        readPayload(arguments);
        // Without a type from the payload, nothing is loaded and the view is left unchanged.
        if (type != null) {
            getSuperGuaranteeContent();
        }
    }

    /**
     * Opens the deep link of the other super account suggested.
     */
    private void showSuperGuaranteeFound() {
        // Navigation happens only when StringUtils reports the stored link as non-empty. Otherwise
        // the tap opens nothing, although onNextClicked still records the consolidate interaction.
        if (!StringUtils.isEmpty(response.primaryActionUrl)) {
            getView().openDeepLink(response.primaryActionUrl);
        }
    }

    private void trackPage(String sceneName) {
        analytics.trackPage(new TrackPageDto.Builder()
                .section(TAG_SECTION)
                .pageName(sceneName)
                .build());
    }

    public void onNextClicked() {
        // In the retry state a tap clears the view, reloads the notification content, and moves to
        // 5. A failed reload calls showRetry again, which sets 4 back.
        if (current_scene == 4) {
            getView().showBlank();
            getSuperGuaranteeContent();
            current_scene = 5;
            trackInteraction(TAG_SUPER_FOUND_LANDING_PAGE_ERROR, "retry");
            return;
        }
        // othersuperfound opens the stored link. employercontributionstopped resolves the account
        // from the payload hash and loads the contact details. Any other type does nothing.
        switch (type) {
            case "othersuperfound":
                showSuperGuaranteeFound();
                trackInteraction(TAG_SUPER_FOUND_LANDING_PAGE, "consolidate");
                break;
            case "employercontributionstopped":
                // The resolved account is kept in the field because getSuperGuaranteeForm later
                // reads its number and product code.
                account = accountsModel.getAccountByHash(accountHash, true);
                getSuperGuaranteeContactDetails(account);
                trackInteraction(TAG_PAYMENT_STOPPED_LANDING_PAGE, "share");
                break;
        }
    }

    public void onViewCreated(Account account, ArrayList<FcmPayloadKeyValuePair> arguments) {
        // An account takes precedence over the payload. When both are null, no content is loaded.
        if (account != null) {
            this.account = account;
            getSuperGuaranteeContactDetails(account);
        } else if (arguments != null) {
            showSuperGuaranteeDetails(arguments);
        }
    }

    /**
     * Sends the same event as trackInteraction(TAG_SUPER_FOUND_LANDING_PAGE_ERROR, "retry"),
     * because the page name strings are equal.
     */
    public void trackError() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(TAG_SECTION)
                .pageName("landing-page-error")
                .interaction("retry").build()
        );
    }

    /**
     * Sends each event under TAG_SECTION, with only the page and interaction varying;
     * onNextClicked uses it for the consolidate, share and retry taps.
     */
    public void trackInteraction(String pageName, String interaction) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(TAG_SECTION)
                .pageName(pageName)
                .interaction(interaction)
                .build());
    }
}
