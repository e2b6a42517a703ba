/*
 * Holds one news article whose fields Gson fills from JSON, with each field bound to a service key
 * through @SerializedName. The getters and setters only read and write those fields, with no
 * conversion or validation, and any key missing from the JSON leaves its field null.
 */
package com.fenletra.netbank.feature.mywealth.models.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsItem implements Serializable
{
    @SerializedName("ArticleType")
    private String mType;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("Content")
    private String mContent;

    /**
     * Bound to DetailsParamDate, a raw date value kept separately from the display-ready
     * FormattedDate field below.
     */
    @SerializedName("DetailsParamDate")
    private String mDate;

    @SerializedName("FormattedDate")
    private String mFormattedDate;

    /**
     * Takes its value from the DetailsParamTitle key rather than an id key, so getArticleId
     * returns that title parameter.
     */
    @SerializedName("DetailsParamTitle")
    private String mArticleId;

    /**
     * Three image references at different sizes, each bound to its own key.
     */
    @SerializedName("LargeThumbnailImage")
    private String mLargeThumbnailImage;

    @SerializedName("MediumImage")
    private String mMediumImage;

    @SerializedName("SmallImage")
    private String mSmallImage;

    public String getArticleId()
    {
        return mArticleId;
    }

    public String getContent()
    {
        return mContent;
    }

    public String getDate()
    {
        return mDate;
    }

    public String getFormattedDate()
    {
        return mFormattedDate;
    }

    public String getLargeThumbnailImage()
    {
        return mLargeThumbnailImage;
    }

    public String getMediumImage()
    {
        return mMediumImage;
    }

    public String getSmallImage()
    {
        return mSmallImage;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public String getType()
    {
        return mType;
    }

    public void setArticleId(String articleId)
    {
        this.mArticleId = articleId;
    }

    public void setContent(String articleContent)
    {
        this.mContent = articleContent;
    }

    public void setDate(String articleDate)
    {
        this.mDate = articleDate;
    }

    public void setFormattedDate(String formattedDate)
    {
        this.mFormattedDate = formattedDate;
    }

    public void setLargeThumbnailImage(String largeThumbnailImage)
    {
        this.mLargeThumbnailImage = largeThumbnailImage;
    }

    public void setMediumImage(String mediumImage)
    {
        this.mMediumImage = mediumImage;
    }

    public void setSmallImage(String smallImage)
    {
        this.mSmallImage = smallImage;
    }

    public void setTitle(String articleTitle)
    {
        this.mTitle = articleTitle;
    }

    public void setType(String articleType)
    {
        this.mType = articleType;
    }
}
