/*
 * Fills the dependency fields of an AccountManageFragment for Dagger. The constructor (or create)
 * stores one provider per dependency, and injectMembers asks each provider for a value and writes
 * it into the fragment. The two fields declared on BaseTabNavFragment go first, through that
 * class's own injector. The sixteen fields of AccountManageFragment follow, through the static
 * setters below. Each setter assigns one field directly, so those fields must stay visible within
 * this package. No value is checked or cached here, and every injectMembers call fetches fresh
 * values from all eighteen providers.
 */
package com.fenletra.accounts.management.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.accounts.management.ui.navigation.AccountManageOutbound;
import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.navigation.AccountDetailsNav;
import com.fenletra.netbank.navigation.AccountsCustomisationNav;
import com.fenletra.netbank.navigation.CreditCardCloseNav;
import com.fenletra.netbank.navigation.CreditLimitChangeNav;
import com.fenletra.netbank.navigation.DocumentsNav;
import com.fenletra.netbank.navigation.GoalNav;
import com.fenletra.netbank.navigation.OverdrawNotificationsNav;
import com.fenletra.netbank.navigation.PersonalLoanNav;
import com.fenletra.netbank.navigation.SpendLimitNav;
import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav;
import com.fenletra.netbank.navigation.StatementsNav;
import com.fenletra.netbank.navigation.TransactionNotificationsNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.squareup.picasso.Picasso;

public final class AccountManageFragment_MembersInjector implements MembersInjector<AccountManageFragment> {
  /**
   * Supplies the profile model stored on the BaseTabNavFragment part of the fragment, not on
   * AccountManageFragment itself.
   */
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Also feeds a base-class field, through BaseTabNavFragment_MembersInjector rather than through
   * a setter in this class.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  /**
   * Feeds the accountManageOutboundNav field, which is typed AccountManageOutbound rather than one
   * of the Nav types used below.
   */
  private final Provider<AccountManageOutbound> accountManageOutboundNavProvider;

  /**
   * Each injection takes whatever presenter this provider returns; whether that instance is shared
   * between fragments depends on how it is bound, not on this class.
   */
  private final Provider<AccountManagePresenter> accountManagePresenterProvider;

  private final Provider<CardsNav> cardsNavProvider;

  private final Provider<GoalNav> goalNavProvider;

  private final Provider<AccountDetailsNav> accountDetailsNavProvider;

  /**
   * Transaction and overdraft notification navigation come from separate providers and land in
   * separate fields.
   */
  private final Provider<TransactionNotificationsNav> transactionNotificationsNavProvider;

  private final Provider<OverdrawNotificationsNav> overdrawNotificationsNavProvider;

  private final Provider<AccountsCustomisationNav> accountsCustomisationNavProvider;

  private final Provider<StatementsNav> statementsNavProvider;

  private final Provider<DocumentsNav> documentsNavProvider;

  private final Provider<CreditCardCloseNav> creditCardCloseNavProvider;

  private final Provider<CreditLimitChangeNav> creditLimitChangeNavProvider;

  private final Provider<SpendLimitOnBoardingNav> spendLimitOnBoardingNavProvider;

  private final Provider<SpendLimitNav> spendLimitNavProvider;

  private final Provider<PersonalLoanNav> personalLoanNavProvider;

  /**
   * Image loader, handed to the fragment last after all the navigation helpers.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs, so building this injector
   * creates no dependencies.
   */
  public AccountManageFragment_MembersInjector(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AccountManageOutbound> accountManageOutboundNavProvider,
      Provider<AccountManagePresenter> accountManagePresenterProvider,
      Provider<CardsNav> cardsNavProvider, Provider<GoalNav> goalNavProvider,
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<TransactionNotificationsNav> transactionNotificationsNavProvider,
      Provider<OverdrawNotificationsNav> overdrawNotificationsNavProvider,
      Provider<AccountsCustomisationNav> accountsCustomisationNavProvider,
      Provider<StatementsNav> statementsNavProvider,
      Provider<DocumentsNav> documentsNavProvider,
      Provider<CreditCardCloseNav> creditCardCloseNavProvider,
      Provider<CreditLimitChangeNav> creditLimitChangeNavProvider,
      Provider<SpendLimitOnBoardingNav> spendLimitOnBoardingNavProvider,
      Provider<SpendLimitNav> spendLimitNavProvider,
      Provider<PersonalLoanNav> personalLoanNavProvider, Provider<Picasso> picassoProvider) {
    // Plain field stores; the providers are final and never replaced, so one injector can serve
    // any number of fragments.
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.accountManageOutboundNavProvider = accountManageOutboundNavProvider;
    this.accountManagePresenterProvider = accountManagePresenterProvider;
    this.cardsNavProvider = cardsNavProvider;
    this.goalNavProvider = goalNavProvider;
    this.accountDetailsNavProvider = accountDetailsNavProvider;
    this.transactionNotificationsNavProvider = transactionNotificationsNavProvider;
    this.overdrawNotificationsNavProvider = overdrawNotificationsNavProvider;
    this.accountsCustomisationNavProvider = accountsCustomisationNavProvider;
    this.statementsNavProvider = statementsNavProvider;
    this.documentsNavProvider = documentsNavProvider;
    this.creditCardCloseNavProvider = creditCardCloseNavProvider;
    this.creditLimitChangeNavProvider = creditLimitChangeNavProvider;
    this.spendLimitOnBoardingNavProvider = spendLimitOnBoardingNavProvider;
    this.spendLimitNavProvider = spendLimitNavProvider;
    this.personalLoanNavProvider = personalLoanNavProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static entry point for Dagger components; it returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<AccountManageFragment> create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AccountManageOutbound> accountManageOutboundNavProvider,
      Provider<AccountManagePresenter> accountManagePresenterProvider,
      Provider<CardsNav> cardsNavProvider, Provider<GoalNav> goalNavProvider,
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<TransactionNotificationsNav> transactionNotificationsNavProvider,
      Provider<OverdrawNotificationsNav> overdrawNotificationsNavProvider,
      Provider<AccountsCustomisationNav> accountsCustomisationNavProvider,
      Provider<StatementsNav> statementsNavProvider,
      Provider<DocumentsNav> documentsNavProvider,
      Provider<CreditCardCloseNav> creditCardCloseNavProvider,
      Provider<CreditLimitChangeNav> creditLimitChangeNavProvider,
      Provider<SpendLimitOnBoardingNav> spendLimitOnBoardingNavProvider,
      Provider<SpendLimitNav> spendLimitNavProvider,
      Provider<PersonalLoanNav> personalLoanNavProvider, Provider<Picasso> picassoProvider) {
    return new AccountManageFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, accountManageOutboundNavProvider, accountManagePresenterProvider, cardsNavProvider, goalNavProvider, accountDetailsNavProvider, transactionNotificationsNavProvider, overdrawNotificationsNavProvider, accountsCustomisationNavProvider, statementsNavProvider, documentsNavProvider, creditCardCloseNavProvider, creditLimitChangeNavProvider, spendLimitOnBoardingNavProvider, spendLimitNavProvider, personalLoanNavProvider, picassoProvider);
  }

  /**
   * Base-class fields are set before subclass fields. For example, injecting one fragment makes
   * eighteen get() calls, two through the base injector and sixteen through the setters below. If
   * any provider throws, the fields after it stay unset and the exception propagates.
   */
  @Override
  public void injectMembers(AccountManageFragment instance) {
    // Delegates to the base class's injector, so the logic for the base-class fields lives in one
    // place.
    BaseTabNavFragment_MembersInjector.injectAppProfilesModel(instance, appProfilesModelProvider.get());
    BaseTabNavFragment_MembersInjector.injectAuthTools(instance, authToolsProvider.get());
    // From here on, the setters belong to this class, one for each AccountManageFragment field.
    injectAccountManageOutboundNav(instance, accountManageOutboundNavProvider.get());
    injectAccountManagePresenter(instance, accountManagePresenterProvider.get());
    injectCardsNav(instance, cardsNavProvider.get());
    injectGoalNav(instance, goalNavProvider.get());
    injectAccountDetailsNav(instance, accountDetailsNavProvider.get());
    injectTransactionNotificationsNav(instance, transactionNotificationsNavProvider.get());
    injectOverdrawNotificationsNav(instance, overdrawNotificationsNavProvider.get());
    injectAccountsCustomisationNav(instance, accountsCustomisationNavProvider.get());
    injectStatementsNav(instance, statementsNavProvider.get());
    injectDocumentsNav(instance, documentsNavProvider.get());
    // Credit card closing and credit limit change go through separate navigation helpers, set one
    // after the other here.
    injectCreditCardCloseNav(instance, creditCardCloseNavProvider.get());
    injectCreditLimitChangeNav(instance, creditLimitChangeNavProvider.get());
    injectSpendLimitOnBoardingNav(instance, spendLimitOnBoardingNavProvider.get());
    injectSpendLimitNav(instance, spendLimitNavProvider.get());
    injectPersonalLoanNav(instance, personalLoanNavProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so tools can map the
   * method to its field. The setter itself is a plain assignment with no null check, so a null
   * from the provider is stored as it is.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.accountDetailsNav")
  public static void injectAccountDetailsNav(AccountManageFragment instance,
      AccountDetailsNav accountDetailsNav) {
    instance.accountDetailsNav = accountDetailsNav;
  }

  /**
   * Writes the AccountManageOutbound dependency; the parameter keeps the Nav-suffixed name used by
   * the field.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.accountManageOutboundNav")
  public static void injectAccountManageOutboundNav(AccountManageFragment instance,
      AccountManageOutbound accountManageOutboundNav) {
    instance.accountManageOutboundNav = accountManageOutboundNav;
  }

  /**
   * Because it is public and static, other code or tests can set the presenter on a fragment
   * without running the full injector.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.accountManagePresenter")
  public static void injectAccountManagePresenter(AccountManageFragment instance,
      AccountManagePresenter accountManagePresenter) {
    instance.accountManagePresenter = accountManagePresenter;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.accountsCustomisationNav")
  public static void injectAccountsCustomisationNav(AccountManageFragment instance,
      AccountsCustomisationNav accountsCustomisationNav) {
    instance.accountsCustomisationNav = accountsCustomisationNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.cardsNav")
  public static void injectCardsNav(AccountManageFragment instance, CardsNav cardsNav) {
    instance.cardsNav = cardsNav;
  }

  /**
   * Like every setter here, it overwrites any earlier value, so running injectMembers twice
   * replaces all sixteen subclass fields.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.creditCardCloseNav")
  public static void injectCreditCardCloseNav(AccountManageFragment instance,
      CreditCardCloseNav creditCardCloseNav) {
    instance.creditCardCloseNav = creditCardCloseNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.creditLimitChangeNav")
  public static void injectCreditLimitChangeNav(AccountManageFragment instance,
      CreditLimitChangeNav creditLimitChangeNav) {
    instance.creditLimitChangeNav = creditLimitChangeNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.documentsNav")
  public static void injectDocumentsNav(AccountManageFragment instance, DocumentsNav documentsNav) {
    instance.documentsNav = documentsNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.goalNav")
  public static void injectGoalNav(AccountManageFragment instance, GoalNav goalNav) {
    instance.goalNav = goalNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.overdrawNotificationsNav")
  public static void injectOverdrawNotificationsNav(AccountManageFragment instance,
      OverdrawNotificationsNav overdrawNotificationsNav) {
    instance.overdrawNotificationsNav = overdrawNotificationsNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.personalLoanNav")
  public static void injectPersonalLoanNav(AccountManageFragment instance,
      PersonalLoanNav personalLoanNav) {
    instance.personalLoanNav = personalLoanNav;
  }

  /**
   * Picasso is the only dependency set here that is neither a navigation helper nor the presenter.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.picasso")
  public static void injectPicasso(AccountManageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.spendLimitNav")
  public static void injectSpendLimitNav(AccountManageFragment instance,
      SpendLimitNav spendLimitNav) {
    instance.spendLimitNav = spendLimitNav;
  }

  /**
   * Onboarding and regular spend-limit navigation are separate fields, each set by its own setter,
   * so changing one binding does not affect the other.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.spendLimitOnBoardingNav")
  public static void injectSpendLimitOnBoardingNav(AccountManageFragment instance,
      SpendLimitOnBoardingNav spendLimitOnBoardingNav) {
    instance.spendLimitOnBoardingNav = spendLimitOnBoardingNav;
  }

  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.statementsNav")
  public static void injectStatementsNav(AccountManageFragment instance,
      StatementsNav statementsNav) {
    instance.statementsNav = statementsNav;
  }

  /**
   * The setters in this class are ordered alphabetically, which has nothing to do with the order
   * in which injectMembers calls them.
   */
  @InjectedFieldSignature("com.fenletra.accounts.management.ui.AccountManageFragment.transactionNotificationsNav")
  public static void injectTransactionNotificationsNav(AccountManageFragment instance,
      TransactionNotificationsNav transactionNotificationsNav) {
    instance.transactionNotificationsNav = transactionNotificationsNav;
  }
}
