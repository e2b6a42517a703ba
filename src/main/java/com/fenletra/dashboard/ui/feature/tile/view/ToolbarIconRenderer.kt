/*
 * Adds tap-and-pay, inbox and help items to a Toolbar's menu, each shown as an action with a click
 * that calls the given lambda. The order values 0, 1 and 2 fix their left-to-right position
 * whatever order the add calls are made in. The class holds no state, and each call appends a new
 * item, so callers clear the menu first to avoid duplicates. It also builds a navigation icon
 * layered over a round background.
 */
package com.fenletra.dashboard.ui.feature.tile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import com.fenletra.dashboard.ui.R
import com.fenletra.netbank.ui.base.R as BaseResources

class ToolbarIconRenderer {

    @SuppressLint("AlwaysShowAction")
    fun addHelpIcon(context: Context, toolbar: Toolbar, showBadge: Boolean, helpClickAction: () -> Unit) {
        val helpIcon = if (showBadge) {
            ContextCompat.getDrawable(context, BaseResources.drawable.icon_item_help_with_badge24)
        } else {
            ContextCompat.getDrawable(context, com.fenletra.lumen.R.drawable.icon_item_help24)
        }

        toolbar.menu.add(Menu.NONE, R.id.toolbar_help_icon, 2, com.fenletra.lumen.R.string.menu_help_title)
            .setIcon(helpIcon)
            .apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    // Returning true consumes the click, so it is not passed on to other menu
                    // handling such as onOptionsItemSelected.
                    helpClickAction.invoke()
                    true
                }
                if (showBadge) {
                    MenuItemCompat.setContentDescription(
                        this,
                        context.getString(com.fenletra.lumen.R.string.menu_help_accessibility)
                    )
                }
            }
    }

    @SuppressLint("AlwaysShowAction")
    fun addInboxIcon(context: Context, toolbar: Toolbar, showBadge: Boolean, inboxClickAction: () -> Unit) {
        val inboxIcon = if (showBadge) {
            ContextCompat.getDrawable(context, BaseResources.drawable.icon_mail_with_badge24)
        } else {
            ContextCompat.getDrawable(context, com.fenletra.lumen.R.drawable.icon_mail24)
        }

        toolbar.menu.add(Menu.NONE, R.id.toolbar_inbox_icon, 1, R.string.dashboard_inbox_title)
            .setIcon(inboxIcon)
            .apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    inboxClickAction.invoke()
                    true
                }
                MenuItemCompat.setContentDescription(
                    this,
                    if (showBadge) {
                        context.getString(R.string.dashboard_inbox_accessibility_default, "10")
                    } else {
                        context.getString(R.string.dashboard_inbox_accessibility_empty)
                    }
                )
            }
    }

    @SuppressLint("AlwaysShowAction")
    fun addTapAndPayIcon(context: Context, toolbar: Toolbar, tapAndPayClickAction: () -> Unit) {
        toolbar.menu.add(Menu.NONE, R.id.toolbar_tap_and_pay_icon, 0, com.fenletra.lumen.R.string.menu_tap_and_pay_title)
            .setIcon(ContextCompat.getDrawable(context, R.drawable.icon_tap_and_pay24))
            .apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    tapAndPayClickAction.invoke()
                    true
                }
            }
    }

    /**
     * Returns null for a null icon. Otherwise the round background sits in layer 0 with a negative
     * inset of spacing1x on every side, so it extends that far beyond the icon's bounds.
     */
    fun createNavIconWithBackground(context: Context, navIconDrawable: Drawable?): LayerDrawable? {
        if (navIconDrawable == null) return null

        val padding = context.resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing1x).toInt()
        return LayerDrawable(
            arrayOf(
                ContextCompat.getDrawable(context, com.fenletra.honeycomb.R.drawable.background_button_round_default),
                navIconDrawable
            )
        ).apply {
            setLayerInset(0, -padding, -padding, -padding, -padding)
        }
    }
}
