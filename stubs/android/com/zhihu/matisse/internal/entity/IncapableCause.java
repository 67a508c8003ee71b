// Stand-in for Matisse (com.zhihu.matisse): why a Filter refuses an item, and how to tell the user.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public static final int DIALOG = 0x01;

    public final int mForm;
    public final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }
}
