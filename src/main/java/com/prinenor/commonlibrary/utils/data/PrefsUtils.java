/*
 * Wraps one private SharedPreferences file, and each put applies its own edit, so writes are not
 * batched. Objects travel through Java serialization and Base64 into a string entry that
 * get(String) turns back. Both directions log failures and return instead of throwing.
 */
package com.prinenor.commonlibrary.utils.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences封装；对象（List、Map等）以序列化后的Base64字符串保存
 */
public class PrefsUtils {

    private final SharedPreferences sp;

    public PrefsUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Also chosen for a boxed Integer or Long, which Java resolves here before trying unboxing, so
     * such a value is stored serialized rather than as a number. Null removes the key.
     */
    public void put(String key, Object value) {
        if (value == null) {
            sp.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            // NO_WRAP keeps the encoding on one line and matches the flag used to decode.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public String get(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean get(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public long get(String key, long def) {
        // 同一个键有时以int写入，有时以long写入
        Object value = sp.getAll().get(key);
        // A raw map lookup, because getLong throws ClassCastException on an int entry. A 5 stored
        // as int returns 5L; a string or missing entry returns def.
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    /**
     * 取出put(String, Object)保存的对象，没有时返回null
     */
    public Object get(String key) {
        // A key saved as plain text also reaches the decoder here; stream and missing-class errors
        // are logged and give null.
        String value = sp.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
