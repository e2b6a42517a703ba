package com.fenletra.netbank.feature.homeinsurancehub.model

/**
 * Item Model used to show a spinner carousel.
 */
class InsuranceHubCarouselSpinnerItem: InsuranceHubBaseItem() {
}
