/*
 * Callback contract between a portfolio list and its data owner: count and lookup by position, the
 * whole asset set, click and menu callbacks, and an update hook.
 */
package com.fenletra.netbank.feature.mywealth.listeners;

import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

public interface OnPortfolioDataListener<A extends WealthAssets, B extends WealthAsset, C extends ClickEvent>
{
    int getCount();

    B getItem(int position);

    A getItems();

    void onClickMenu(B item, C event);

    void onItemClick(C event);

    void onUpdate(A assets);
}
