/*
 * Hilt module, visible only inside its Kotlin module, that supplies the Yello hub with an ordered
 * list of sections and an ordered list of tabs. The single-object providers call no-argument
 * constructors. The two list providers then gather those objects, along with others requested by
 * type, into fixed-order lists. Nothing is scoped, so each injection of either list builds new
 * section and tab objects.
 */
package com.fenletra.netbank.dagger

import com.fenletra.offershub.shoppinghub.ui.activitytab.view.ActivityTab
import com.fenletra.offershub.shoppinghub.ui.offerstab.view.OffersYelloHubTab
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.api.yellohub.YelloHubTab
import com.fenletra.yello.ui.view.hub.OverviewYelloHubTab
import com.fenletra.yello.ui.view.hub.sections.tiles.BenefitSection
import com.fenletra.yello.ui.view.hub.sections.tiles.EligibilitySection
import com.fenletra.yello.ui.view.hub.sections.tiles.FeaturedCarouselSection
import com.fenletra.yello.ui.view.hub.sections.tiles.MoreBenefitsSection
import com.fenletra.yello.ui.view.hub.sections.tiles.OffersHighlightSection
import com.fenletra.yello.ui.view.hub.sections.tiles.OnboardingTileSection
import com.fenletra.yello.ui.view.hub.sections.tiles.StatusTileSection
import com.fenletra.yello.ui.view.hub.sections.tiles.UpdateTileSection
import com.fenletra.yello.ui.view.hub.sections.tiles.WelcomeSection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class YelloHubModule {
    @Provides
    fun provideBenefitSection(): BenefitSection = BenefitSection()

    @Provides
    fun provideFeaturedCarouselSection(): FeaturedCarouselSection =
        FeaturedCarouselSection()

    @Provides
    fun provideMoreBenefitsSection(): MoreBenefitsSection = MoreBenefitsSection()

    @Provides
    fun provideOffersHighlightSection(): OffersHighlightSection = OffersHighlightSection()

    @Provides
    fun provideOnboardingTileSection(): OnboardingTileSection = OnboardingTileSection()


    @Provides
    fun provideOverviewYelloHubTab(): OverviewYelloHubTab = OverviewYelloHubTab()

    @Provides
    fun provideUpdateTileSection(): UpdateTileSection = UpdateTileSection()

    @Provides
    fun provideWelcomeSection(): WelcomeSection = WelcomeSection()

    /**
     * Consumers receive the nine entries in this order, welcome first and eligibility last. Adding
     * a section means adding a parameter and placing it in this listOf at the intended position. A
     * section injected anywhere else but not listed here never appears in the list.
     */
    @Provides
    fun provideYelloHubOverviewSection(
        welcomeSection: WelcomeSection,
        featuredCarouselSection: FeaturedCarouselSection,
        statusTileSection: StatusTileSection,
        onboardingTileSection: OnboardingTileSection,
        offersHighlightSection: OffersHighlightSection,
        updateTileSection: UpdateTileSection,
        benefitSection: BenefitSection,
        moreBenefitsSection: MoreBenefitsSection,
        eligibilitySection: EligibilitySection,
    ): List<YelloHubSection> {
        return listOf(
            welcomeSection,
            featuredCarouselSection,
            statusTileSection,
            onboardingTileSection,
            offersHighlightSection,
            updateTileSection,
            benefitSection,
            moreBenefitsSection,
            eligibilitySection,
        )
    }

    /**
     * Index 0 is the overview tab, then offers, then activity. The order is fixed here rather than
     * taken from any tab property.
     */
    @Provides
    fun provideYelloHubTab(
        overviewTab: OverviewYelloHubTab,
        offersTab: OffersYelloHubTab,
        activityTab: ActivityTab,
    ): List<YelloHubTab> {
        return listOf(overviewTab, offersTab, activityTab)
    }
}
