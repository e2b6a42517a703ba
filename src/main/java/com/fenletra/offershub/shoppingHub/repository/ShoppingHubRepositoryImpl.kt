package com.fenletra.offershub.shoppinghub.repository

/**
 * The path points at v2-0 content even though the constant is named V1.
 */
private const val SHOPPING_HUB_V1_CONTENT_AEM_PATH = "fenletra-app/shopping-deals/v2-0/content.js"
/**
 * Preference key recording that shopping hub onboarding was seen.
 */
private const val SHOPPING_HUB_ONBOARDING_EXPERIENCE = "ShoppingHubOnboardingExperience"
private const val OFFERS_HUB_CONTENT_AEM_PATH = "content/api/app/rewards-hub.jsoncnt.json"
private const val HUB_SECTIONS_CONTENT_AEM_PATH = "content/api/app/rewards-hub/hub-sections.jsoncnt.json"
/**
 * Preference key recording whether the user is new to the experience.
 */
private const val SHOPPING_DEAL_USER_NEW_TO_EXPERIENCE = "ShoppingDealUserNewToExperience"
private const val ONBOARDING_CONTENT_AEM_PATH = "content/api/app/rewards-hub/onboarding.jsoncnt.json"
