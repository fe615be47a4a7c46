/*
 * Wraps a list of id and name entries, each with a click flag that can be toggled through its
 * setter.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class GuZhangBean {
    private int code;
    private String msg;
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * False until setClick runs; this is the only field with a setter.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
