package com.teldatro.checkcarowner;

import java.util.List;

/**
 * 权限申请结果。被拒绝时 names 为被拒绝权限的中文名；onDenied 与 onFail 是同一回调的两个名字。
 */
public interface PermissionCallback {

    void onSuccess();

    default void onDenied(List<String> names) {
        onFail(names);
    }

    default void onFail(List<String> names) {
    }
}
