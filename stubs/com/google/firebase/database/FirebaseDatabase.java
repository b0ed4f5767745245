// Stand-in for Firebase's realtime database service: the data is the JSON file named by the system property
// "clouddb.file", read anew on each listener delivery.
package com.google.firebase.database;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FirebaseDatabase {
    static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp, unlike the real getInstance(), which throws IllegalStateException
     * until the default app is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Any path string is accepted, while the real getReference rejects paths containing '.', '#',
     * '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The plain value (Map, List, String, Number, Boolean or null) at the slash-separated path. */
    static Object read(String path) throws Exception {
        String file = System.getProperty("clouddb.file");
        if (file == null) {
            throw new FileNotFoundException("clouddb.file is not set");
        }
        Object value = plain(new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)));
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (value instanceof Map) {
                value = ((Map<?, ?>) value).get(key);
            } else if (value instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) value).size()) {
                value = ((List<?>) value).get(Integer.parseInt(key));
            } else {
                value = null;
            }
        }
        return value;
    }

    static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
