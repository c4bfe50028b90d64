/*
 * Keeps cookies in memory, keyed by each cookie's a field, and mirrors them to a file with one
 * cookie per line. The constructor loads that file. The a method prunes stale entries and then
 * returns the stored cookies that match a request URL. The b method merges cookies from a response
 * and then rewrites the whole file through save. Both a and b are synchronized on the jar, so
 * pruning and merging do not interleave.
 */
package app.nexus.chat;

import app.serialization.ModuleInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import okhttp3.Cookie;

public final class PersistentCookieJar implements D2.l_2 {
    public final File file;
    public final D2.r_2 baseUrl;
    /**
     * The map keeps insertion order, so saved lines follow the order in which keys were first
     * stored; re-putting an existing key replaces the cookie but keeps its place.
     */
    public final LinkedHashMap cookies;

    /**
     * Loads cookies saved from a prior run, resolving each line against the API's base URL; lines
     * that fail to parse are dropped, and any read error is swallowed so construction never
     * throws.
     */
    public PersistentCookieJar(File file) {
        this.file = file;
        D2.q_2 builder = new D2.q_2();
        builder.c(null, ApiClientKt.getBaseUrl());
        this.baseUrl = builder.a();
        this.cookies = new LinkedHashMap();
        try {
            if (file.exists()) {
                for (String line : FilesKt.readLines(file, j2.a_2.a)) {
                    Cookie parsed = Cookie.parse(this.baseUrl.url, line);
                    D2.k_2 cookie = parsed != null ? new D2.k_2(parsed) : null;
                    if (cookie != null) {
                        this.cookies.put(cookie.a, cookie);
                    }
                }
            }
        } catch (Throwable th) {
            M1.a_2.b(th);
        }
    }

    @Override // D2.l_2
    public final synchronized List a(D2.r_2 url) {
        b2.j_2.e(url, "url");
        // Read once, so every stored cookie is checked against the same instant.
        long now = System.currentTimeMillis();
        // Drop expired cookies before matching.
        Iterator it = this.cookies.values().iterator();
        while (it.hasNext()) {
            if (((D2.k_2) it.next()).c < now) {
                it.remove();
            }
        }
        ArrayList matching = new ArrayList();
        for (Object cookie : this.cookies.values()) {
            if (((D2.k_2) cookie).a(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    @Override // D2.l_2
    public final synchronized void b(D2.r_2 url, List list) {
        b2.j_2.e(url, "url");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            D2.k_2 cookie = (D2.k_2) it.next();
            // A cookie whose c is already past, or whose b is empty, deletes any stored cookie
            // under the same key; removing an absent key does nothing.
            if (cookie.c < System.currentTimeMillis() || cookie.b.length() == 0) {
                this.cookies.remove(cookie.a);
            } else {
                this.cookies.put(cookie.a, cookie);
            }
        }
        // The file is rewritten on every call, even when the list is empty.
        save();
    }

    public final void save() {
        try {
            File parentFile = this.file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            String text = N1.m_2.z0(this.cookies.values(), "\n", null, null, new ModuleInitializer(6), 30);
            File file = this.file;
            Charset charset = j2.a_2.a;
            b2.j_2.e(text, "text");
            b2.j_2.e(charset, "charset");
            // Opening the stream truncates the file, so its content is replaced in full by the
            // current map.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(text.getBytes(charset));
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            M1.a_2.b(th);
        }
    }
}
