/*
 * Stores values in a single private SharedPreferences file. Objects are saved through Java
 * serialization, Base64 text and a string entry, and are read back through the reverse steps. init
 * must be called before any other method, because all of them go through the static sPreferences.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存取；对象以序列化后的 Base64 字符串保存
 */
public class SPUtil {
    /**
     * Null until init runs; every method here and BaseSPManager read it.
     */
    private static SharedPreferences sPreferences;

    /** Application.onCreate 中调用 */
    public static void init(Context context) {
        // Uses the application context, so the static field never keeps an Activity alive.
        sPreferences = context.getApplicationContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    /**
     * Package-private so that BaseSPManager in the same package can read the same file.
     */
    static SharedPreferences preferences() {
        return sPreferences;
    }

    /** obj 须可序列化(Serializable 对象或其集合) */
    public static void putSerializableObject(String key, Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // Objects that cannot be serialized fail here and are rethrown as
            // IllegalArgumentException naming the key.
            oos.writeObject(obj);
            oos.close();
            // apply() commits to memory at once and writes to disk in the background.
            sPreferences.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot serialize " + key, e);
        }
    }

    /** 未保存时返回 null */
    @SuppressWarnings("unchecked")
    public static <T> T getSerializableObject(String key) {
        String value = sPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            // The cast is unchecked. Asking for the wrong T fails only later, with
            // ClassCastException at the caller.
            return (T) ois.readObject();
        } catch (Exception e) {
            // Any read failure, such as corrupt text or a changed class, is logged and returns
            // null, just like a missing key.
            L.e("SPUtil: cannot read " + key + ": " + e);
            return null;
        }
    }

    public static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }
}
