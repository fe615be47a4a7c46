/*
 * Holds one GoDone string, set through the constructor and replaceable through setGoDone.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class MyAlarmListGoDoneBean {

    private String GoDone;
    public MyAlarmListGoDoneBean(String GoDone) {
        this.GoDone = GoDone;
    }

    public String getGoDone() {
        return GoDone;
    }

    public void setGoDone(String goDone) {
        GoDone = goDone;
    }
}
