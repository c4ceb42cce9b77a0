/*
 * Menu tile model pairing a title, two int values bgR and imgR, and a click listener, all supplied
 * at construction. The constructor does not set content, so it stays null until setContent is
 * called; every field can be replaced afterward through its setter.
 */
package com.ls.bs.android.xiex.vo;

public class IcarMenuVO
{
    public IcarMenuVO(String title, int bgR, int imgR,android.view.View.OnClickListener listener)
    {
        this.title = title;
        this.bgR = bgR;
        this.imgR = imgR;
        this.listener = listener;
    }
    private String title;
    private String content;
    private int bgR;
    private int imgR;
    /**
     * Stored as given, so it is null if the caller passed null to the constructor.
     */
    private android.view.View.OnClickListener listener;
    public String getTitle()
    {
        return title;
    }
    public String getContent()
    {
        return content;
    }
    public int getBgR()
    {
        return bgR;
    }
    public int getImgR()
    {
        return imgR;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public void setContent(String content)
    {
        this.content = content;
    }
    public void setBgR(int bgR)
    {
        this.bgR = bgR;
    }
    public void setImgR(int imgR)
    {
        this.imgR = imgR;
    }
    public android.view.View.OnClickListener getListener()
    {
        return listener;
    }
    public void setListener(android.view.View.OnClickListener listener)
    {
        this.listener = listener;
    }
    
}
