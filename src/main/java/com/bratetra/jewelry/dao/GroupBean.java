package com.bratetra.jewelry.dao;

/**
 * A member of a live room's IM group, as announced when entering: IM user id, name card and level.
 */
public class GroupBean {

    private String userId;
    private String userName;
    private int level;

    public GroupBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "GroupBean{userId='" + userId + "', userName='" + userName + "', level=" + level + '}';
    }
}
