/*
 * Supplies the presenter binding for the feature graph. Dagger passes in six dependencies, and the
 * method forwards them unchanged and in the same order to the presenter's constructor.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.inject;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.netbank.feature.essuperguaranteeshare.presenter.ESSuperGuaranteePresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import dagger.Module;
import dagger.Provides;

@Module
public class ESSuperGuaranteeModule {

    /**
     * Scoped to ESSuperGuaranteeComponent, so each component builds the presenter at most once and
     * then reuses it, and the generated factory rejects a null return. The argument order must
     * match the factory and the switching provider, which pass values by position.
     */
    @Provides
    @SingleInstanceIn(ESSuperGuaranteeComponent.class)
    ESSuperGuaranteePresenter provideSuperGuaranteePresenter(final ContentService contentService,
                                                             final EssentialSuperContentService essentialSuperContentService,
                                                             final CustomerDocumentsService customerDocumentsService,
                                                             final StatementSummaryUtils statementSummaryUtils,
                                                             final Analytics analytics,
                                                             final AccountsModel accountsModel) {
        return new ESSuperGuaranteePresenter(
                contentService,
                essentialSuperContentService,
                customerDocumentsService,
                statementSummaryUtils,
                analytics,
                accountsModel);
    }
}
