/*
 * Image model pairing a car image URL with an image id; as a BaseVO subclass it also carries the
 * reply header fields and parsing helpers.
 */
package com.ls.bs.android.xiex.vo;

public class ImageVO extends BaseVO
{
    private String carImgUrl;
    private String imgId;

    public String getCarImgUrl()
    {
        return carImgUrl;
    }

    public String getImgId()
    {
        return imgId;
    }

    public void setCarImgUrl(String carImgUrl)
    {
        this.carImgUrl = carImgUrl;
    }

    public void setImgId(String imgId)
    {
        this.imgId = imgId;
    }

}
