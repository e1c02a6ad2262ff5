package com.bravalio.meeting.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend replacement, the stand-in for the app's server (see BackendServer).
 * The replacement server's in-memory data: tables of JSON rows seeded from the plain data files
 * seed/*.json (one file per area, each {"table": [rows…]}), plus sessions, SMS codes and uploads.
 */
public class Store {

    private static final String[] SEEDS = {"account", "filing", "meeting", "live", "clazz"};

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    /** The SMS code last "sent" to each phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Stored uploads by their stored name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    public Store() {
        for (String seed : SEEDS) {
            InputStream in = Store.class.getResourceAsStream("/seed/" + seed + ".json");
            if (in == null) {
                continue;
            }
            JsonObject data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> table : data.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        // Files the seed refers to (seed table "files": {"name": …}) are served from /files/<name>.
        for (JsonObject file : table("files")) {
            String name = file.get("name").getAsString();
            try (InputStream in = Store.class.getResourceAsStream("/files/" + name)) {
                if (in != null) {
                    files.put(name, in.readAllBytes());
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public JsonObject first(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    public JsonObject byId(String table, int id) {
        return first(table, row -> row.has("id") && row.get("id").getAsInt() == id);
    }

    /** Adds a row, giving it the next id when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = table(table).stream().filter(r -> r.has("id")).mapToInt(r -> r.get("id").getAsInt()).max().orElse(0);
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    /** Opens a session for a user row and returns its new token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsInt());
        return token;
    }

    public JsonObject userByToken(String token) {
        Integer id = sessions.get(token);
        return id == null ? null : byId("users", id);
    }

    /** Keeps an upload and returns the relative name under which it is served. */
    public String saveUpload(Request.Upload upload) {
        String name = upload.fileName == null ? "" : upload.fileName;
        int dot = name.lastIndexOf('.');
        String stored = "u" + (++uploads) + "_" + System.currentTimeMillis() + (dot < 0 ? "" : name.substring(dot));
        files.put(stored, upload.bytes);
        return stored;
    }

    /** One page (from 1) of a list. */
    public static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    /** A paginator object {total, per_page, current_page, last_page, data} over one page of rows. */
    public static JsonObject paginator(List<JsonObject> all, int page, int perPage) {
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.addProperty("per_page", perPage);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        JsonArray data = new JsonArray();
        page(all, page, perPage).forEach(data::add);
        result.add("data", data);
        return result;
    }
}
