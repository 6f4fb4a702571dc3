/*
 * Response with an int status and a list of entries, each carrying only _address.
 */
package com.bradavio.yezhuduan.model.bean;

import java.util.List;

public class GDYunMapBean {
    private int status;
    /**
     * A reference field with no initializer, so it stays null rather than empty when not filled.
     */
    private List<DatasBean> datas;

    public int getStatus() {
        return status;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String _address;

        public String get_address() {
            return _address;
        }
    }
}
