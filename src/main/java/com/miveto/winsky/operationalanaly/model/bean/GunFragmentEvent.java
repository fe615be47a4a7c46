/*
 * Immutable carrier of a name, a city id and a refush flag, all fixed when the event is
 * constructed.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GunFragmentEvent {
    private String name;
    private String cityId;
    private boolean refush;

    public GunFragmentEvent(String name, String cityId, boolean refush) {
        this.name = name;
        this.cityId = cityId;
        this.refush = refush;
    }

    public String getName() {
        return name;
    }

    public String getCityId() {
        return cityId;
    }

    public boolean getRefush() {
        return refush;
    }
}
