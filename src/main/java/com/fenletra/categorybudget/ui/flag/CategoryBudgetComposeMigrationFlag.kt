/*
 * Gives the Boolean flag its own type so it can be injected by type.
 */
package com.fenletra.categorybudget.ui.flag

import com.fenletra.core.flag.Flag

interface CategoryBudgetComposeMigrationFlag : Flag<Boolean>
