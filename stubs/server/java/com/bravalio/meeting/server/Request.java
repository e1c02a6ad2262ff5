/*
 * Parses one HTTP exchange into form fields and uploaded files. Multipart bodies are split on
 * their boundary; other requests merge the URL query and then the body as url-encoded pairs, so a
 * body value replaces a query value of the same name. The lotoken field is looked up in the
 * server's store to find the calling user.
 */
package com.bravalio.meeting.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * One request's form fields (url-encoded or multipart) and uploaded files, and the user its lotoken names.
 */
public class Request {

    /** One uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private final BackendServer server;

    Request(HttpExchange exchange, BackendServer server) throws IOException {
        this.server = server;
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            parseForm(query == null ? "" : query);
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public Map<String, String> fields() {
        return fields;
    }

    /** A field's value, "" when it was not sent. */
    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    public boolean has(String name) {
        return fields.containsKey(name);
    }

    public int intField(String name, int fallback) {
        try {
            return Integer.parseInt(field(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Upload file(String name) {
        return files.get(name);
    }

    public Store store() {
        return server.store;
    }

    /** The user row that this request's lotoken belongs to, or null. */
    public JsonObject user() {
        return server.store.userByToken(field("lotoken"));
    }

    /** The logged-in user's id, or 0. */
    public int userId() {
        JsonObject user = user();
        return user == null ? 0 : user.get("id").getAsInt();
    }

    private void parseForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            // The +2 skips the CRLF after the boundary. A part's content ends two bytes before the
            // next boundary, which drops the CRLF that precedes it.
            int headerStart = start + mark.length + 2;
            int next = indexOf(body, mark, headerStart);
            if (next < 0 || headerStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    files.put(name.group(1), new Upload(fileName.group(1), content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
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
        in.transferTo(out);
        return out.toByteArray();
    }
}
