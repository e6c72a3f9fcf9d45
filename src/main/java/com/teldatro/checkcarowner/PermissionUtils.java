/*
 * Pairs four permission groups with Chinese display names, checks each group through utilcode's
 * isGranted and requests one group at a time. request builds a utilcode request, attaches a
 * callback that forwards granted or denied to the app's PermissionCallback, then starts it.
 */
package com.teldatro.checkcarowner;

import android.Manifest;

import java.util.Collections;

/**
 * 相机、位置、电话、存储权限的查询与申请，经 utilcode 的 PermissionUtils 完成。
 */
public class PermissionUtils {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**
     * The location and storage groups each hold two permissions; isGranted reports true for a
     * group only when every permission in it is granted.
     */
    private static final String[] LOCATE = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] PHONE = {Manifest.permission.CALL_PHONE};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasCameraPermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(CAMERA);
    }

    public static boolean hasLocatePermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(LOCATE);
    }

    public static boolean hasPhonePermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(PHONE);
    }

    public static boolean hasStoragePermission() {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(STORAGE);
    }

    public static void requestCameraPermission(PermissionCallback callback) {
        request("相机", callback, CAMERA);
    }

    public static void requestLocatePermission(PermissionCallback callback) {
        request("位置信息", callback, LOCATE);
    }

    public static void requestPhonePermission(PermissionCallback callback) {
        request("电话", callback, PHONE);
    }

    public static void requestStoragePermission(PermissionCallback callback) {
        request("存储", callback, STORAGE);
    }

    /**
     * 全部授予时回调 onSuccess，否则以 name 回调 onDenied。
     */
    private static void request(String name, PermissionCallback callback, String... permissions) {
        // The callback is attached before request() starts the prompt, so the result can reach it.
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onDenied() {
                        // The list holds exactly one element, the group's display name, even when
                        // both permissions of a two-permission group were refused.
                        callback.onDenied(Collections.singletonList(name));
                    }
                })
                .request();
    }
}
