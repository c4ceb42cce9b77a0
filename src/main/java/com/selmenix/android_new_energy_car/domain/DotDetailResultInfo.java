/*
 * Holds the detail of one location record: identifying text, a phone value, primitive coordinates,
 * two integer totals and two lists, one of DotAutoCar entries and one of ScoreItem entries from
 * the adapter package. It can be built whole through the eleven-argument constructor or filled
 * field by field after the empty one, and every accessor reads or replaces a field without checks
 * or copying.
 */
package com.selmenix.android_new_energy_car.domain;

import com.selmenix.android_new_energy_car.adapter.ScoreItem;

import java.util.List;

public class DotDetailResultInfo extends ResultInfo {
    private String colonyNo;
    private String colonyName;
    private String colonyAddr;
    private String colonyRemark;
    private String rtTel;
    /**
     * Primitive doubles, unlike the boxed Double coordinates in DotInfo, so an unset coordinate
     * reads as 0.0 rather than null and cannot be told apart from a real zero.
     */
    private double rtLon;
    private double rtLat;
    /**
     * Plain ints defaulting to 0; the setters accept any value, negative included, and nothing
     * here relates the two to each other.
     */
    private int sumEvaScore;
    private int evaNumber;
    private List<DotAutoCar> queryList1;
    private List<ScoreItem> queryList3;

    public DotDetailResultInfo() {
    }

    /**
     * Parameter order matters beyond the types: rtLon comes before rtLat and both are double, and
     * sumEvaScore precedes evaNumber as ints, so a swapped pair compiles and is stored silently.
     */
    public DotDetailResultInfo(String colonyNo, String colonyName,
                               String colonyAddr, String colonyRemark, String rtTel, double rtLon,
                               double rtLat, int sumEvaScore, int evaNumber,
                               List<DotAutoCar> queryList1, List<ScoreItem> queryList3) {
        this.colonyNo = colonyNo;
        this.colonyName = colonyName;
        this.colonyAddr = colonyAddr;
        this.colonyRemark = colonyRemark;
        this.rtTel = rtTel;
        this.rtLon = rtLon;
        this.rtLat = rtLat;
        this.sumEvaScore = sumEvaScore;
        this.evaNumber = evaNumber;
        this.queryList1 = queryList1;
        this.queryList3 = queryList3;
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

    public int getEvaNumber() {
        return evaNumber;
    }

    public List<DotAutoCar> getQueryList1() {
        return queryList1;
    }

    public List<ScoreItem> getQueryList3() {
        return queryList3;
    }

    public double getRtLat() {
        return rtLat;
    }

    public double getRtLon() {
        return rtLon;
    }

    public String getRtTel() {
        return rtTel;
    }

    public int getSumEvaScore() {
        return sumEvaScore;
    }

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

    public void setEvaNumber(int evaNumber) {
        this.evaNumber = evaNumber;
    }

    public void setQueryList1(List<DotAutoCar> queryList1) {
        this.queryList1 = queryList1;
    }

    public void setQueryList3(List<ScoreItem> queryList3) {
        this.queryList3 = queryList3;
    }

    public void setRtLat(double rtLat) {
        this.rtLat = rtLat;
    }

    public void setRtLon(double rtLon) {
        this.rtLon = rtLon;
    }

    public void setRtTel(String rtTel) {
        this.rtTel = rtTel;
    }

    public void setSumEvaScore(int sumEvaScore) {
        this.sumEvaScore = sumEvaScore;
    }

    /**
     * Lists print through their own toString, so with a standard list each DotAutoCar entry
     * appears in its DotAutoCar [...] form; a null list prints as null.
     */
    @Override
    public String toString() {
        return "DotDetailResultInfo [colonyNo=" + colonyNo + ", colonyName="
                + colonyName + ", colonyAddr=" + colonyAddr + ", colonyRemark="
                + colonyRemark + ", rtTel=" + rtTel + ", rtLon=" + rtLon
                + ", rtLat=" + rtLat + ", sumEvaScore=" + sumEvaScore
                + ", evaNumber=" + evaNumber + ", queryList1=" + queryList1
                + ", queryList3=" + queryList3 + "]";
    }

}
