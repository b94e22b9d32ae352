// Backend stand-in: serves uploaded files and the placeholder images the seed data names (/v1/files/<name>).
package com.lx.competition.backend;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Router r) {
        r.get(Router.PLATFORM, "/v1/files/{name}", FileRoutes::file);
        r.get(Router.PLATFORM, "/v1/files/seed/{name}", q -> Reply.bytes("image/png", Png.placeholder(q.path("name"))));
    }

    static Object file(Req q) {
        String name = q.path("name");
        byte[] bytes = q.st.files.get(name);
        if (bytes != null) return Reply.bytes(q.st.fileTypes.get(name), bytes);
        return Reply.bytes("image/png", Png.placeholder(name));
    }
}
