/*
 * An int points balance plus a list of cost entries. Each entry holds a note, a createTime string,
 * an int type and a cost string.
 */
package com.bradavio.yezhuduan.model.bean;

import java.util.List;

public class IntegralListBean {
    private int points;
    /**
     * Null rather than empty when not filled, so check it before iterating.
     */
    private List<CostListBean> costList;

    public int getPoints() {
        return points;
    }

    public List<CostListBean> getCostList() {
        return costList;
    }

    public static class CostListBean {
        private String note;
        private String createTime;
        private int type;
        /**
         * cost is a string while points is an int; parse cost before combining the two.
         */
        private String cost;

        public String getNote() {
            return note;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getCost() {
            return cost;
        }
    }
}
