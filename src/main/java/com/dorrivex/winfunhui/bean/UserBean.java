/*
 * User profile together with its token: id, phone, name, nickname, head, wechat, identity and the
 * agent and superior codes. Only nickname and head have setters, the same two values that
 * UserInfoContract.Presenter.updateUserInfo takes. So after an update those two can be patched
 * locally while every other field keeps its received value.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private int user_id;
    private String token;
    private String phone;
    private String name;
    private String nickname;
    private String head;
    private String wechat;
    private int identity;
    private String agent_code;
    private String superior_code;

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getWechat() {
        return wechat;
    }

    public int getIdentity() {
        return identity;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public String getSuperior_code() {
        return superior_code;
    }
}
