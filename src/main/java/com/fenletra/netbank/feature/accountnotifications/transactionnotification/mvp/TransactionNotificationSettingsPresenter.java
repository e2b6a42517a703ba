/*
 * Shows and edits transaction notification rules for one account. A given account's rules are
 * loaded directly; with no account, the accounts the server reports as eligible are listed first.
 * Rules fetched from the server are converted to domain objects and cached in a RulesManager, so
 * later account clicks can skip the network. Each create, update or delete goes through
 * TransactionNotificationManager. On success the cached amounts and RulesManager are patched and
 * the matching view section refreshed; on failure the view is refreshed with the last known
 * amount. Every remote call puts up a progress dialog first and hides it in both the success and
 * error handlers.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.business.transactionnotification.dto.AccountRuleDto;
import com.fenletra.business.transactionnotification.dto.RuleDto;
import com.fenletra.digitalplatform.services.notificationsettings.TransactionNotificationEligibleAccountsResponse;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.Rule;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.RulesManager;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.featureflagging.TransactionNotificationsCopyUpdateSwitch;
import com.fenletra.netbank.notificationfeed.ui.api.flag.OutgoingTransactionsFlag;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class TransactionNotificationSettingsPresenter extends BaseMvpPresenter<TransactionNotificationSettingsView>
{
    private TransactionNotificationManager transactionNotificationManager;

    /**
     * Cache of rules keyed by account hash. retrieveAndShowNotificationRules refills it from the
     * server, and it is patched locally only after a successful create, update or delete.
     */
    private RulesManager accountRuleManager = new RulesManager();

    /**
     * Last known outgoing amounts per category, kept as strings and starting at "0". They are
     * filled by initialiseRule when rules are shown and by successful updates, and the error
     * handlers read them to put the view back to its previous value.
     */
    private String domesticAmount = "0";

    private String internationalAmount = "0";

    private String bpayAmount = "0";

    private String directDebitAmount = "0";

    private NotificationManagerHelper notificationManagerHelper;

    private SwitchbladeManager switchbladeManager;

    private TransactionNotificationsCopyUpdateSwitch transactionNotificationsCopyUpdateSwitch;

    private NotificationSettingsModel notificationSettingsModel;

    private OutgoingTransactionsFlag outgoingTransactionsFlag;

    private AccountsModel accountsModel;

    /**
     * Every collaborator arrives by injection; the RulesManager and the amount fields are not
     * injected and start fresh for each presenter instance.
     */
    @Inject
    public TransactionNotificationSettingsPresenter(TransactionNotificationManager transactionNotificationManager,
                                                    NotificationManagerHelper notificationManagerHelper,
                                                    SwitchbladeManager switchbladeManager,
                                                    NotificationSettingsModel notificationSettingsModel,
                                                    TransactionNotificationsCopyUpdateSwitch transactionNotificationsCopyUpdateSwitch,
                                                    OutgoingTransactionsFlag outgoingTransactionsFlag,
                                                    AccountsModel accountsModel)
    {
        this.transactionNotificationManager = transactionNotificationManager;
        this.notificationManagerHelper = notificationManagerHelper;
        this.switchbladeManager = switchbladeManager;
        this.transactionNotificationsCopyUpdateSwitch = transactionNotificationsCopyUpdateSwitch;
        this.notificationSettingsModel = notificationSettingsModel;
        this.outgoingTransactionsFlag = outgoingTransactionsFlag;
        this.accountsModel = accountsModel;
    }

    /**
     * Entry point once the view exists. A non-null account skips the eligible-account list and
     * goes straight to fetching its rules; a null account means no account is chosen yet, so the
     * eligible list is loaded instead.
     */
    public void onViewCreated(final Account account)
    {
        if(account != null)
        {
            onAccountPassedDirectly(account);
        }
        else
        {
            retrieveAndShowEligibleAccounts();
        }
    }

    /**
     * A cached rule for the account is shown at once, so a second click on the same account makes
     * no network call. On a cache miss the full rule set is fetched, which also refills the cache.
     */
    public void onAccountClicked(Account account)
    {
        AccountRule accountRule = accountRuleManager.getAccountRule(account.getAccountNumberHash());
        if(accountRule != null)
        {
            showNotificationRule(accountRule, account);
        }
        else
        {
            retrieveAndShowNotificationRules(account);
        }
    }

    void onSettingsBackClicked()
    {
        getView().onBackPressed();
    }

    void onSettingsCheckClicked()
    {
        getView().showDeviceNotificationsSettings();
    }

    /**
     * Checked on every resume, since the device notification settings opened by
     * onSettingsCheckClicked can be changed while this screen is in the background.
     */
    public void onViewResumed()
    {
        boolean areNotificationsEnabled = notificationManagerHelper.areNotificationsEnabled();
        if(!areNotificationsEnabled)
        {
            getView().showNotificationsDisabledSettingsWidget();
        }
        else
        {
            getView().hideNotificationsDisabledSettingsWidget();
        }
    }

    /**
     * Amount edits and switch toggles send the same request; only the isUpdateForAmount flag
     * handed on to the view differs.
     */
    public void onUpdateAmount(final String accountHash, final String type, final boolean isDomestic, final String category, final String amount)
    {
        createOrUpdateRule(accountHash, type, isDomestic, category, amount, true);
    }

    public void onUpdateSwitch(final String accountHash, final String type, final boolean isDomestic, final String category, final String amount)
    {
        createOrUpdateRule(accountHash, type, isDomestic, category, amount, false);
    }

    /**
     * Sends the rule to the server. The presenter's amount field and the RulesManager change only
     * after the server accepts the rule, so a failed call leaves both as they were.
     */
    private void createOrUpdateRule(final String accountHash,
                                    final String type,
                                    final boolean isDomestic,
                                    final String category,
                                    final String amount,
                                    final boolean isUpdateForAmount)
    {
        getView().showProgressDialog();

        // The Action is the completion handler and the Consumer the error handler.
        subscribe(transactionNotificationManager.updateTransactionNotificationRule(accountHash, type, isDomestic, category, amount), new Action()
        {
            @Override
            public void run() throws Exception
            {
                getView().hideProgressDialog();

                // An incoming rule (sent flagged domestic) tracks no amount. For outgoing rules
                // order matters: any rule flagged domestic is stored as domestic even if its
                // category is Bpay or DirectDebit, and every unmatched category falls into
                // international.
                if("incoming".equalsIgnoreCase(type))
                {
                    // Incoming rules have no tracked amount.
                }
                else if("CardDomestic".equalsIgnoreCase(category) || isDomestic)
                {
                    domesticAmount = amount;
                }
                else if("Bpay".equalsIgnoreCase(category))
                {
                    bpayAmount = amount;
                }
                else if("DirectDebit".equalsIgnoreCase(category))
                {
                    directDebitAmount = amount;
                }
                else
                {
                    internationalAmount = amount;
                }

                // Boolean.TRUE.equals turns a null from isCreditCard (hash not found, generic
                // error already shown) into false rather than throwing on unboxing.
                updateView( isDomestic, category, true, amount, isUpdateForAmount, type, Boolean.TRUE.equals(isCreditCard( accountHash)));

                //Saves inner data.
                accountRuleManager.createOrUpdateRule(accountHash, type, isDomestic, category, amount, outgoingTransactionsFlag.variation());
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                getView().hideProgressDialog();
                getView().tagError();

                // The amount to restore is chosen from the category alone. For example, a failed
                // "Bpay" update restores bpayAmount, while any category other than CardDomestic,
                // Bpay or DirectDebit restores internationalAmount.
                String currentAmount = "CardDomestic".equalsIgnoreCase(category) ? domesticAmount
                        : "Bpay".equalsIgnoreCase(category) ? bpayAmount
                        : "DirectDebit".equalsIgnoreCase(category) ? directDebitAmount
                        : internationalAmount;

                updateView( isDomestic, category, false, currentAmount, isUpdateForAmount, type, Boolean.TRUE.equals(isCreditCard( accountHash)));

                getView().showGenericErrorLegacy();
            }
        });
    }

    /**
     * Routes a result to exactly one view section, in the same order as the success handler:
     * incoming, then domestic (CardDomestic or the domestic flag), Bpay, DirectDebit, and
     * international for anything else. For example, type "outgoing" with category "DirectDebit"
     * and isDomestic false reaches updateDirectDebitUi.
     */
    private void updateView(final boolean isDomestic,
                            final String category,
                            final boolean isSuccess,
                            final String amount,
                            final boolean isUpdateForAmount,
                            final String type,
                            final boolean isCreditCard)
    {
        if("incoming".equalsIgnoreCase(type))
        {
            getView().updateIncomingUI( amount, isSuccess, isUpdateForAmount);
        }
        else if("CardDomestic".equalsIgnoreCase(category) || isDomestic)
        {
            getView().updateDomesticUi( amount, isSuccess, isUpdateForAmount, isCreditCard);
        }
        else if("Bpay".equalsIgnoreCase(category))
        {
            getView().updateBpayUi( amount, isSuccess, isUpdateForAmount, isCreditCard);
        }
        else if("DirectDebit".equalsIgnoreCase(category))
        {
            getView().updateDirectDebitUi( amount, isSuccess, isUpdateForAmount, isCreditCard);
        }
        else
        {
            getView().updateInternationalUi( amount, isSuccess, isUpdateForAmount, isCreditCard);
        }
    }

    /**
     * Deletes a rule through either the POST delete or the other delete call, chosen by a feature
     * check on switchbladeManager; both take the same four arguments.
     */
    public void onDeleteRule(final String accountHash, final String type, final boolean isDomestic, final String category)
    {

        getView().showProgressDialog();

        subscribe(TransactionNotificationFeature.shouldDeleteRuleUsingPost(switchbladeManager)
                ? transactionNotificationManager.deleteTransactionNotificationRuleUsingPost(accountHash, type, isDomestic, category)
                : transactionNotificationManager.deleteTransactionNotificationRule(accountHash, type, isDomestic, category), new Action()
        {
            @Override
            public void run() throws Exception
            {
                getView().hideProgressDialog();

                if("incoming".equalsIgnoreCase(type))
                {
                    getView().turnOffIncomingSwitch();
                }
                else
                {
                    getView().turnOffOutgoingSwitch(isDomestic, category, "0", Boolean.TRUE.equals(isCreditCard( accountHash)));
                }

                // The cache drops the rule only after the server confirms the delete, so a failed
                // delete keeps the cached rule.
                accountRuleManager.deleteRule(accountHash, type, isDomestic, category, outgoingTransactionsFlag.variation());
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                getView().hideProgressDialog();
                getView().tagError();

                // On failure the view section is refreshed with the last known amount for the
                // category and isSuccess true, with the same category-to-field mapping as the
                // createOrUpdateRule error path.
                String currentAmount = "CardDomestic".equalsIgnoreCase(category) ? domesticAmount
                        : "Bpay".equalsIgnoreCase(category) ? bpayAmount
                        : "DirectDebit".equalsIgnoreCase(category) ? directDebitAmount
                        : internationalAmount;

                updateView( isDomestic, category, true, currentAmount, false, type, Boolean.TRUE.equals(isCreditCard( accountHash)));

                getView().showGenericErrorLegacy();
            }
        });
    }

    /**
     * Copies one account's outgoing rule amounts into the amount fields, with the same category
     * order as createOrUpdateRule. Incoming rules are ignored, and when several outgoing rules map
     * to one field the last one in the list wins.
     */
    private void initialiseRule(AccountRule accountRule)
    {
        if(accountRule != null)
        {
            for(Rule rule : accountRule.outgoingRules)
            {
                if("CardDomestic".equalsIgnoreCase(rule.category) || rule.isDomestic)
                {
                    domesticAmount = rule.amount;
                }
                else if("Bpay".equalsIgnoreCase(rule.category))
                {
                    bpayAmount = rule.amount;
                }
                else if("DirectDebit".equalsIgnoreCase(rule.category))
                {
                    directDebitAmount = rule.amount;
                }
                else
                {
                    internationalAmount = rule.amount;
                }
            }
        }
    }

    private void onAccountPassedDirectly(Account account)
    {
        retrieveAndShowNotificationRules(account);
    }

    /**
     * Loads the eligible account numbers and maps each to a locally known Account. Numbers that
     * accountsModel cannot resolve are dropped, so the list shown may be shorter than the
     * response, or empty.
     */
    private void retrieveAndShowEligibleAccounts()
    {
        getView().showProgressDialog();

        subscribe(notificationSettingsModel.getTransactionNotificationEligibleAccounts(), new Consumer<TransactionNotificationEligibleAccountsResponse>()
        {
            @Override
            public void accept(TransactionNotificationEligibleAccountsResponse response)
            {
                List<Account> eligibleAccounts = new ArrayList<>();
                for(String accountNumber : response.getEligibleAccountNumbers())
                {
                    Account account = accountsModel.getAccountByNumber(accountNumber);
                    if(account != null)
                    {
                        eligibleAccounts.add( account);
                    }
                }
                getView().hideProgressDialog();

                getView().showEligibleAccountList( eligibleAccounts);
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                getView().hideProgressDialog();

                getView().showGenericErrorLegacy();
            }
        });
    }

    /**
     * Fetches every account's rules, rebuilds the cache from them, then shows the rules for the
     * requested account.
     */
    private void retrieveAndShowNotificationRules(final Account account)
    {
        getView().forceShowProgressDialog();

        subscribe(transactionNotificationManager.retrieveNotificationRules(), new Consumer<Result<List<AccountRuleDto>, ReasonStatus>>()
        {
            @Override
            public void accept(Result<List<AccountRuleDto>, ReasonStatus> result) throws Exception
            {
                getView().hideProgressDialog();

                // An unsuccessful result or null data is treated as an error and leaves the
                // existing cache untouched.
                if(result.isSuccessful && result.data != null)
                {

                    // Clearing before re-adding drops cached rules for accounts the server no
                    // longer returns.
                    accountRuleManager.clear();
                    for(AccountRuleDto dto : result.data)
                    {
                        AccountRule accountRule = dtoToDomain(dto);
                        accountRuleManager.addAccountRule(accountRule);
                    }

                    // Null when the server returned nothing for this account; that null is passed
                    // on to initialiseRule and the view.
                    AccountRule accountRule = accountRuleManager.getAccountRule(account.getAccountNumberHash());

                    showNotificationRule(accountRule, account);
                }
                else
                {
                    getView().showGenericErrorLegacy();
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                getView().hideProgressDialog();

                getView().showGenericErrorLegacy();
            }
        });
    }

    /**
     * Primes the amount fields from the rule, then picks the credit-card or the
     * showDdaNotificationRules layout. If isCreditCard returns null, the account falls through to
     * the showDdaNotificationRules branch.
     */
    private void showNotificationRule(AccountRule accountRule, Account account)
    {
        initialiseRule(accountRule);
        Boolean isCreditCard = isCreditCard(account);

        if(Boolean.TRUE.equals(isCreditCard))
        {
            getView().showCcNotificationRules(account, accountRule, transactionNotificationsCopyUpdateSwitch.isTransactionNotificationsCopyUpdateEnabled(), outgoingTransactionsFlag.variation());
        }
        else
        {
            getView().showDdaNotificationRules(account, accountRule, outgoingTransactionsFlag.variation());
        }
    }

    private Boolean isCreditCard(String accountHash)
    {
        // Resolves the hash through accountsModel, so callers holding only a hash get the same
        // check as callers holding an Account.
        Account accountFromCollection = accountsModel.getAccountByHash(accountHash, true);

        return isCreditCard( accountFromCollection);
    }

    /**
     * For a null account, shows a generic error and returns null. Otherwise it returns true when
     * the product code is in LegacyAccount.CARD_TYPE, and failing that asks AccountSummary whether
     * the account is in the credit card group. Callers compare with Boolean.TRUE, so null reads as
     * false.
     */
    private Boolean isCreditCard(Account account)
    {
        if(account == null)
        {
            getView().showGenericErrorLegacy();
            return null;
        }
        else
        {
            boolean isCreditCard = LegacyAccount.CARD_TYPE.contains(account.getProductCode());

            if(!isCreditCard)
            {
                AccountSummary accountSummary = AccountSummary.Companion.newInstance(account);
                isCreditCard = accountSummary.isCreditCardGroup();
            }

            return isCreditCard;
        }
    }

    /**
     * Flattens the nested amount object to its amount string. The rule type is not copied, because
     * the caller uses it to sort rules into the incoming and outgoing lists.
     */
    private Rule dtoToDomain(RuleDto rule)
    {
        Rule newRule = new Rule();
        newRule.amount = rule.amount.amount;
        newRule.isDomestic = rule.isDomestic;
        newRule.category = rule.category;

        return newRule;
    }

    /**
     * Converts one server record into an AccountRule whose rule lists are never null. A null
     * hasEligibleCards becomes false, and a null rules list gives an account with no rules. Rules
     * typed "incoming" or "outgoing" (any case) go to their list; rules of any other type are
     * dropped.
     */
    private AccountRule dtoToDomain(AccountRuleDto accountRuleDto)
    {
        AccountRule accountRule = new AccountRule();
        accountRule.accountHash = accountRuleDto.accountSpecifier.accountHash;
        accountRule.hasEligibleCards = accountRuleDto.accountSpecifier.hasEligibleCards == null ? false : accountRuleDto.accountSpecifier.hasEligibleCards;
        accountRule.incomingRules = new ArrayList<>();
        accountRule.outgoingRules = new ArrayList<>();

        if(accountRuleDto.rules != null)
        {
            for(RuleDto rule : accountRuleDto.rules)
            {
                Rule newRule = dtoToDomain(rule);

                if("incoming".equalsIgnoreCase(rule.type))
                {
                    accountRule.incomingRules.add(newRule);
                }
                else if("outgoing".equalsIgnoreCase(rule.type))
                {
                    accountRule.outgoingRules.add(newRule);
                }
            }
        }

        return accountRule;
    }
}
