/*
 * Recharge option with oftenmoney and songcoupon, set once in the constructor, plus a mutable
 * select flag.
 */
package com.bradavio.yezhuduan.model.bean;

public class OftenRechrgeBean {
    private String oftenmoney;
    private String songcoupon;
    /**
     * Starts false because the constructor leaves it unset. setSelect is the only way to change
     * it, so a list showing one chosen option has to clear the others itself.
     */
    private boolean select;

    public OftenRechrgeBean(String oftenmoney, String songcoupon) {
        this.oftenmoney = oftenmoney;
        this.songcoupon = songcoupon;
    }

    public String getOftenmoney() {
        return oftenmoney;
    }

    public String getSongcoupon() {
        return songcoupon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
