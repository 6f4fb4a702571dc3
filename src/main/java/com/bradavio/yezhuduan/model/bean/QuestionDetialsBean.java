/*
 * Read-only question with a title, a profile and four fixed option fields, options1 to options4.
 */
package com.bradavio.yezhuduan.model.bean;

public class QuestionDetialsBean {
    private String title;
    private String profile;
    /**
     * The options are separate fields rather than a list, so an option that is not filled stays
     * null.
     */
    private String options1;
    private String options2;
    private String options3;
    private String options4;

    public String getTitle() {
        return title;
    }

    public String getProfile() {
        return profile;
    }

    public String getOptions1() {
        return options1;
    }

    public String getOptions2() {
        return options2;
    }

    public String getOptions3() {
        return options3;
    }

    public String getOptions4() {
        return options4;
    }
}
