/*
 * Declares which activities can receive members injection through dagger.android. For each
 * abstract method, @ContributesAndroidInjector makes Dagger generate a subcomponent and add its
 * factory to the map behind DispatchingAndroidInjector, keyed by the method's return type.
 * AndroidInjectionModule supplies the declarations for those maps. Because the module is installed
 * in the singleton component, every generated subcomponent is its child and can reach all
 * singleton bindings. The methods are never called; Dagger only reads them at compile time.
 */
package com.fenletra.netbank.dagger

import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity
import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity
import com.fenletra.netbank.feature.cashinnovation.AtmDepositCodesActivity
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.feature.findus.view.FindUsDetailsActivity
import com.fenletra.netbank.feature.findus.view.LocatorFilterActivity
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity
import com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledPaymentsProxyActivity
import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity
import com.fenletra.netbank.feature.registration.view.LoginTncActivity
import com.fenletra.netbank.feature.web.activity.DocumentViewerHelixActivity
import com.fenletra.netbank.feature.web.activity.WebHelixActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.ConfirmationActivity
import com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Registers the Activities that are injected through @ContributesAndroidInjector.
 */
@Module(includes = [AndroidInjectionModule::class])
@InstallIn(SingletonComponent::class)
@Suppress("unused")
internal abstract class ActivityBuilder {

    /**
     * The injector is keyed by this exact class. An activity subclass, or an activity absent from
     * this list, gets no factory, and injecting it fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun bindAccountSettingActivity(): AccountSettingActivity

    @ContributesAndroidInjector
    abstract fun bindForgottenIdPasswordActivity(): ForgottenIdPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindLoginTncActivity(): LoginTncActivity

    @ContributesAndroidInjector
    abstract fun bindScheduledPaymentsProxyActivity(): ScheduledPaymentsProxyActivity

    @ContributesAndroidInjector
    abstract fun bindEditScheduledBPayActivity(): EditScheduledBPayActivity

    @ContributesAndroidInjector
    abstract fun bindEditScheduledTransferActivity(): EditScheduledTransferActivity

    @ContributesAndroidInjector
    abstract fun bindTransferBetweenAccountsActivity(): TransferBetweenAccountsActivity

    @ContributesAndroidInjector
    abstract fun bindCardlessCashEmptyActivity(): CardlessCashEmptyActivity

    /**
     * Two methods returning the same activity type would produce duplicate map keys and fail the
     * build.
     */
    @ContributesAndroidInjector
    abstract fun bindDocumentViewerHelixActivity(): DocumentViewerHelixActivity

    @ContributesAndroidInjector
    abstract fun bindWebHelixActivity(): WebHelixActivity

    @ContributesAndroidInjector
    abstract fun bindCardActivationActivity(): CardActivationActivity

    @ContributesAndroidInjector
    abstract fun bindConfirmationActivity(): ConfirmationActivity

    @ContributesAndroidInjector
    abstract fun bindTmcRenewActivity(): TmcRenewActivity

    @ContributesAndroidInjector
    abstract fun bindFindUsActivity(): FindUsActivity

    @ContributesAndroidInjector
    abstract fun bindFindUsDetailsActivity(): FindUsDetailsActivity

    @ContributesAndroidInjector
    abstract fun bindLocatorFilterActivity(): LocatorFilterActivity

    @ContributesAndroidInjector
    abstract fun bindAtmDepositCodesActivity(): AtmDepositCodesActivity

    @ContributesAndroidInjector
    abstract fun bindOrphanCampaignActivity(): OrphanCampaignActivity

    /**
     * No modules are listed on any of these annotations, so each subcomponent adds no bindings of
     * its own and resolves every dependency from the singleton graph.
     */
    @ContributesAndroidInjector
    abstract fun bindBusinessCashFlowSummaryActivity(): BusinessCashFlowSummaryActivity
}
