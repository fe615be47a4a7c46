/*
 * Wraps a code, a message and a list of entries with codeself, stake id, attr, power, version and
 * supplier strings; the entries implement Serializable, the wrapper does not.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.io.Serializable;
import java.util.List;

public class ZiBianhaoBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized entries readable after compatible field
         * changes instead of failing on a recomputed id.
         */
        private static final long serialVersionUID = 1L;

        private String codeself;
        private String stakeId;
        private String attr;
        private String power;
        private String version;
        private String supplier;

        public String getCodeself() {
            return codeself;
        }

        public String getStakeId() {
            return stakeId;
        }

        public String getAttr() {
            return attr;
        }

        public String getPower() {
            return power;
        }

        public String getVersion() {
            return version;
        }

        public String getSupplier() {
            return supplier;
        }
    }
}
