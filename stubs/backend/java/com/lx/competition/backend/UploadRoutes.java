// Backend stand-in: IUploadService route (multipart part `file` stored in memory, served back by URL).
package com.lx.competition.backend;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(Router r) {
        r.post(Router.PLATFORM, "/v1/match/json/uploadFile", UploadRoutes::upload);
    }

    static Object upload(Req q) {
        q.uid();
        if (q.fileBytes == null || q.fileBytes.length == 0) throw Reply.failNull("没有上传文件");
        String name = q.fileName == null ? "" : q.fileName.toLowerCase();
        String ext = name.endsWith(".png") ? ".png" : name.endsWith(".gif") ? ".gif" : ".jpg";
        String url = q.st.storeFile(q.fileBytes, q.fileType == null ? "image/jpeg" : q.fileType, ext);
        return J.obj("file_url", url);
    }
}
