/*
 * Pairs a property name with a message as two plain strings, set through the two-argument
 * constructor or through setters after the empty one; toString shows both, printing null for an
 * unset value.
 */
package com.selmenix.android_new_energy_car.domain;

public class ErrorInfo {
    private String property; // 属性
    private String message; // 错误信息

    public ErrorInfo() {
    }

    public ErrorInfo(String property, String message) {
        this.property = property;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getProperty() {
        return property;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "ErrorInfo [property=" + property + ", message=" + message + "]";
    }

}
