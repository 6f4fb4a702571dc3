/*
 * Read-only message entry: title, eventDesc, coverImg and createDate, all strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class MessageBean {
    private String title;
    private String eventDesc;
    private String coverImg;
    /**
     * createDate is a string, so any date formatting or ordering must parse it first.
     */
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateDate() {
        return createDate;
    }
}
