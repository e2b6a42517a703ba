/*
 * Declares the feature's graph, with a presenter getter and an inject method for the activity.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.inject;

import com.fenletra.netbank.feature.essuperguaranteeshare.presenter.ESSuperGuaranteePresenter;
import com.fenletra.netbank.feature.essuperguaranteeshare.view.ESSuperGuaranteeActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * Scoped to itself, so a scoped binding lasts as long as one component instance.
 */
@SingleInstanceIn(ESSuperGuaranteeComponent.class)
public interface ESSuperGuaranteeComponent {

    public void inject(ESSuperGuaranteeActivity suppliedESSuperGuarantee);

    public ESSuperGuaranteePresenter getESSuperGuaranteePresenter();
}
