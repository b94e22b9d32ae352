// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2.Permission): own code, written from the app's callers.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission (or several, combined): granted, or refused with or without the
 * system's advice to explain why the app needs it.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * This stub has no equals or hashCode, unlike RxPermissions' Permission.
     */
    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
