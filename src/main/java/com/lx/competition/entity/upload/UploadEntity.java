/*
 * Holds the address returned for one uploaded file.
 */
package com.lx.competition.entity.upload;

/**
 * 文件上传结果
 */
public class UploadEntity {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
