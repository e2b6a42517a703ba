/*
 * Plain holder for one menu entry: display text, an int resource id and the click listener to run
 * when the entry is tapped. Fields that are never set stay null, or 0 for the resource id.
 */
package com.fenletra.netbank.feature.mywealth.models;

import android.view.View;

public class MenuOption
{
    private View.OnClickListener listener;

    private String menuText;

    private int resId;

    public View.OnClickListener getListener()
    {
        return listener;
    }

    public String getMenuText()
    {
        return menuText;
    }

    public int getResId()
    {
        return resId;
    }

    public void setListener(View.OnClickListener listener)
    {
        this.listener = listener;
    }

    public void setMenuText(String menuText)
    {
        this.menuText = menuText;
    }

    public void setResId(int resId)
    {
        this.resId = resId;
    }
}
