/*
 * Read-only question list entry: an int id and a title.
 */
package com.bradavio.yezhuduan.model.bean;

public class CommonQuestionListBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
