/*
 * Assembles the hub overview's List of YelloHubSection by handing nine section objects to
 * YelloHubModule.provideYelloHubOverviewSection. Each section comes from its own Dagger Provider,
 * which the constructor or create stores and which is resolved only when get runs. get pulls all
 * nine in parameter order and passes them to the static provideYelloHubOverviewSection. That
 * method calls the module and refuses a null list. The module, not this class, decides what goes
 * into the list and in what order.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.yello.ui.api.yellohub.YelloHubSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.BenefitSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.EligibilitySection;
import com.fenletra.yello.ui.view.hub.sections.tiles.FeaturedCarouselSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.MoreBenefitsSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.OffersHighlightSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.OnboardingTileSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.StatusTileSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.UpdateTileSection;
import com.fenletra.yello.ui.view.hub.sections.tiles.WelcomeSection;

import java.util.List;

public final class YelloHubModule_ProvideYelloHubOverviewSectionFactory implements Factory<List<YelloHubSection>> {
  private final YelloHubModule module;

  /**
   * The nine provider fields below line up one-to-one with the module method's parameters. Adding
   * or removing a section means changing the constructor, create, get and the static method
   * together so the positions stay matched.
   */
  private final Provider<WelcomeSection> welcomeSectionProvider;

  private final Provider<FeaturedCarouselSection> featuredCarouselSectionProvider;

  private final Provider<StatusTileSection> statusTileSectionProvider;

  private final Provider<OnboardingTileSection> onboardingTileSectionProvider;

  private final Provider<OffersHighlightSection> offersHighlightSectionProvider;

  private final Provider<UpdateTileSection> updateTileSectionProvider;

  private final Provider<BenefitSection> benefitSectionProvider;

  private final Provider<MoreBenefitsSection> moreBenefitsSectionProvider;

  private final Provider<EligibilitySection> eligibilitySectionProvider;

  public YelloHubModule_ProvideYelloHubOverviewSectionFactory(YelloHubModule module,
      Provider<WelcomeSection> welcomeSectionProvider,
      Provider<FeaturedCarouselSection> featuredCarouselSectionProvider,
      Provider<StatusTileSection> statusTileSectionProvider,
      Provider<OnboardingTileSection> onboardingTileSectionProvider,
      Provider<OffersHighlightSection> offersHighlightSectionProvider,
      Provider<UpdateTileSection> updateTileSectionProvider,
      Provider<BenefitSection> benefitSectionProvider,
      Provider<MoreBenefitsSection> moreBenefitsSectionProvider,
      Provider<EligibilitySection> eligibilitySectionProvider) {
    this.module = module;
    this.welcomeSectionProvider = welcomeSectionProvider;
    this.featuredCarouselSectionProvider = featuredCarouselSectionProvider;
    this.statusTileSectionProvider = statusTileSectionProvider;
    this.onboardingTileSectionProvider = onboardingTileSectionProvider;
    this.offersHighlightSectionProvider = offersHighlightSectionProvider;
    this.updateTileSectionProvider = updateTileSectionProvider;
    this.benefitSectionProvider = benefitSectionProvider;
    this.moreBenefitsSectionProvider = moreBenefitsSectionProvider;
    this.eligibilitySectionProvider = eligibilitySectionProvider;
  }

  @Override
  public List<YelloHubSection> get() {
    // All nine providers are called on every get, left to right from welcome to eligibility,
    // before the module sees any of them. A provider that throws stops the ones after it, and no
    // list is built.
    return provideYelloHubOverviewSection(module, welcomeSectionProvider.get(), featuredCarouselSectionProvider.get(), statusTileSectionProvider.get(), onboardingTileSectionProvider.get(), offersHighlightSectionProvider.get(), updateTileSectionProvider.get(), benefitSectionProvider.get(), moreBenefitsSectionProvider.get(), eligibilitySectionProvider.get());
  }

  public static YelloHubModule_ProvideYelloHubOverviewSectionFactory create(YelloHubModule module,
      Provider<WelcomeSection> welcomeSectionProvider,
      Provider<FeaturedCarouselSection> featuredCarouselSectionProvider,
      Provider<StatusTileSection> statusTileSectionProvider,
      Provider<OnboardingTileSection> onboardingTileSectionProvider,
      Provider<OffersHighlightSection> offersHighlightSectionProvider,
      Provider<UpdateTileSection> updateTileSectionProvider,
      Provider<BenefitSection> benefitSectionProvider,
      Provider<MoreBenefitsSection> moreBenefitsSectionProvider,
      Provider<EligibilitySection> eligibilitySectionProvider) {
    // Equivalent to the constructor; the providers are only stored here, so building the factory
    // does not create any section.
    return new YelloHubModule_ProvideYelloHubOverviewSectionFactory(module, welcomeSectionProvider, featuredCarouselSectionProvider, statusTileSectionProvider, onboardingTileSectionProvider, offersHighlightSectionProvider, updateTileSectionProvider, benefitSectionProvider, moreBenefitsSectionProvider, eligibilitySectionProvider);
  }

  /**
   * The static form lets callers that already hold the nine sections build the list without a
   * factory instance or providers.
   */
  public static List<YelloHubSection> provideYelloHubOverviewSection(YelloHubModule module,
      WelcomeSection welcomeSection, FeaturedCarouselSection featuredCarouselSection,
      StatusTileSection statusTileSection, OnboardingTileSection onboardingTileSection,
      OffersHighlightSection offersHighlightSection, UpdateTileSection updateTileSection,
      BenefitSection benefitSection, MoreBenefitsSection moreBenefitsSection,
      EligibilitySection eligibilitySection) {
    // The nine sections are passed through unchanged, in the order they were received.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a list, but it does not check the list's contents.
    return Preconditions.checkNotNullFromProvides(module.provideYelloHubOverviewSection(welcomeSection, featuredCarouselSection, statusTileSection, onboardingTileSection, offersHighlightSection, updateTileSection, benefitSection, moreBenefitsSection, eligibilitySection));
  }
}
