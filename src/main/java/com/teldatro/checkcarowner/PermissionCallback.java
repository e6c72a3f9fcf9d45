/*
 * Receives the outcome of one permission request: success or a denial.
 */
package com.teldatro.checkcarowner;

import java.util.List;

/**
 * 权限申请结果。被拒绝时 names 为被拒绝权限的中文名。
 */
public interface PermissionCallback {

    void onSuccess();

    void onDenied(List<String> names);
}
