/*
 * Two-level area tree: a list of provinces, each with a name and its cities.
 */
package com.bradavio.yezhuduan.model.bean;

import java.util.List;

public class AreaListBean {
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public static class ProvincesBean {
        private String name;
        /**
         * Cities reuse AreaDetialsBean, so a picked city keeps both its id and its name.
         */
        private List<AreaDetialsBean> cities;

        public String getName() {
            return name;
        }

        public List<AreaDetialsBean> getCities() {
            return cities;
        }
    }
}
