// Stand-in for the app's server (not available): one request to the server stand-in, parsed. Fields
// come from the query string, a form body (application/x-www-form-urlencoded) and the text parts of
// a multipart/form-data body; file parts are kept apart; a JSON body is kept as a tree.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"[^\"]+\"|[^;\\s]+)");

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String method;
    private final String path;
    private final Headers headers;
    private final byte[] body;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<Upload>> files = new LinkedHashMap<>();
    private JsonElement json;
    private Accounts.User user;

    private Req(String method, String path, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    static Req parse(String method, String path, String rawQuery, Headers headers, InputStream in, Gson gson)
            throws IOException {
        Req req = new Req(method, path, headers, readAll(in));
        if (rawQuery != null) {
            req.parseForm(rawQuery);
        }
        String type = headers.getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            req.parseForm(new String(req.body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) {
                req.parseMultipart(m.group(1).replace("\"", ""));
            }
        } else if (lower.contains("json") && req.body.length > 0) {
            req.json = gson.fromJson(new String(req.body, StandardCharsets.UTF_8), JsonElement.class);
        }
        return req;
    }

    public String method() {
        return method;
    }

    /** The path without its leading "/", e.g. "knowledge/app/user/info". */
    public String path() {
        return path;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** The first value of a field, or null when it was not sent. */
    public String get(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> getAll(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** A number field; def when absent or empty; a failure (1002) when it is not a number. */
    public int getInt(String name, int def) {
        String value = get(name);
        if (value == null || value.trim().isEmpty() || "null".equals(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw Reply.failure(Reply.INVALID_OPERATION, "参数 " + name + " 不是数字: " + value);
        }
    }

    public int pageNo() {
        return getInt("pageNo", 1);
    }

    public int pageSize() {
        return getInt("pageSize", 10);
    }

    /** The first file part of that name, or null. */
    public Upload file(String name) {
        List<Upload> list = files.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public List<Upload> files(String name) {
        List<Upload> list = files.get(name);
        return list == null ? Collections.<Upload>emptyList() : list;
    }

    /** A JSON object body, or an empty object when the body was no JSON object. */
    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The session token: the Authorization header (or a field of that name, as multipart forms send it). */
    public String token() {
        String token = header("Authorization");
        if (token == null || token.trim().isEmpty()) {
            token = get("Authorization");
        }
        if (token == null) {
            return null;
        }
        token = token.trim();
        return token.regionMatches(true, 0, "Bearer ", 0, 7) ? token.substring(7).trim() : token;
    }

    /** The signed-in user (null when the token is missing or unknown). */
    public Accounts.User user() {
        return user;
    }

    void setUser(Accounts.User user) {
        this.user = user;
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            return;
        }
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos += 2; // the CRLF after the delimiter
            int headerEnd = indexOf(body, headEnd, pos);
            if (headerEnd < 0) {
                return;
            }
            String partHeaders = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            int dataStart = headerEnd + headEnd.length;
            int dataEnd = indexOf(body, next, dataStart);
            if (dataEnd < 0) {
                return;
            }
            addPart(partHeaders, Arrays.copyOfRange(body, dataStart, dataEnd));
            pos = dataEnd + next.length;
        }
    }

    private void addPart(String partHeaders, byte[] data) {
        String disposition = null;
        String contentType = null;
        for (String line : partHeaders.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            if (name.equalsIgnoreCase("Content-Disposition")) {
                disposition = line.substring(colon + 1).trim();
            } else if (name.equalsIgnoreCase("Content-Type")) {
                contentType = line.substring(colon + 1).trim();
            }
        }
        if (disposition == null) {
            return;
        }
        Matcher nameMatcher = PART_NAME.matcher(disposition);
        if (!nameMatcher.find()) {
            return;
        }
        String name = nameMatcher.group(1);
        Matcher fileMatcher = PART_FILENAME.matcher(disposition);
        if (fileMatcher.find()) {
            files.computeIfAbsent(name, k -> new ArrayList<>())
                    .add(new Upload(name, fileMatcher.group(1), contentType, data));
        } else {
            add(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
