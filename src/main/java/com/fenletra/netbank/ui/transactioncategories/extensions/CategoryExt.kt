/*
 * Adds read-only properties on CategoryDto that convert it to a Category and expose that
 * category's display name, analytics name and icon resources.
 */
package com.fenletra.netbank.ui.transactioncategories.extensions

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.feature.category.Category

val CategoryDto.displayNameRes: Int
    get() = toCategory().categoryNameRes

val CategoryDto.analyticsName: String?
    get() = toCategory().omnitureName

val CategoryDto.smallIconRes: Int
    get() = toCategory().icon

val CategoryDto.smallPicto40Res: Int
    get() = toCategory().smallPicto40

val CategoryDto.smallPicto48Res: Int
    get() = toCategory().smallPicto48

/**
 * Every property above calls this again on each read, so nothing is cached between accesses.
 */
fun CategoryDto.toCategory(): Category = Category.fromCategoryDto(this)
