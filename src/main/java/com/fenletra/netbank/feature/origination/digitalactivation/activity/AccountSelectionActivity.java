/*
 * Shows a choice between two account products, and when a panel is tapped it starts
 * ApplyProductInfoActivity with that product's key and queues an analytics interaction. onCreate
 * binds the layout, sets up the toolbar, pairs each panel with its handler and queues one page
 * view. The two handlers differ only in the product string they send and the interaction name they
 * report.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.ActivityAccountSelectionBinding;
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationOmnitureTag;
import com.fenletra.netbank.feature.products.activity.ApplyProductInfoActivity;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class AccountSelectionActivity extends BaseActivity
{

    /**
     * These exact strings are sent as the originationProductKey extra, so any wording change
     * alters what ApplyProductInfoActivity receives.
     */
    public static final String SMART_ACCESS = "Smart Access";
    public static final String DUAL_ACCOUNT = "Both a Smart Access and NetBank Saver";

    @Override
    protected boolean activityRequiresAuthentication()
    {
        return false;
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState)


    {

        //inflate layout factory before calling onCreate
        setLayoutFactory();

        super.onCreate(pSavedInstanceState);

        final ActivityAccountSelectionBinding binding =
            ActivityAccountSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        c.C(binding.smartAccessPanel, v -> onSingleAccountButtonClick());
        c.C(binding.dualAccountPanel, v -> onDualAccountButtonClick());

        // The page view is queued on every onCreate, including when the system recreates the
        // activity, so one visit can report more than once.
        OmnitureAnalyticsUtils.queueTrackPageByName(OriginationOmnitureTag.PRODUCT_PAGE,
                                                    OriginationOmnitureTag.SECTION);

    }

    private void onSingleAccountButtonClick()
    {
        final Intent pApplyProductInfoActivity =
            new Intent(this, ApplyProductInfoActivity.class);
        // Both handlers put false under this key, so this flag never distinguishes the two
        // products; only originationProductKey does.
        pApplyProductInfoActivity.putExtra("ApplyProductInfoActivity.single.key", false);
        pApplyProductInfoActivity.putExtra("originationProductKey", SMART_ACCESS);
        startActivity(pApplyProductInfoActivity);
        // The interaction is queued after startActivity, which returns without waiting for the new
        // screen.
        OmnitureAnalyticsUtils.queueTrackPageInteraction(OriginationOmnitureTag.SECTION,
                                                         OriginationOmnitureTag.PRODUCT_PAGE,
                                                         "smart-access-button");
    }

    private void onDualAccountButtonClick()
    {
        final Intent pApplyProductInfoActivity =
            new Intent(this, ApplyProductInfoActivity.class);
        pApplyProductInfoActivity.putExtra("ApplyProductInfoActivity.single.key", false);
        pApplyProductInfoActivity.putExtra("originationProductKey", DUAL_ACCOUNT);
        startActivity(pApplyProductInfoActivity);
        OmnitureAnalyticsUtils.queueTrackPageInteraction(OriginationOmnitureTag.SECTION,
                                                         OriginationOmnitureTag.PRODUCT_PAGE,
                                                         "xsell-netbank-saver-button");
    }

}
