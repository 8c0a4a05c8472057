package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import app.ActivityStack;
import support.CipherUtils;
import support.SharedPrefsWriter;
import util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 读写加密保存的 SharedPreferences 值与按名称存储的配置值
 */
public class a_2 {

    /**
     * 获取 SharedPreferences 中 key 对应的值
     * @param context 上下文
     * @param name SharedPreferences 文件名
     * @param key 要获取的值的key
     * @return 解密后的值，失败时为 null
     */
    public static String a(Context context, String name, String key) {
        // 1. 基础校验
        // 1.1 Context 不能为空
        // 1.2 文件名name、变量名key 不能为空
        if (context == null || StringUtils.isEmpty(name) || StringUtils.isEmpty(key)) {
            // A null context or an empty name or key gives null without touching storage, so
            // callers must treat null as "no value".
            return null;
        }
        // Any failure while opening, reading or decrypting is swallowed here, and the method falls
        // through to the final null.
        try {
            // 2. 从 SharedPreferences 里读出“原始字符串”
            // 2.1 getSharedPreferences：打开对应名称的 SharedPreferences 文件
            // 2.2 getString(key, ""): 取 key 的值，如果没有这个 key，则返回空字符串 ""。
            String stored = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
            // getString defaults to "" for an absent key, so a missing key and a stored empty
            // string both return null here.
            if (StringUtils.isEmpty(stored)) {
                return null;
            }
            // 3. 用 CipherUtils 的 getKey() 和 decrypt() 对读出来的值进行解密
            return CipherUtils.decrypt(CipherUtils.getKey(), stored);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * 读取按名称存储的 JSON 配置中 key 对应的值
     *
     * @param name 存储名称
     * @param key 存储Key
     * @return 解密后的值，失败时为 null
     */
    public static String a(String name, String key) {

        // Locking on the class object serialises this reader with the JSON-updating method of the
        // same class.
        synchronized (a_2.class) {
            // 1. 基础校验：名称name、变量名key 不能为空
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(key)) {
                return null;
            }
            try {
                // 2. 读取原始 JSON 字符串
                // 2.1 StringUtils.readStored(name)：取出 name 对应的文本内容
                String content = StringUtils.readStored(name);
                // 2.2 如果 content 为空 → 返回 null
                if (StringUtils.isEmpty(content)) {
                    return null;
                }
                // 3.解析 JSON 并取出目标字段
                String stored = new JSONObject(content).getString(key);
                if (StringUtils.isEmpty(stored)) {
                    return null;
                }
                // 4. 用 CipherUtils 的 getKey() 和 decrypt() 对读出来的值进行解密
                return CipherUtils.decrypt(CipherUtils.getKey(), stored);
            } catch (Throwable t) {
                // A malformed JSON document, a missing key (JSONObject.getString throws) or a
                // failed decryption all end here as null.
                return null;
            }
        }
    }

    /**
     * 存储到 SharedPreferences 文件中
     *
     * @param context 上下文
     * @param name SharedPreferences 文件名
     * @param key 变量名
     * @param value 值
     */
    public static void a(Context context, String name, String key, String value) {

        // 1. 基础校验
        // 1.1 Context 不能为空
        // 1.2 文件名name、变量名key 不能为空
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(key) || context == null) {
            // Unlike the readers, rejected input gives the caller no signal; the call simply does
            // nothing.
            return;
        }
        try {
            //  2. 加密
            //  用 CipherUtils 的 getKey() 和 encrypt() 对要保存的值进行加密
            String encrypted = CipherUtils.encrypt(CipherUtils.getKey(), value);
            // A single-entry map hands only this key to SharedPrefsWriter.write.
            HashMap hashMap = new HashMap();
            hashMap.put(key, encrypted);
            SharedPrefsWriter.write(context, name, hashMap);
        } catch (Throwable t) {
        }
    }

    /**
     * 处理按名称存储的 JSON 配置中的值
     *
     * @param name 存储名称
     * @param key 存储Key
     * @param data 值
     */
    public static void a(String name, String key, String data) {
        synchronized (a_2.class) {
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(key)) {
                return;
            }
            try {
                // 1. 读取已有数据（如果没有就初始化一个空对象）
                String content = StringUtils.readStored(name);
                JSONObject json = new JSONObject();
                if (StringUtils.isNotEmpty(content)) {
                    try {
                        // Content that fails to parse is dropped and work continues from the empty
                        // object, so its earlier keys are not carried over.
                        json = new JSONObject(content);
                    } catch (Exception e) {
                    }
                }
                // 2. 对 value 加密后写入 JSON
                String encrypted = CipherUtils.encrypt(CipherUtils.getKey(), data);
                String value = encrypted;
                json.put(key, value);
                String text = json.toString();
                try {
                    // 3. 以新的 JSON 更新同名系统属性
                    System.setProperty(name, text);
                } catch (Throwable t) {
                }
                if (ActivityStack.isStorageAvailable()) {
                    // For name "cfg" this gives ".SystemConfig/cfg" with a "/" separator, resolved
                    // below against the external storage root.
                    String path = ".SystemConfig" + File.separator + name;
                    // 4. 写入外部存储 .SystemConfig 目录下的同名文件
                    try {
                        if (ActivityStack.isStorageAvailable()) {
                            File file = new File(Environment.getExternalStorageDirectory(), path);
                            // Only a regular file is written; a directory with the same name is
                            // left in place.
                            if (!file.isDirectory()) {
                                file.getParentFile().mkdirs();
                                try (FileWriter writer = new FileWriter(file)) {
                                    writer.write(text);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable t) {
            }
        }
    }
}
