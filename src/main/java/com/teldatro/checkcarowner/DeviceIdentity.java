/*
 * Stores and reads key-value data in up to three FileCache locations and derives device
 * identifiers from it. Values that must persist go to both an internal files-dir cache and an
 * external cache. The external cache's directory comes from getCacheDirectory, and it falls back
 * to the internal cache when external storage is unavailable or fails. Reads prefer the external
 * copy and rebuild it from the internal one. getImei, buildCid and generateSignedCid create
 * identifiers on first use and persist them through saveString, and buildDeviceInfo joins them
 * with brand, model, OS and channel data. Methods that read or write cache contents catch and log
 * exceptions, returning null or skipping the write instead of throwing.
 */
package com.teldatro.checkcarowner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.valsavia.mta.util.XMBSign;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class DeviceIdentity {
    public static final String LOG_TAG = "\u7f5e\u93b1\u9aa3\u95eb\u507a\u84fc";

    /**
     * Cache built from the application context; only removeKey, clearAllCaches and the AppCache
     * methods use it, while the dual-copy methods never read or write it.
     */
    public static FileCache getAppCache() {
        return FileCache.forContext(Utils.getApp());
    }

    public static FileCache getFileCache() {
        // Internal cache under filesDir/AppFileACache; it holds the internal copy for the
        // dual-copy methods and is the fallback target of getExternalCache.
        return FileCache.forDirectory(new File(Utils.getApp().getFilesDir(), "AppFileACache"));
    }

    public static FileCache getExternalCache() {
        // When getCacheDirectory returns null, new File(null) throws NullPointerException, which
        // is caught so the internal cache is returned instead.
        try {
            if (ChannelUtils.isExternalAvailable(Utils.getApp())) {
                return FileCache.forDirectory(new File(getCacheDirectory()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, Log.getStackTraceString(e));
        } catch (Error e) {
            e.printStackTrace();
            Log.e(LOG_TAG, e.toString());
        }
        return getFileCache();
    }

    public static String getCacheDirectory() {
        String cacheRoot = null;
        try {
            cacheRoot = AppConfig.getCacheRoot();
            if (!TextUtils.isEmpty(cacheRoot)) {
                Context context = Utils.getApp();
                String packageName = context != null ? context.getPackageName() : "cache_path_xvx";
                // For a root of /sdcard/x this yields /sdcard/x/. followed by the MD5 hex of the
                // package name, a hidden per-package directory; the fixed name is hashed only when
                // no app context exists.
                cacheRoot = cacheRoot + File.separator + "." + EncryptUtils.encryptMD5ToString(packageName);
                FileUtils.createOrExistsDir(cacheRoot);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        // Null when the configured root is empty; if an exception occurs after the root is read,
        // the unsuffixed or partly built path is returned.
        return cacheRoot;
    }

    public static void removeKey(String key) {
        try {
            // An empty or null key is ignored; removal runs in app, external, internal order, and
            // an exception in one cache skips the caches after it.
            if (!TextUtils.isEmpty(key)) {
                getAppCache().remove(key);
                getExternalCache().remove(key);
                getFileCache().remove(key);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public static void clearAllCaches() {
        try {
            getAppCache().clear();
            getExternalCache().clear();
            getFileCache().clear();
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public static void saveString(String key, String value) {
        try {
            // Empty or null values are not written, so this cannot clear a key; use removeKey for
            // that.
            if (!TextUtils.isEmpty(value)) {
                getFileCache().putString(key, value);
                getExternalCache().putString(key, value);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public static String getString(String key) {
        String result = null;
        try {
            // Both copies are read before choosing, so the repair below can use the internal
            // value.
            String extStr = getExternalCache().getString(key);
            String fileStr = getFileCache().getString(key);

            // Restore the external copy from the internal one when it is missing
            if (TextUtils.isEmpty(extStr) && !TextUtils.isEmpty(fileStr)) {
                getExternalCache().putString(key, fileStr);
            }

            // ContactSettings.selectValue decides which of the two copies is returned.
            result = ContactSettings.selectValue(extStr, fileStr);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return result;
    }

    public static void saveStringToAppCache(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // Writes to the app cache only, so getString and getStringFromFileCache will not
                // see this value.
                getAppCache().putString(key, value);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public static String getFromAppCache(String key) {
        String result = null;
        try {
            result = getAppCache().getString(key);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return result;
    }

    public static String getStringFromFileCache(String key) {
        String result = null;
        try {
            result = getFileCache().getString(key);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return result;
    }

    public static void putStringIfValid(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                getFileCache().putString(key, value);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public static void putObject(String key, Serializable value) {
        // Null values are skipped before the try, leaving any earlier stored object in place.
        if (value != null) {
            try {
                getFileCache().putObject(key, value);
            } catch (Exception e) {
                Log.e(LOG_TAG, Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    public static void putObjectToAppCache(String key, Serializable value) {
        if (value != null) {
            try {
                getAppCache().putObject(key, value);
            } catch (Exception e) {
                Log.e(LOG_TAG, Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    public static void putSerializableToAppCache(String key, Serializable value, int ttlSeconds) {
        if (value != null) {
            try {
                // ttlSeconds is passed straight to FileCache.putSerializable; expiry handling is
                // up to that class.
                getAppCache().putSerializable(key, value, ttlSeconds);
            } catch (Exception e) {
                Log.e(LOG_TAG, Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    public static void putSerializableWithExpiry(String key, Serializable value, int ttlSeconds) {
        if (value != null) {
            try {
                getFileCache().putSerializable(key, value, ttlSeconds);
            } catch (Exception e) {
                Log.e(LOG_TAG, Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    public static Object getObjectFromAppCache(String key) {
        Object result = null;
        try {
            // Unlike the string getters, object read failures are only logged, not printed.
            result = getAppCache().getObject(key);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    public static Object getObjectFromFileCache(String key) {
        Object result = null;
        try {
            result = getFileCache().getObject(key);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    public static void putObjectToBoth(String key, Serializable value) {
        if (value != null) {
            try {
                getFileCache().putObject(key, value);
                // The internal copy is written first; if that write throws, the external write is
                // skipped.
                getExternalCache().putObject(key, value);
            } catch (Exception e) {
                Log.e(LOG_TAG, Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    public static Object getObjectWithFallback(String key) {
        Object result = null;
        try {
            Object extObj = getExternalCache().getObject(key);
            Object fileObj = getFileCache().getObject(key);

            if (extObj == null && fileObj != null) {
                // The cast holds for objects stored through putObject, which only accepts
                // Serializable values.
                getExternalCache().putObject(key, (Serializable) fileObj);
            }

            // The external copy wins whenever both exist, even if the two differ.
            result = extObj != null ? extObj : fileObj;
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return result;
    }

    public static String getMacAddress() {
        // A fixed value, not read from the device hardware.
        return "20:23:03:27:15:56";
    }

    public static String getCombinedId() {
        return getString("CombinedID");
    }

    public static String buildDeviceInfo() {
        String info = null;
        try {
            // Builds text such as
            // Brand_Model;OSVersion;V:1;IMEI:...;MAC:...;CID:...;UID:...;QD:...;K:2312121; and if
            // any step throws, the part built so far is returned, or null if the first step
            // failed.
            info = DeviceInfoSource.getBrand() + "_" +
                    DeviceInfoSource.getModel() + ";" +
                    DeviceInfoSource.getOsVersion() + ";";

            info += "V:" + (OrderBeanV2.hasViP() ? 1 : 0) + ";";
            // getImei and buildCid may create and persist new identifiers as a side effect of
            // building this string.
            info += "IMEI:" + getImei() + ";";
            info += "MAC:" + getMacAddress() + ";";
            info += "CID:" + buildCid() + ";";
            // The user id comes only from the internal cache, so it reads null when none was
            // stored there.
            info += "UID:" + getStringFromFileCache(XMBSign.Cjs.user_id.name()) + ";";

            // The channel name is read from the UMENG_CHANNEL manifest meta-data entry.
            info += "QD:" + ChannelUtils.getMetaData(Utils.getApp(), "UMENG_CHANNEL") + ";";

            info += "K:2312121;";
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }

        return info;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getImei() {

        // The stored value is looked up through getString, so an internal copy also restores a
        // missing external one.
        String imeiValue = getString(XMBSign.Cjs.xmb_imei.name());

        try {
            if (TextUtils.isEmpty(imeiValue)) {

                // With no stored value, a random UUID stands in for the identifier, so it changes
                // if both cache copies are lost.
                imeiValue = generateUuid();

                if (TextUtils.isEmpty(imeiValue)) {

                    imeiValue = UUID.randomUUID().toString();

                    saveString(XMBSign.Cjs.xmb_uuid.name(), imeiValue);
                }
            }
        } catch (Exception e) {

            // Any exception in the block above replaces the value with a fresh random UUID.
            imeiValue = UUID.randomUUID().toString();
        }

        // Saved on every call, rewriting an existing value, so the next call returns the same
        // identifier.
        saveString(XMBSign.Cjs.xmb_imei.name(), imeiValue);

        return imeiValue;
    }

    public static String buildCid() {

        // A stored CombinedID is returned unchanged; the steps below run only on first use.
        String cid = getCombinedId();
        try {
            if (TextUtils.isEmpty(cid)) {
                // For an identifier abc, versionName 1.2 and versionCode 12, raw is abc1.212 and
                // the id is the MD5 hex of that string.
                String raw = getImei() + AppUtils.getAppVersionName() + AppUtils.getAppVersionCode();

                cid = EncryptUtils.encryptMD5ToString(raw);

                // The series entry keeps the raw input plus the current millisecond time, wrapped
                // in fixed xcode and xbz markers.
                saveCombinedIdSeries("xcode" + raw + "xbz" + System.currentTimeMillis());

                // Persisting the id makes later getCombinedId calls return it without recomputing.
                saveCombinedId(cid);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return cid;
    }

    public static void saveCombinedId(String value) {
        saveString("CombinedID", value);
    }

    public static void saveCombinedIdSeries(String value) {
        saveString("CombinedID_Series", value);
    }

    public static String generateSignedCid(String action) {
        String result = getCombinedId();
        try {
            if (TextUtils.isEmpty(result)) {
                String raw = getImei() + AppUtils.getAppVersionName() + AppUtils.getAppVersionCode();
                // The action only shapes the input when no id is stored yet: BSQ adds the MAC and
                // package name, VEdit adds the package name, and any other action uses the plain
                // input.
                if (TextUtils.equals(action, "BSQ")) {
                    raw = getImei() + getMacAddress() + AppUtils.getAppVersionName() + AppUtils.getAppVersionCode() + AppUtils.getAppPackageName();
                } else if (TextUtils.equals(action, "VEdit")) {
                    raw = getImei() + AppUtils.getAppVersionName() + AppUtils.getAppVersionCode() + AppUtils.getAppPackageName();
                }
                result = EncryptUtils.encryptMD5ToString(raw);

                saveCombinedIdSeries("xcode" + raw + "xbz" + System.currentTimeMillis());

                // The result shares the CombinedID key with buildCid, so whichever method runs
                // first fixes the id returned to both afterwards, whatever action later callers
                // pass.
                saveCombinedId(result);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return result;
    }
}
