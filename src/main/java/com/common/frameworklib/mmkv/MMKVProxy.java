/*
 * Wraps one MMKV instance behind the SharedPreferences and Editor interfaces, acting as its own
 * editor. Every typed get and put appends "@" plus a type name to the key, so "count" stored as an
 * int lives under "count@int" and the same name can hold a string and an int side by side.
 * contains and remove search the typed variants through getRealKey, getAll reads values back by
 * their suffix, and importFromSharedPreferences copies another SharedPreferences entry by entry
 * through the put methods.
 */
package com.common.frameworklib.mmkv;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * mmkv代理类，兼容SharedPreferences,内部其实还是调用mmkv
 */
public class MMKVProxy implements SharedPreferences, SharedPreferences.Editor {
    private final MMKV mmkv;
    /**
     * Suffix names written into stored keys; changing one leaves values stored under the old
     * suffix unreachable through the typed getters.
     */
    private static final String TYPE_STRING = "string";
    private static final String TYPE_INT = "int";
    private static final String TYPE_SET = "set";
    private static final String TYPE_LONG = "long";
    private static final String TYPE_FLOAT = "float";
    private static final String TYPE_BOOLEAN = "boolean";

    public MMKVProxy(String name) {
        this(name, MMKV.SINGLE_PROCESS_MODE);
    }

    /**
     * Any mode other than MMKV.MULTI_PROCESS_MODE opens the single-process instance for name.
     */
    public MMKVProxy(String name, int mode) {
        if (mode == MMKV.MULTI_PROCESS_MODE) {
            mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
        } else {
            mmkv = MMKV.mmkvWithID(name);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        String[] allKeys = mmkv.allKeys();
        if (allKeys != null && allKeys.length > 0) {
            Map<String, Object> result = new HashMap<>();
            for (String key : allKeys) {
                //这里如果遍历循环key，有可能会匹配到原生的key
                if (key.contains("@")) {
                    //处理基础类型值
                    Object value = null;
                    String[] split = key.split("@");
                    switch (split[split.length - 1]) {
                        case TYPE_BOOLEAN: {
                            value = mmkv.getBoolean(key, false);
                            break;
                        }
                        case TYPE_FLOAT: {
                            value = mmkv.getFloat(key, -1);
                            break;
                        }
                        case TYPE_LONG: {
                            value = mmkv.getLong(key, -1);
                            break;
                        }
                        case TYPE_INT: {
                            value = mmkv.getInt(key, -1);
                            break;
                        }
                        case TYPE_SET: {
                            value = mmkv.getStringSet(key, null);
                            break;
                        }
                        case TYPE_STRING: {
                            value = mmkv.getString(key, null);
                            break;
                        }
                    }
                    // Unknown suffixes and missing string or set values leave value null, so those
                    // keys are left out of the result.
                    if (value != null) {
                        result.put(key, value);
                    }
                }
            }
            return result;
        } else {
            // An empty or null key list yields a fresh empty map.
            return new HashMap<>();
        }
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mmkv.getString(getTypeKey(key, TYPE_STRING), defValue);
    }

    /**
     * Shortcut with a null default; the one-argument getLong defaults to 0 and getBoolean to
     * false.
     */
    public String getString(String key) {
        return mmkv.getString(getTypeKey(key, TYPE_STRING), null);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValue) {
        return mmkv.getStringSet(getTypeKey(key, TYPE_SET), defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mmkv.getInt(getTypeKey(key, TYPE_INT), defValue);
    }

    public long getLong(String key) {
        return mmkv.getLong(getTypeKey(key, TYPE_LONG), 0);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mmkv.getLong(getTypeKey(key, TYPE_LONG), defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mmkv.getFloat(getTypeKey(key, TYPE_FLOAT), defValue);
    }

    public boolean getBoolean(String key) {
        return mmkv.getBoolean(getTypeKey(key, TYPE_BOOLEAN), false);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(getTypeKey(key, TYPE_BOOLEAN), defValue);
    }

    @Override
    public boolean contains(String key) {
        // True when any of the six typed variants exists, whichever getter would read it.
        return !TextUtils.isEmpty(getRealKey(key));
    }

    @Override
    public Editor edit() {
        // Returns this, so each put writes to mmkv at once rather than being collected until
        // commit or apply.
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mmkv.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mmkv.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        // Returns this proxy, so further calls chained on it keep the type suffix.
        mmkv.putString(getTypeKey(key, TYPE_STRING), value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        mmkv.putStringSet(getTypeKey(key, TYPE_SET), values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        mmkv.putInt(getTypeKey(key, TYPE_INT), value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        mmkv.putLong(getTypeKey(key, TYPE_LONG), value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        mmkv.putFloat(getTypeKey(key, TYPE_FLOAT), value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        mmkv.putBoolean(getTypeKey(key, TYPE_BOOLEAN), value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        // Only the first variant found in getRealKey's order is removed: if "k" holds both a
        // string and an int, remove("k") deletes "k@string" and leaves "k@int".
        final String realKey = getRealKey(key);
        if (!TextUtils.isEmpty(realKey)) {
            mmkv.remove(realKey);
        }
        return this;
    }

    @Override
    public Editor clear() {
        // Wipes every key in the instance, including ones without a type suffix.
        mmkv.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // commit and apply only delegate to mmkv.
        return mmkv.commit();
    }

    @Override
    public void apply() {
        mmkv.apply();
    }

    /**
     * 拼接key,增加type,防止因为同一个key,因为数据格式不同而报错
     */
    private String getTypeKey(String key, String type) {
        String typeKey = "@" + type;
        // A key already carrying the suffix is returned unchanged, so keys taken from getAll, such
        // as "count@int", can be passed back to put or get without becoming "count@int@int". The
        // check matches the suffix anywhere in the key, not only at its end.
        if (key.contains(typeKey)) {
            return key;
        }
        return key + typeKey;
    }

    /**
     * 获取key对应数据类型的key
     */
    private String getRealKey(String key) {
        // Probe order string, int, long, float, boolean, set decides which variant wins when
        // several exist; null when none, which contains and remove treat as absent through
        // TextUtils.isEmpty.
        final List<String> keys = new ArrayList<>();
        keys.add(getTypeKey(key, TYPE_STRING));
        keys.add(getTypeKey(key, TYPE_INT));
        keys.add(getTypeKey(key, TYPE_LONG));
        keys.add(getTypeKey(key, TYPE_FLOAT));
        keys.add(getTypeKey(key, TYPE_BOOLEAN));
        keys.add(getTypeKey(key, TYPE_SET));

        for (String realKey : keys) {
            if (mmkv.contains(realKey)) {
                return realKey;
            }
        }

        return null;
    }

    /**
     * Each entry goes through the matching put, so its key gets the type suffix. Returns the
     * source map's size, which also counts entries skipped for a null key or value, and 0 for a
     * null or empty map.
     */
    public int importFromSharedPreferences(SharedPreferences sharedPreferences) {
        final Map<String, ?> spAll = sharedPreferences.getAll();
        if (spAll != null && spAll.size() > 0) {
            for (Map.Entry<String, ?> entry : spAll.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (key != null && value != null) {
                    if (value instanceof Boolean) {
                        putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        putLong(key, (Long) value);
                    } else if (value instanceof Float) {
                        putFloat(key, (Float) value);
                    } else if (value instanceof String) {
                        putString(key, (String) value);
                    } else if (value instanceof Set) {
                        //noinspection unchecked
                        putStringSet(key, (Set<String>) value);
                    } else {
                        // Entries written before the unsupported one stay stored, since each put
                        // writes immediately.
                        throw new RuntimeException("MMKVSharedPreferences unknown type: " + value.getClass());
                    }
                }
            }
            return spAll.size();
        }
        return 0;
    }
}
