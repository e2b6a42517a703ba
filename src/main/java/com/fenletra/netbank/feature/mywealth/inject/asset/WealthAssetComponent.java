/*
 * Declares the injection entry points for the wealth asset screens: each void inject overload
 * takes one activity or fragment, and whatever Dagger component implements this interface fills
 * that object's injected members from the graph. The builders those screens ask for come from
 * WealthAssetModule, and WealthAssetComponentProvider is the getter through which a holder hands
 * this component out. A screen must call its inject overload before it reads any injected field,
 * because until then those reference fields are still null.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

import com.fenletra.netbank.feature.mywealth.activities.CashActivity;
import com.fenletra.netbank.feature.mywealth.activities.InvestmentAdviceActivity;
import com.fenletra.netbank.feature.mywealth.activities.LiabilitiesActivity;
import com.fenletra.netbank.feature.mywealth.activities.OtherAssetsActivity;
import com.fenletra.netbank.feature.mywealth.activities.PropertyActivity;
import com.fenletra.netbank.feature.mywealth.activities.SharesActivity;
import com.fenletra.netbank.feature.mywealth.activities.SuperActivity;
import com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.ExploreFragment;
import com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.NewsPageFragment;
import com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioCashFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioLiabilityFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioOtherFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioPropertyFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSuperFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PropertyDetailsFragment;
import com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(WealthAssetComponent.class)
@SuppressWarnings("checkstyle:magicnumber")
public interface WealthAssetComponent {

    /**
     * Overloads are chosen by the argument's static type at compile time, so a subclass of a
     * listed screen gets only the members visible through the listed type unless it has its own
     * overload here.
     */
    void inject(CashDetailFragment cashDetailFragment);

    void inject(PropertyDetailsFragment propertyDetailsFragment);

    void inject(SuperDetailFragment superDetailFragment);

    void inject(PortfolioSharesDetailFragment portfolioSharesDetailFragment);

    void inject(PortfolioSharesFragment portfolioSharesFragment);

    /**
     * Activities and fragments share one list, so adding a new screen means adding one more
     * overload that takes that screen's exact type.
     */
    void inject(CashActivity cashActivity);

    void inject(PortfolioCashFragment portfolioCashFragment);

    void inject(ExploreFragment exploreFragment);

    void inject(PortfolioLiabilityFragment portfolioLiabilityFragment);

    void inject(PortfolioOtherFragment portfolioOtherFragment);

    void inject(PortfolioPropertyFragment portfolioPropertyFragment);

    void inject(PortfolioSuperFragment portfolioSuperFragment);

    void inject(LiabilitiesActivity liabilitiesActivity);

    void inject(LiabilityDetailFragment liabilityDetailFragment);

    void inject(OtherAssetsDetailFragment otherAssetsDetailFragment);

    void inject(OtherAssetsActivity otherAssetsActivity);

    void inject(PropertyActivity propertyActivity);

    void inject(SharesActivity sharesActivity);

    void inject(SuperActivity superActivity);

    /**
     * News and advice screens are injected through this same component as the asset screens, so
     * they draw on the same set of bindings.
     */
    void inject(NewsPageFragment newsPageFragment);

    void inject(InvestmentAdviceActivity investmentAdviceActivity);
}
