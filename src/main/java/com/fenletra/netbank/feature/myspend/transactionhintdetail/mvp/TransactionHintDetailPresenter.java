/*
 * Drives the hint detail screen. onInitialised reads the hint and account details from the bundle,
 * shows a progress dialog and asks the page model for rows, taking the self-service path only when
 * the hint is dispute eligible and the switch is on. Rows or errors arrive in setItems or
 * setThrowable, which both clear the dialog. The adapter behaviour and onResume report analytics,
 * and onSuggestionSubmitted records the hint in the session cache before closing. hint is null
 * until onInitialised or setProductIdForTest sets it, so click handlers, onResume and
 * onSuggestionSubmitted must come after one of them.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch;
import com.fenletra.netbank.feature.category.Category;
import com.fenletra.netbank.feature.myspend.common.bundle.BundleData;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailBaseItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCTAItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageModel;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.view.TransactionHintDetailAdapter;
import com.fenletra.netbank.feature.myspend.transactionreceipt.util.MySpendPresenterLifeCycle;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.SessionCache;
import com.fenletra.transactions.details.data.api.model.Hint;
import com.fenletra.transactions.details.data.api.model.HintDetail;

import java.util.List;
import java.util.Locale;

public class TransactionHintDetailPresenter extends BaseMvpPresenter<TransactionHintDetailView>
        implements MySpendPresenterLifeCycle {

    /**
     * Stays false unless the bundle flag is true; together with the switch it selects the
     * self-service path in both onInitialised and onResume.
     */
    private Boolean isDisputesEligible = false;
    private Boolean isSACA = false;
    private String accountProductId;
    private Hint hint;

    private final TransactionHintDetailPageModel transactionHintDetailPageModel;
    private final Analytics analytics;
    private final SessionCache sessionCache;
    private final SelfServiceDisputeTransactionSwitch ssdTransactionSwitch;

    private void retrieveTransactionHint(Hint hint) {
        subscribe(transactionHintDetailPageModel.retrieveTransactionHintDetail(hint), this::setItems,
                this::setThrowable);
    }

    private void retrieveTransactionHint(Hint hint, Category category,
            com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory,
            HintDetail hintDetail) {
        subscribe(
                transactionHintDetailPageModel.retrieveTransactionHintDetail(hint, category, transactionCategory,
                        hintDetail),
                this::setItems, this::setThrowable);
    }

    public TransactionHintDetailPresenter(TransactionHintDetailPageModel transactionHintDetailPageModel,
            Analytics analytics, SessionCache sessionCache,
            SelfServiceDisputeTransactionSwitch ssdTransactionSwitch) {
        this.transactionHintDetailPageModel = transactionHintDetailPageModel;
        this.analytics = analytics;
        this.sessionCache = sessionCache;
        this.ssdTransactionSwitch = ssdTransactionSwitch;
    }

    /**
     * Used for self-service tracking: a posted hint maps to the posted page name, an unposted one
     * to the pending name.
     */
    private String getTrackPageName() {
        return hint.isPosted ? "hint-not-right-posted" : "hint-not-right-pending";
    }

    /**
     * Called with the converter's result; the dialog is hidden before the rows are shown.
     */
    private void setItems(List<TransactionHintDetailBaseItem> items) {
        getView().hideProgressDialog();
        getView().showTransactionHint(items);
    }

    /**
     * The generic error appears only when handleException returns false for the throwable.
     */
    private void setThrowable(Throwable throwable) {
        getView().hideProgressDialog();

        if (!handleException(throwable)) {
            getView().showGenericErrorLegacy();
        }
    }

    private void setTrackInteraction(String pageName, String interaction) {
        analytics.trackInteraction(
                new TrackInteractionDto.Builder().section("transaction-details").pageName(pageName)
                        .productId(accountProductId).interaction(interaction).build());
    }

    /**
     * Reads hint and accountProductId at click time, so values set later by onInitialised are
     * seen.
     */
    public final TransactionHintDetailAdapter.Behaviour behaviour = new TransactionHintDetailAdapter.Behaviour() {
        @Override
        public void onClickOnURL(TransactionHintDetailCTAItem item) {
            // Example: hint type "Refund" and item type "CALL" give page name "hint-refund" and
            // interaction "call".
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-details").pageName("hint-" + hint.type.toLowerCase(Locale.US))
                    .productId(accountProductId).interaction(item.type.toLowerCase(Locale.US)).build());
            getView().LaunchURL(StringUtils.nullToEmpty(item.linkUrl));
        }

        @Override
        public void onSelfServiceLinkClick(String linkName, String linkUrl, String linkText) {
            // A null linkName throws here. The ceba link is tracked under the pending page, with
            // an interaction built from its text: " Talk To Us " becomes "ssd-talk-to-us", and
            // each single space becomes one hyphen, so a double space gives two.
            if (linkName.equalsIgnoreCase("ceba")) {
                setTrackInteraction("hint-not-right-pending",
                        "ssd-" + linkText.trim().toLowerCase(Locale.US).replace(" ", "-"));
            } else {
                // Example: linkName "Dispute" on a posted hint is tracked as "ssd-dispute" on
                // "hint-not-right-posted".
                setTrackInteraction(getTrackPageName(), "ssd-" + linkName.toLowerCase(Locale.US));
            }
            getView().LaunchURL(StringUtils.nullToEmpty(linkUrl));
        }
    };

    public TransactionHintDetailAdapter.Behaviour getAdapterBehaviour() {
        return behaviour;
    }

    @Override
    public void onInitialised(BundleData extras) {
        // A missing product id falls back to the fixed default passed here.
        accountProductId = extras.getString("TransactionHintDetailActivity.accountProductId",
                "CC0000000000000");
        hint = (Hint) extras.getParcelable("TransactionHintDetailActivity.hintDetail");
        isSACA = (Boolean) extras.getSerializableExtra("TransactionHintDetailActivity.isSACA");
        isDisputesEligible = extras.getBoolean("TransactionHintDetailActivity.isSSD", false);

        getView().forceShowProgressDialog();

        // The self-service branch also reads the category, transaction category and hint detail
        // from the bundle, which the factory uses for the receipt row.
        if (isDisputesEligible && ssdTransactionSwitch.isSelfServiceDisputeTransactionEnabled()) {
            final Category hintCategory =
                    (Category) extras.getSerializableExtra("TransactionHintDetailActivity.hintCategory");
            final com.fenletra.moneymanagement.transactioncategories.business.api.model.Category hintTransactionCategory =
                    (com.fenletra.moneymanagement.transactioncategories.business.api.model.Category) extras.getParcelable("TransactionHintDetailActivity.hintTransactionCategory");
            final HintDetail hintDetail = (HintDetail) extras.getParcelable("TransactionHintDetailActivity.hintDetailSSD");

            getView().setPageTitleSSD(hint.title);
            getView().setTitleAndNavigationDescriptionSSD();

            retrieveTransactionHint(hint, hintCategory, hintTransactionCategory, hintDetail);
        } else {
            getView().setPageTitle(hint.title);
            getView().setTitleAndNavigationDescription(hint.title);
            getView().forceShowProgressDialog();

            retrieveTransactionHint(hint);
        }
    }

    public void onSuggestionSubmitted() {
        // The same key is stored with TRUE and handed to terminate, so its receiver can look the
        // hint up in the session cache.
        final String cacheKey = String.valueOf(hint.hintCacheKey());

        sessionCache.put(cacheKey, Boolean.TRUE);

        getView().terminate(cacheKey);
    }

    /**
     * Sets the two fields the tracking code reads, without needing a bundle.
     */
    public void setProductIdForTest(String productId, Hint hint) {
        this.accountProductId = productId;
        this.hint = hint;
    }

    @Override
    public void onReentry() {
        //Nothing to do
    }

    @Override
    public void onResume() {
        String pageName;
        // Built before the branch, so a null hint.type throws here even on the self-service path,
        // which does not use it. Example: type "Fee" gives "hint-fee".
        String hintPageName = "hint-" + hint.type.toLowerCase(Locale.US);

        if (isDisputesEligible && ssdTransactionSwitch.isSelfServiceDisputeTransactionEnabled()) {
            pageName = getTrackPageName();
        } else {
            pageName = hintPageName;
        }

        analytics.trackPage(new TrackPageDto.Builder()
                .section("transaction-details")
                .pageName(pageName)
                .productId(accountProductId)
                .build());
    }

    @Override
    public void onDestroy() {
        //Nothing to do
    }

    @Override
    public void onBackPressed() {
        //Nothing to do
    }
}
