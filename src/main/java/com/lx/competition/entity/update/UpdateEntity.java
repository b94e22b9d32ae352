/*
 * Holds one version-update answer: the name and description to show and the address to download
 * the new package from, read through getters only.
 */
package com.lx.competition.entity.update;

/**
 * 版本更新信息
 */
public class UpdateEntity {

    private String version_name;

    private String version_desc;

    private String download_url;

    public String getVersion_name() {
        return version_name;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public String getDownload_url() {
        return download_url;
    }
}
