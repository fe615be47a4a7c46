/*
 * Holds one person row. userName and roleName are shown as text, headpPic is passed to Glide to
 * load the head image, and a tap sends id and userName in a DealPeopleMessageBean.
 */
package com.miveto.winsky.operationalanaly.model.adapter.expanList;

/**
 * A person row of the handler picker.
 */
public class Item {
    private String userName;
    private String roleName;
    private String headpPic;
    private String id;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadpPic() {
        return headpPic;
    }

    public void setHeadpPic(String headpPic) {
        this.headpPic = headpPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
