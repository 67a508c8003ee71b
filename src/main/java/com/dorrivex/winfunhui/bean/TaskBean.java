/*
 * Memo entry tied to one customer: memo_id, customer id and name, content, execute_time and an int
 * status, all exposed through getters only.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
    private int memo_id;
    private int customer_id;
    private String customer_name;
    private String content;
    private long execute_time;
    private int status;

    public int getMemo_id() {
        return memo_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getContent() {
        return content;
    }

    public long getExecute_time() {
        return execute_time;
    }

    public int getStatus() {
        return status;
    }
}
