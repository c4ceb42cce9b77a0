/*
 * Carries five text values describing one vehicle entry, filled either all at once through the
 * five-argument constructor or piecemeal through the setters after the empty constructor; toString
 * prints all five in declaration order.
 */
package com.selmenix.android_new_energy_car.domain;

public class DotAutoCar {
    private String autoType;
    private String autoTypeName;
    private String autoModel;
    private String autoModelName;
    private String autoNum;

    /**
     * Leaves every field null until a setter runs.
     */
    public DotAutoCar() {
    }

    /**
     * All five parameters are String, so passing them in the wrong order still compiles and
     * silently puts, say, a model name into autoType; keep the order autoType, autoTypeName,
     * autoModel, autoModelName, autoNum.
     */
    public DotAutoCar(String autoType, String autoTypeName, String autoModel, String autoModelName, String autoNum) {
        this.autoType = autoType;
        this.autoTypeName = autoTypeName;
        this.autoModel = autoModel;
        this.autoModelName = autoModelName;
        this.autoNum = autoNum;
    }

    public String getAutoModel() {
        return autoModel;
    }

    public String getAutoModelName() {
        return autoModelName;
    }

    public String getAutoNum() {
        return autoNum;
    }

    public String getAutoType() {
        return autoType;
    }

    public String getAutoTypeName() {
        return autoTypeName;
    }

    public void setAutoModel(String autoModel) {
        this.autoModel = autoModel;
    }

    public void setAutoModelName(String autoModelName) {
        this.autoModelName = autoModelName;
    }

    public void setAutoNum(String autoNum) {
        this.autoNum = autoNum;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public void setAutoTypeName(String autoTypeName) {
        this.autoTypeName = autoTypeName;
    }

    @Override
    public String toString() {
        return "DotAutoCar [autoType=" + autoType + ", autoTypeName="
                + autoTypeName + ", autoModel=" + autoModel + ", autoModelName="
                + autoModelName + ", autoNum=" + autoNum + "]";
    }

}
