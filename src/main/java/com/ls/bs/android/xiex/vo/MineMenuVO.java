/*
 * Menu row model holding display text, an int image value, selection and badge state, and a click
 * listener. Each of its three constructors fills a different subset: title with image and
 * listener; title with right text, select type and item number; or title with right text and
 * listener. Fields a constructor does not set keep Java defaults (null, 0 or false) until a setter
 * runs, and id, needPupo and puPoCount are set only through setters.
 */
package com.ls.bs.android.xiex.vo;

public class MineMenuVO
{
    public MineMenuVO(String title, int imvR,
            android.view.View.OnClickListener listener)
    {
        this.title = title;
        this.imvR = imvR;
        this.listener = listener;
    }

    private String title;
    /**
     * 右边的文字内容
     */
    private String rightContent;
    /**
     * Chosen by the caller, and no constructor checks its range. It stays 0 when the first or
     * third constructor is used.
     */
    private int selectType;
    /**
     * Left at 0 by the second and third constructors.
     */
    private int imvR;
    /**
     * Set only by the second constructor or setItemNo; otherwise it is null.
     */
    private String itemNo;
    private boolean needPupo;
    private int id;
    private int puPoCount;
    /**
     * Stays null when the row is built with the second constructor.
     */
    private android.view.View.OnClickListener listener;

    public MineMenuVO(String title, String rightContent, int selectType,
            String itemNo)
    {
        this.title = title;
        this.rightContent = rightContent;
        this.selectType = selectType;
        this.itemNo = itemNo;
    }

    public MineMenuVO(String title, String rightContent,
            android.view.View.OnClickListener listener)
    {
        this.title = title;
        this.rightContent = rightContent;
        this.listener = listener;
    }

    public String getTitle()
    {
        return title;
    }

    public String getRightContent()
    {
        return rightContent;
    }

    public int getImvR()
    {
        return imvR;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setRightContent(String rightContent)
    {
        this.rightContent = rightContent;
    }

    public void setImvR(int imvR)
    {
        this.imvR = imvR;
    }

    public int getSelectType()
    {
        return selectType;
    }

    public void setSelectType(int selectType)
    {
        this.selectType = selectType;
    }

    public int getPuPoCount()
    {
        return puPoCount;
    }

    public void setPuPoCount(int puPoCount)
    {
        this.puPoCount = puPoCount;
    }

    public boolean isNeedPupo()
    {
        return needPupo;
    }

    public void setNeedPupo(boolean needPupo)
    {
        this.needPupo = needPupo;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getItemNo()
    {
        return itemNo;
    }

    public void setItemNo(String itemNo)
    {
        this.itemNo = itemNo;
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
