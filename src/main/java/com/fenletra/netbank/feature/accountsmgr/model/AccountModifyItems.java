/*
 * Holds an editable account nickname and a hidden flag, set together in the constructor and
 * changeable afterwards through setters; the nickname is stored as given, null included.
 */
package com.fenletra.netbank.feature.accountsmgr.model;

public class AccountModifyItems
{
    private String mNickName;
    private boolean mIsHidden;

    public String getNickName()
    {
        return mNickName;
    }

    public boolean isHidden()
    {
        return mIsHidden;
    }

    public void setIsHidden(boolean isHidden)
    {
        mIsHidden = isHidden;
    }

    public void setNickName(String mNickName)
    {
        this.mNickName = mNickName;
    }


    public AccountModifyItems(String nickName, boolean isHidden)
    {
        mNickName = nickName;
        mIsHidden = isHidden;
    }

}
