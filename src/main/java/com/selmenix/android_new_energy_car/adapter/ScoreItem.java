/*
 * Read-only record of one review, with name, time and content as Strings and score as an int; each
 * starts null or 0.
 */
package com.selmenix.android_new_energy_car.adapter;

/**
 * 评价条目：评价人、时间、内容和评分
 */
public class ScoreItem {
    private String name;
    private String time;
    private String content;
    private int score;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getScore() {
        return score;
    }
}
