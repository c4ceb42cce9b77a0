/*
 * Describes one location entry as a serializable, cloneable value object whose eleven instance
 * fields are all String or Double. equals and hashCode both walk the same eleven fields in the
 * same order, null-safe, so two entries with identical field values are interchangeable as keys in
 * hash-based collections. clone gives a field-by-field copy, and toString prints every field.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class DotInfo implements Serializable, Cloneable {
    /**
     * Fixed value, so serialized instances are matched by this number rather than by one the
     * runtime would compute from the class shape.
     */
    private static final long serialVersionUID = -6036440534772796429L;
    /**
     * Static, so it is not part of the serialized state and takes no part in equals, hashCode or
     * clone.
     */
    public static final String SER_KEY = "DotInfo";

    private String countyName;
    private String stationType; //站类别
    private String colonyNo;
    private String colonyType;
    private String colonyName;
    private String colonyAddr;
    private String colonyRemark;
    private String rtTel;
    private Double rtLon;
    private Double rtLat;
    /**
     * Starts as an empty string rather than null; equals treats the two as different, so a fresh
     * instance never equals one whose length was set to null.
     */
    private String length = "";

    /**
     * Object.clone copies each field reference; because every field is an immutable String or
     * Double, the copy shares no mutable state with the original. Implementing Cloneable means the
     * declared CloneNotSupportedException is not raised here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares getClass rather than using instanceof, so an instance of any subclass never equals
     * a plain DotInfo. Coordinates compare with Double.equals, which goes by bit pattern: 0.0 and
     * -0.0 differ, while two NaN values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DotInfo other = (DotInfo) obj;
        // Each block repeats one pattern: both null counts as a match, one null fails, otherwise
        // String or Double equals decides; the first differing field returns false at once.
        if (colonyAddr == null) {
            if (other.colonyAddr != null)
                return false;
        } else if (!colonyAddr.equals(other.colonyAddr))
            return false;
        if (colonyName == null) {
            if (other.colonyName != null)
                return false;
        } else if (!colonyName.equals(other.colonyName))
            return false;
        if (colonyNo == null) {
            if (other.colonyNo != null)
                return false;
        } else if (!colonyNo.equals(other.colonyNo))
            return false;
        if (colonyRemark == null) {
            if (other.colonyRemark != null)
                return false;
        } else if (!colonyRemark.equals(other.colonyRemark))
            return false;
        if (colonyType == null) {
            if (other.colonyType != null)
                return false;
        } else if (!colonyType.equals(other.colonyType))
            return false;
        if (countyName == null) {
            if (other.countyName != null)
                return false;
        } else if (!countyName.equals(other.countyName))
            return false;
        if (length == null) {
            if (other.length != null)
                return false;
        } else if (!length.equals(other.length))
            return false;
        if (rtLat == null) {
            if (other.rtLat != null)
                return false;
        } else if (!rtLat.equals(other.rtLat))
            return false;
        if (rtLon == null) {
            if (other.rtLon != null)
                return false;
        } else if (!rtLon.equals(other.rtLon))
            return false;
        if (rtTel == null) {
            if (other.rtTel != null)
                return false;
        } else if (!rtTel.equals(other.rtTel))
            return false;
        if (stationType == null) {
            if (other.stationType != null)
                return false;
        } else if (!stationType.equals(other.stationType))
            return false;
        return true;
    }

    public String getColonyAddr() {
        return colonyAddr;
    }

    public String getColonyName() {
        return colonyName;
    }

    public String getColonyNo() {
        return colonyNo;
    }

    public String getColonyRemark() {
        return colonyRemark;
    }

    public String getColonyType() {
        return colonyType;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getLength() {
        return length;
    }

    public Double getRtLat() {
        return rtLat;
    }

    public Double getRtLon() {
        return rtLon;
    }

    public String getRtTel() {
        return rtTel;
    }

    public String getStationType() {
        return stationType;
    }

    /**
     * Starts at 1 and, for each field equals compares, multiplies by 31 and adds that field's
     * hash, 0 for null; if only colonyNo were non-null with hash h, the two fields before it leave
     * 961, colonyNo gives 961*31 + h = 29791 + h, and eight more multiplications by 31 follow,
     * wrapping silently on int overflow. Adding a field to equals without adding it here lets
     * equal objects hash differently.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((colonyAddr == null) ? 0 : colonyAddr.hashCode());
        result = prime * result + ((colonyName == null) ? 0 : colonyName.hashCode());
        result = prime * result + ((colonyNo == null) ? 0 : colonyNo.hashCode());
        result = prime * result + ((colonyRemark == null) ? 0 : colonyRemark.hashCode());
        result = prime * result + ((colonyType == null) ? 0 : colonyType.hashCode());
        result = prime * result + ((countyName == null) ? 0 : countyName.hashCode());
        result = prime * result + ((length == null) ? 0 : length.hashCode());
        result = prime * result + ((rtLat == null) ? 0 : rtLat.hashCode());
        result = prime * result + ((rtLon == null) ? 0 : rtLon.hashCode());
        result = prime * result + ((rtTel == null) ? 0 : rtTel.hashCode());
        result = prime * result + ((stationType == null) ? 0 : stationType.hashCode());
        return result;
    }

    /**
     * Setters change fields that feed hashCode, so an instance must not be modified while it sits
     * in a HashSet or as a HashMap key, or later lookups miss it.
     */
    public void setColonyAddr(String colonyAddr) {
        this.colonyAddr = colonyAddr;
    }

    public void setColonyName(String colonyName) {
        this.colonyName = colonyName;
    }

    public void setColonyNo(String colonyNo) {
        this.colonyNo = colonyNo;
    }

    public void setColonyRemark(String colonyRemark) {
        this.colonyRemark = colonyRemark;
    }

    public void setColonyType(String colonyType) {
        this.colonyType = colonyType;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setRtLat(Double rtLat) {
        this.rtLat = rtLat;
    }

    public void setRtLon(Double rtLon) {
        this.rtLon = rtLon;
    }

    public void setRtTel(String rtTel) {
        this.rtTel = rtTel;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    @Override
    public String toString() {
        return "DotInfo [countyName=" + countyName + ", stationType="
                + stationType + ", colonyNo=" + colonyNo + ", colonyType="
                + colonyType + ", colonyName=" + colonyName + ", colonyAddr="
                + colonyAddr + ", colonyRemark=" + colonyRemark + ", rtTel="
                + rtTel + ", rtLon=" + rtLon + ", rtLat=" + rtLat + ", length="
                + length + "]";
    }

}
