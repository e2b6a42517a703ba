/*
 * Text entry of type Question whose kind is meant to be one of the TYPE_ codes from 0 to 4.
 */
package com.fenletra.netbank.model;

public class QuestionTitle implements Question {

    public static int TYPE_TITLE = 0;
    public static int TYPE_SUBTITLE = 1;
    public static int TYPE_HEADER = 2;
    public static int TYPE_FOOTER = 3;
    public static int TYPE_NOTE = 4;
    /**
     * Holds the raw int given to setmType, not checked against the TYPE_ codes; it defaults to 0,
     * which is TYPE_TITLE.
     */
    private int mType;
    private String mText;

    public String getmText() {
        return mText;
    }

    public int getmType() {
        return mType;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
