/*
 * Stores strings and Serializable objects in files under one directory, one file per key, named by
 * the key's MD5 hex digest. Each file starts with an expiry time in milliseconds. putSerializable
 * writes it, and getObject checks it, deleting and hiding expired entries. The string and object
 * helpers are thin wrappers that store with no expiry.
 */
package com.teldatro.checkcarowner;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：一个键一个文件，存字符串和可序列化对象，可带过期时间。
 */
public class FileCache {

    public final File dir;

    private FileCache(File dir) {
        this.dir = dir;
        // Creates the directory, and any missing parents, when it does not exist yet.
        dir.mkdirs();
    }

    /** 应用缓存目录下的缓存 */
    public static FileCache forContext(Context context) {
        return forDirectory(new File(context.getCacheDir(), "FileCache"));
    }

    public static FileCache forDirectory(File dir) {
        return new FileCache(dir);
    }

    public void putString(String key, String value) throws IOException {
        // A negative ttl stores Long.MAX_VALUE as the expiry, which is never below the current
        // time.
        putSerializable(key, value, -1);
    }

    public String getString(String key) throws IOException, ClassNotFoundException {
        // Throws ClassCastException if the key holds an object that is not a String.
        return (String) getObject(key);
    }

    public void putObject(String key, Serializable value) throws IOException {
        putSerializable(key, value, -1);
    }

    /**
     * @param ttlSeconds 有效秒数，小于 0 表示不过期
     */
    public void putSerializable(String key, Serializable value, int ttlSeconds) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // For example, ttlSeconds 60 writes now plus 60000. The 1000L keeps the multiplication
            // in long, so a large ttl cannot overflow int.
            out.writeLong(ttlSeconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + ttlSeconds * 1000L);
            out.writeObject(value);
        }
    }

    /**
     * @return 没有或已过期时返回 null（过期的顺带删掉）
     */
    public Object getObject(String key) throws IOException, ClassNotFoundException {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Reads the expiry before the object, so expired entries are never deserialized.
            if (in.readLong() < System.currentTimeMillis()) {
                file.delete();
                return null;
            }
            return in.readObject();
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    public void clear() {
        // listFiles returns null if dir is not a directory or cannot be read.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        // Hashing turns any key into a valid file name of fixed length. Two keys share a file only
        // if their MD5 digests are equal.
        return new File(dir, EncryptUtils.encryptMD5ToString(key));
    }
}
