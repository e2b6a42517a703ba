/*
 * Declares the account-details screen contract: View lists the rendering and navigation operations
 * a presenter calls, and Presenter lists the user actions and lifecycle calls the screen sends
 * back.
 */
package com.fenletra.netbank.feature.accountdetails.presenter;

import android.net.Uri;

import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.accountdetails.model.SuperHubDataModel;
import com.fenletra.netbank.feature.accountdetails.model.TransactItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails;
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubCarouselItem;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.TransactionDetails;

import java.util.List;
import java.util.Map;

public interface AccountDetailsContract {
    /**
     * Operations the presenter calls to render data, show dialogs or navigate; arguments arrive
     * ready to display.
     */
    interface View {

        /**
         * Paired with enableRefresh to toggle pull-to-refresh.
         */
        void disableRefresh();

        void enableRefresh();

        void dismiss();

        void callUs(String url, boolean completeNumber);

        void showSpinner();

        void showStatementOnboarding(boolean isTfn);

        void showAccountInfo(Account account);

        /**
         * pos is the position passed to Presenter.onTransactionSelected, so the view can tie the
         * details to that row.
         */
        void showDrillDown(int pos, TransactionDetails transactionDetails);

        void showDrillDownError();

        void showEditPaymentView(ScheduledTransaction transaction);

        /**
         * items can mix transaction rows and date/month header rows, as built by TransactItem's
         * two constructors.
         */
        void showTransactions(List<TransactItem> items, String selected, String currentDate,
                              String startDate, int currentYear, double balance);

        void showScheduledPayments(List<ScheduledPayment> scheduledPayments);

        void showEssentialSuperOnboarding();

        void showEssentialSuperStatement();

        void showEditBPayView(ScheduledTransaction transaction);

        void showDeleteConfirm(ScheduledPayment payment);

        void openPdf(Uri uri);

        void showAllPayments();

        void showErrorView();

        void showInsuranceHubErrorView();

        /**
         * Header rows in items carry the date, month and period the picker needs.
         */
        void showMonthsPicker(List<TransactItem> items);

        /**
         * Title and message arrive as ready strings for the dialog.
         */
        void showNoTransactionDialog(String title, String message);

        void showSuspendOptions(ScheduledTransaction transaction);

        void showSwipeOnboarding();

        void launchClickToCall(String number);

        void showErrorMsg(String msg);

        void showTransferView(Account fromAcc, double monthAmount, String categoryName);

        void showGenericErrorMessage();

        void onLinkPressed(String link);

        void showBusinessTransactionNotificationOnboarding(String type);

        void showErrorInfo(Event info);

        /**
         * showFooter decides whether the footer row is rendered under the insurance items.
         */
        void showInsuranceAccountDetails(List<InsuranceHubBaseItem> item, boolean showFooter);

        void launchInsuranceDetailsActivity(ContentItem contentItemBaseWrapper);

        void hideSpinner();

        void showNativeSuperGuarantee();

        /**
         * The view reads the model's rows through get and size, in the order they were appended.
         */
        void showSuperHubAccountDetails(SuperHubDataModel model);

        void showSuperNewsArticle(NewsItem content);

        /**
         * targetedOffer may be one the presenter received or a fallback it built.
         */
        void updateInsuranceHubMbox(TargetedOffer targetedOffer, boolean isElderDeviceCompat);

        void showTfnOnboarding(boolean isTfn);

        void showClaimsTracker(ClaimsTrackerDetails claimsTrackerDetails, String domain);

        void showLogin();

        void setMerchantOptimisationEnabled(boolean enabled);

        /**
         * Takes the same group values as Presenter.onMerchantOptimisationLinkClick, except for the
         * request payload.
         */
        void showMerchantOptimisationScreen(int groupPosition, String groupServiceCode, String title,
                                            String requestPayload, String iconUrl);

        void showEssentialSuperNotificationOnboarding();
    }

    /**
     * Callbacks the view sends on user actions and lifecycle events.
     */
    interface Presenter {

        void getTfnStatus();

        void getStatementDeliveryPreference();

        /**
         * pos is passed back later to View.showDrillDown with the loaded details.
         */
        void onTransactionSelected(int pos, Transaction trans);

        void onRefreshing();

        void onDatePickerClick();

        void onFilterClear();

        /**
         * selected maps filter keys to the values the user chose; onFilterClear is its reset
         * counterpart.
         */
        void onFilterApply(Map<String, String> selected);

        void onViewAllPayments();

        void onClaimOnline(String accountNumber);

        void onPaymentSelect(ScheduledPayment payment);

        /**
         * Deletion happens in two steps: this call leads to View.showDeleteConfirm, and
         * onDeleteConfirm receives the user's confirmation.
         */
        void onPaymentDelete(ScheduledPayment payment);

        void onDeleteConfirm(ScheduledPayment payment);

        void onPaymentSuspend(ScheduledPayment payment);

        void onPayLoanRepaymentClicked(Account account, double loanRepaymentAmount);

        void onAccountSettingsClick();

        void onShareSuperAccountDetailsClick();

        /**
         * Gives the presenter the view that its other callbacks update.
         */
        void attachView(View view);

        void onInitialise(Account account);

        void onRequestMore();

        void onOpenFAQ(String title, String client);

        /**
         * Takes a flag, unlike the base presenter's onActivate(Account).
         */
        void onActivate(boolean isInsuranceHubEnabled);

        /**
         * Receives a carousel row built by SuperHubDataModel, holding either a targeted offer or
         * the fallback offer.
         */
        void onCarouselButtonClick(SuperHubCarouselItem carouselItem);

        /**
         * Paired with trackMBoxFallbackClick for the fallback carousel offer.
         */
        void trackMBoxFallbackPage();

        void trackMBoxFallbackClick();

        void setEssentialSuperOnboardingShown();

        void onViewEssentialSuperStatementButtonClick();

        /**
         * These four tagging calls record the user's choice in the essential super onboarding.
         */
        void tagEssentialSuperOnboardingDone();

        void tagEssentialSuperOnboardingRemindMeLater();

        void tagEssentialSuperOnboardingRemindMeLaterCancel();

        void tagEssentialSuperOnboardingRemindMeLaterDismiss();

        void showSwipeOnboarding();

        void showDetails(ContentItem contentItem);

        void callUs(String number, String title, String subtitle);

        void onConsolidateSuperClick(String url);

        void onClaimsTrackerClick(String accountNumber, ClaimsTrackerDetails claimsTrackerDetails);

        /**
         * Receives the group values that are forwarded to View.showMerchantOptimisationScreen.
         */
        void onMerchantOptimisationLinkClick(int groupPosition, String groupTitle, String groupServiceCode,
                                             String groupRequestPayload, String groupIconUrl);
        /**
         * Ends the presenter's work for this screen.
         */
        void onRelease();
    }
}
