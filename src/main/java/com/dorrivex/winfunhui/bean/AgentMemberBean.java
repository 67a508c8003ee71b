/*
 * Read-only record of an agent member. It has no setters, so values are only read through the
 * getters.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class AgentMemberBean implements Serializable {
    private int user_id;
    private String name;
    private String nickname;
    private String phone;
    private String head;
    private int identity;
    private String agent_code;
    /**
     * Stored as a long number; its unit is not set by this class.
     */
    private long add_time;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead() {
        return head;
    }

    public int getIdentity() {
        return identity;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public long getAdd_time() {
        return add_time;
    }
}
