/*
 * Stand-in for the app's backend hosts, which can't be had here: a plain HTTP server on this machine.
 * It answers the endpoints that the app's Retrofit interfaces name from a small seed file
 * (backend-seed.json) and the request's own parameters, and keeps what is posted in memory so that
 * later reads show it. The app sends every request here when the system property "ixlavia.backend"
 * holds this server's address (read where the app's OkHttp client is built); the original host comes
 * along in the "X-Original-Host" header.
 *
 * Seed routes are keyed "METHOD host/path" (or "METHOD /path" for any host); a path segment "{name}"
 * matches any segment and makes it the parameter "name". Each route has a "response" (JSON, where a
 * string "{{name}}" is replaced by the request parameter of that name, or else by the latest value of
 * that name kept in the route's "reads" stores (of each store's last item holding it, the one kept or merged
 * into last), or else by the default after "|" in "{{name|default}}";
 * and "{{list:store}}" by the items kept in that store), optionally "by" (a parameter name, or a list of
 * them joined by "/") with "cases" (value -> response, used instead of "response" when it matches; the
 * case "known" when an item of the "reads" stores holds the same values; its "{{name}}"s are then read only from
 * the items that hold no other values under those names, those of the thing made known), and optionally "store": the
 * name of a store that the request's parameters are added to (with "by": only when a case answered),
 * with the fields of "keep" (a template) added to them. Parameters come from the query, a form body or
 * the top-level fields of a JSON body, or the parts of a multipart body (a file part gives its file name; the
 * names of several files under one part name are joined by ","; so are the values of a name repeated in a query
 * or form). A key may end in
 * "?name=value&..." to be used, before the key without it, only when the request has those values.
 * "keep" values may be any JSON, and "{{_n}}" in them is the item's number in its store. An array
 * element "{{list:store}}" (or "{{list:store@name}}": only items whose "name" equals the request's)
 * puts the kept items there, newest first. With "text": true the filled answer is sent as a JSON string.
 * "decode" lists the parameters that the app URL-encodes itself before the form encoding (the app's server
 * reads them decoded once more, and so does this one). "page" ({"by": page parameter, "size": a number or the
 * parameter that gives it, "at": the dotted path of the answer's list, "first": the first page's number, 1 by
 * default, and optionally "total": the dotted path that gets the whole list's length) cuts the list at "at" to
 * the page asked; its optional "pages" is the dotted path that gets the number of pages. "omit" ({"store":
 * name, "by": field}) leaves out of the answer's lists each object whose field equals that field of an item
 * kept in the store (what the app has deleted). "merge" (a field name of the kept items) makes an edit: a new
 * item whose value there equals a kept item's is put over that item (its fields replace the old ones) instead
 * of being added. "search" ({"by": the parameter with the words asked, "at": the dotted path of the answer's
 * list, "in": the item fields looked in}) keeps, when the parameter is not empty, only the list's items that
 * contain it. "each" ({"by": a parameter holding values joined by ",", or a list of them, "at": the dotted path
 * of the answer's list}) makes that list one copy of its first item per value, with "{{_each}}" the value and
 * "{{_i}}" its number. "grade" marks posted answers against the seed's key: {"answers": the parameter holding them as a
 * JSON object of question id -> answer object, "content": the answer object's field with the answer given,
 * "points": its field that gets the points (empty when wrong or without a key), "key": question id ->
 * {"answer", "point"}, optionally "add": parameters whose numbers add to the sum ("name*": all starting so),
 * "total": the parameter that gets the sum, "pass": the pass mark (a number or a parameter), "status": the
 * parameter that gets "passed" or "failed", or "pending" while an answer has no key (it waits for marking)};
 * the marked answers replace the posted ones; with "in" (a store) and "id" (an answer field), a request without
 * the answers puts each "add" prefix parameter named by an answer's id as that answer's points in the store's
 * kept answers (self-graded points). A whole string "{{json:name}}" puts the value as JSON, and
 * "{{split:name}}" its values joined by "," as a JSON array of strings. "tally" ({"store": the
 * kept votes, "by": the parameter a vote shares with the request, "voter": its field naming the student, "count": the
 * field of the answer's objects with the seed's participants, "in": their list of options, "id", "subject", "votes",
 * "share": the dotted paths in an option of its id, its subject's id, the seed's count of it and the field that gets
 * its percentage, "answer": the prefix that with a subject id names the vote's field of the chosen ids joined by ",")
 * adds each student's latest vote to the participants and to each option it chose, and gives each option its count's
 * share of the participants, rounded to a whole percent.
 */
package com.ixlavia.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {
    public static final String PROPERTY = "ixlavia.backend";
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(list:)?([^}]+)\\}\\}");

    private final HttpServer server;
    private final JsonObject routes;
    private final Map<String, List<Map<String, JsonElement>>> stores = new ConcurrentHashMap<>();
    /** Each kept item's number in the order of keeping (or of "merge" putting over it), to find the newest of several stores. */
    private final Map<Map<String, JsonElement>, Long> keptAt = Collections.synchronizedMap(new IdentityHashMap<>());
    private final AtomicLong keeps = new AtomicLong();
    /** Every request answered, as "METHOD host/path", for a look at what the app asked for. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendStandIn(JsonObject routes) throws IOException {
        this.routes = routes;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of this machine with the seed file on the class path. */
    public static BackendStandIn start() throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend-seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new BackendStandIn(seed.getAsJsonObject("routes"));
        }
    }

    /**
     * Starts a server and points the app's requests at it: those of the app's OkHttp client through the
     * setting, and those that libraries send over their own connections (FileDownloader) through this
     * machine's HTTP proxy, as the device's network would reach those hosts.
     */
    public static BackendStandIn startForApp() throws IOException {
        BackendStandIn backend = start();
        System.setProperty(PROPERTY, backend.url());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.server.getAddress().getPort()));
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (url().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    public List<Map<String, JsonElement>> store(String name) {
        return stores.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        // the app's OkHttp client names the host in a header; a proxied request names it in its URI
        String host = exchange.getRequestHeaders().containsKey("X-Original-Host")
                ? exchange.getRequestHeaders().getFirst("X-Original-Host") : exchange.getRequestURI().getHost();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type != null && type.startsWith("multipart/")) {
            parts(new String(body, StandardCharsets.UTF_8), type.substring(type.indexOf("boundary=") + 9), params);
        }
        JsonObject route = null;
        if (host != null) {
            route = route(method + " " + host + path, params);
        }
        if (route == null) {
            route = route(method + " " + path, params);
        }
        int status;
        String answer;
        if (route == null) {
            status = 404;
            answer = "{\"status\":404,\"code\":404,\"message\":\"no such endpoint: " + method + " " + host + path + "\"}";
        } else {
            if (route.has("decode")) {
                for (JsonElement name : route.getAsJsonArray("decode")) {
                    if (params.containsKey(name.getAsString())) {
                        params.put(name.getAsString(), URLDecoder.decode(params.get(name.getAsString()), "UTF-8"));
                    }
                }
            }
            if (route.has("grade")) {
                grade(route.getAsJsonObject("grade"), params);
            }
            JsonElement template = pick(route, params);
            // With "by", only a request answered by one of its cases is kept ("response" is then the refusal).
            if (route.has("store") && (!route.has("by") || template != route.get("response"))) {
                List<Map<String, JsonElement>> kept = store(route.get("store").getAsString());
                Map<String, JsonElement> item = new LinkedHashMap<>();
                params.forEach((k, v) -> item.put(k, new JsonPrimitive(v)));
                if (route.has("keep")) {
                    Map<String, String> withNumber = new LinkedHashMap<>(params);
                    withNumber.put("_n", String.valueOf(kept.size() + 1));
                    for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("keep").entrySet()) {
                        item.put(e.getKey(), fill(e.getValue(), withNumber, null));
                    }
                }
                keep(kept, item, route);
            }
            status = 200;
            if (route.has("by") && template == route.getAsJsonObject("cases").get("known")) {
                params.put("_known", String.join("/", names(route.get("by")))); // its values come from the items that made it known
            }
            JsonElement filled = fill(template, params, route.getAsJsonArray("reads"));
            if (route.has("tally")) {
                tally(route.getAsJsonObject("tally"), filled, params);
            }
            if (route.has("omit")) {
                omit(filled, route.getAsJsonObject("omit"));
            }
            if (route.has("each")) {
                each(route.getAsJsonObject("each"), template, filled, params, route.getAsJsonArray("reads"));
            }
            if (route.has("search")) {
                search(route.getAsJsonObject("search"), filled, params);
            }
            if (route.has("page")) {
                page(route.getAsJsonObject("page"), filled, params);
            }
            // "text": the answer is the JSON text itself as one JSON string (for services declared Observable<String>).
            answer = new Gson().toJson(route.has("text") && !filled.isJsonPrimitive() ? new JsonPrimitive(new Gson().toJson(filled)) : filled);
        }
        requests.add(method + " " + host + path); // once what it posted is kept
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Adds the item to the store, or with "merge" puts it over the kept item that has the same value there. */
    private void keep(List<Map<String, JsonElement>> kept, Map<String, JsonElement> item, JsonObject route) {
        if (route.has("merge")) {
            JsonElement key = item.get(route.get("merge").getAsString());
            for (Map<String, JsonElement> old : kept) {
                if (key != null && key.equals(old.get(route.get("merge").getAsString()))) {
                    old.putAll(item);
                    keptAt.put(old, keeps.incrementAndGet());
                    return;
                }
            }
        }
        kept.add(item);
        keptAt.put(item, keeps.incrementAndGet());
    }

    /** The route of this key (one with matching "?name=value" first), else one whose "{name}" segments match it. */
    private JsonObject route(String key, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            if (e.getKey().startsWith(key + "?")) {
                boolean match = true;
                for (String pair : e.getKey().substring(key.length() + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    match &= pair.substring(eq + 1).equals(params.get(pair.substring(0, eq)));
                }
                if (match) {
                    return e.getValue().getAsJsonObject();
                }
            }
        }
        JsonElement found = routes.get(key);
        if (found != null) {
            return found.getAsJsonObject();
        }
        String[] parts = key.split("/", -1);
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            String[] pattern = e.getKey().split("/", -1);
            if (pattern.length != parts.length || !e.getKey().contains("{") || e.getKey().contains("?")) {
                continue;
            }
            Map<String, String> segments = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    segments.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                params.putAll(segments);
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** A spec's "by": one parameter name, or a list of them. */
    private static List<String> names(JsonElement by) {
        List<String> names = new ArrayList<>();
        for (JsonElement name : by.isJsonArray() ? by.getAsJsonArray() : Collections.singletonList(by)) {
            names.add(name.getAsString());
        }
        return names;
    }

    /** The case named by the route's "by" parameter(s), else "known" if a read store holds them, else "response". */
    private JsonElement pick(JsonObject route, Map<String, String> params) {
        if (route.has("by")) {
            List<String> names = names(route.get("by"));
            List<String> values = new ArrayList<>();
            for (String name : names) {
                values.add(params.getOrDefault(name, ""));
            }
            JsonObject cases = route.getAsJsonObject("cases");
            JsonElement found = cases.get(String.join("/", values));
            if (found != null) {
                return found;
            }
            if (cases.has("known") && route.has("reads")) {
                for (JsonElement read : route.getAsJsonArray("reads")) {
                    for (Map<String, JsonElement> item : store(read.getAsString())) {
                        if (item.keySet().containsAll(names) && agrees(item, names, params)) {
                            return cases.get("known");
                        }
                    }
                }
            }
        }
        return route.get("response");
    }

    /** Whether the item holds no other value than the request's under any of the names. */
    private static boolean agrees(Map<String, JsonElement> item, List<String> names, Map<String, String> params) {
        for (String name : names) {
            if (item.containsKey(name) && !item.get(name).getAsString().equals(params.getOrDefault(name, ""))) {
                return false;
            }
        }
        return true;
    }

    /** A parameter of the request, else the latest value kept under that name in the given stores, else the default. */
    private String value(String spec, Map<String, String> params, JsonArray reads) {
        int bar = spec.indexOf('|');
        String name = bar < 0 ? spec : spec.substring(0, bar);
        if (params.containsKey(name)) {
            return params.get(name);
        }
        Map<String, JsonElement> newest = null;
        if (reads != null) {
            // each store's last item holding the name; of those, the one kept last
            for (JsonElement read : reads) {
                List<Map<String, JsonElement>> items = store(read.getAsString());
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).containsKey(name) && items.get(i).get(name).isJsonPrimitive() && (!params.containsKey("_known")
                            || agrees(items.get(i), Arrays.asList(params.get("_known").split("/")), params))) {
                        if (newest == null || keptAt.getOrDefault(items.get(i), 0L) > keptAt.getOrDefault(newest, 0L)) {
                            newest = items.get(i);
                        }
                        break;
                    }
                }
            }
        }
        return newest != null ? newest.get(name).getAsString() : bar < 0 ? "" : spec.substring(bar + 1);
    }

    /** Copies the template, putting the request's parameters and the stores' items in place. */
    private JsonElement fill(JsonElement template, Map<String, String> params, JsonArray reads) {
        if (template == null || template.isJsonNull()) {
            return template;
        }
        if (template.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), fill(e.getValue(), params, reads));
            }
            return copy;
        }
        if (template.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                Matcher list = e.isJsonPrimitive() ? PLACEHOLDER.matcher(e.getAsString()) : null;
                if (list != null && list.matches() && list.group(1) != null) {
                    copy.addAll(kept(list.group(2), params));
                } else {
                    copy.add(fill(e, params, reads));
                }
            }
            return copy;
        }
        JsonPrimitive value = template.getAsJsonPrimitive();
        if (!value.isString()) {
            return value;
        }
        Matcher m = PLACEHOLDER.matcher(value.getAsString());
        if (m.matches() && m.group(1) != null) {
            return kept(m.group(2), params);
        }
        if (m.matches() && m.group(2).startsWith("split:")) {
            JsonArray parts = new JsonArray();
            for (String one : value(m.group(2).substring(6), params, reads).split(",")) {
                if (!one.isEmpty()) {
                    parts.add(one);
                }
            }
            return parts;
        }
        if (m.matches() && m.group(2).startsWith("json:")) {
            String json = value(m.group(2).substring(5), params, reads);
            return json.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(json);
        }
        StringBuffer out = new StringBuffer();
        m.reset();
        while (m.find()) {
            String v = m.group(1) != null ? "" : value(m.group(2), params, reads);
            m.appendReplacement(out, Matcher.quoteReplacement(v));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** Removes from every list in the answer the objects whose "by" field a kept item of the "store" holds. */
    private void omit(JsonElement answer, JsonObject spec) {
        String by = spec.get("by").getAsString();
        List<String> gone = new ArrayList<>();
        for (Map<String, JsonElement> item : store(spec.get("store").getAsString())) {
            if (item.containsKey(by)) {
                gone.add(item.get(by).getAsString());
            }
        }
        if (answer.isJsonArray()) {
            JsonArray list = answer.getAsJsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonElement e = list.get(i);
                if (e.isJsonObject() && e.getAsJsonObject().has(by) && gone.contains(e.getAsJsonObject().get(by).getAsString())) {
                    list.remove(i);
                } else {
                    omit(e, spec);
                }
            }
        } else if (answer.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject().entrySet()) {
                omit(e.getValue(), spec);
            }
        }
    }

    /** Marks the posted answers against the grade spec's key and puts the total and the status (see the header). */
    private void grade(JsonObject spec, Map<String, String> params) {
        double total = 0;
        boolean pending = false;
        if (spec.has("add")) {
            for (JsonElement add : spec.getAsJsonArray("add")) {
                String prefix = add.getAsString().endsWith("*") ? add.getAsString().substring(0, add.getAsString().length() - 1) : null;
                for (Map.Entry<String, String> p : params.entrySet()) {
                    if (prefix != null ? p.getKey().startsWith(prefix) : p.getKey().equals(add.getAsString())) {
                        total += Double.parseDouble(p.getValue());
                    }
                }
            }
        }
        String name = spec.has("answers") ? spec.get("answers").getAsString() : null;
        if (name != null && params.containsKey(name)) {
            JsonObject answers = JsonParser.parseString(params.get(name)).getAsJsonObject();
            JsonObject key = spec.getAsJsonObject("key");
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                JsonObject right = key.getAsJsonObject(e.getKey());
                JsonObject answer = e.getValue().getAsJsonObject();
                JsonElement given = answer.get(spec.get("content").getAsString());
                boolean correct = right != null && given != null && !given.isJsonNull()
                        && given.getAsString().equals(right.get("answer").getAsString());
                pending |= right == null;
                answer.addProperty(spec.get("points").getAsString(), correct ? right.get("point").getAsString() : "");
                total += correct ? right.get("point").getAsDouble() : 0;
            }
            params.put(name, answers.toString());
        } else if (name != null && spec.has("in")) {
            // points given per answer ("add" prefix + the answer's "id" field) go onto the kept answers
            for (Map<String, JsonElement> item : store(spec.get("in").getAsString())) {
                if (item.containsKey(name)) {
                    JsonObject answers = JsonParser.parseString(item.get(name).getAsString()).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                        JsonElement id = e.getValue().getAsJsonObject().get(spec.get("id").getAsString());
                        for (JsonElement add : spec.getAsJsonArray("add")) {
                            String given = id == null || !add.getAsString().endsWith("*") ? null
                                    : params.get(add.getAsString().substring(0, add.getAsString().length() - 1) + id.getAsString());
                            if (given != null) {
                                e.getValue().getAsJsonObject().addProperty(spec.get("points").getAsString(), given);
                            }
                        }
                    }
                    item.put(name, new JsonPrimitive(answers.toString()));
                }
            }
        }
        params.put(spec.get("total").getAsString(), total == Math.floor(total) ? String.valueOf((long) total) : String.valueOf(total));
        JsonPrimitive pass = spec.getAsJsonPrimitive("pass");
        double mark = Double.parseDouble(pass.isNumber() ? pass.getAsString() : params.getOrDefault(pass.getAsString(), "0"));
        params.put(spec.get("status").getAsString(), spec.get(pending ? "pending" : total >= mark ? "passed" : "failed").getAsString());
    }

    /** Counts the kept votes with the seed's in the answer's objects that have the tally spec's "count" (see the header). */
    private void tally(JsonObject spec, JsonElement answer, Map<String, String> params) {
        if (answer.isJsonArray()) {
            answer.getAsJsonArray().forEach(e -> tally(spec, e, params));
        }
        String count = spec.get("count").getAsString();
        if (!answer.isJsonObject() || !answer.getAsJsonObject().has(count)) {
            return;
        }
        String by = spec.get("by").getAsString();
        Map<String, Map<String, JsonElement>> votes = new LinkedHashMap<>();
        for (Map<String, JsonElement> vote : store(spec.get("store").getAsString())) {
            if (vote.containsKey(by) && vote.get(by).getAsString().equals(params.get(by))) {
                votes.put(String.valueOf(vote.get(spec.get("voter").getAsString())), vote);
            }
        }
        int participants = answer.getAsJsonObject().get(count).getAsInt() + votes.size();
        answer.getAsJsonObject().addProperty(count, String.valueOf(participants));
        for (JsonElement option : answer.getAsJsonObject().getAsJsonArray(spec.get("in").getAsString())) {
            int chosen = at(option, spec.get("votes").getAsString()).getAsInt();
            for (Map<String, JsonElement> vote : votes.values()) {
                JsonElement ids = vote.get(spec.get("answer").getAsString() + at(option, spec.get("subject").getAsString()).getAsString());
                chosen += ids != null && Arrays.asList(ids.getAsString().split(",")).contains(at(option, spec.get("id").getAsString()).getAsString()) ? 1 : 0;
            }
            String share = spec.get("share").getAsString();
            parentOf(option, share).addProperty(share.substring(share.lastIndexOf('.') + 1),
                    String.valueOf(participants == 0 ? 0 : Math.round(chosen * 100.0 / participants)));
        }
    }

    /** The value at a dotted path, or null. */
    private static JsonElement at(JsonElement item, String path) {
        JsonObject parent = parentOf(item, path);
        return parent == null ? null : parent.get(path.substring(path.lastIndexOf('.') + 1));
    }

    /** Cuts the list at the page spec's "at" to the page asked, after putting its whole length at "total". */
    private static void page(JsonObject spec, JsonElement answer, Map<String, String> params) {
        String at = spec.get("at").getAsString();
        JsonObject parent = parentOf(answer, at);
        String name = at.substring(at.lastIndexOf('.') + 1);
        if (parent == null || !parent.has(name) || !parent.get(name).isJsonArray()) {
            return;
        }
        JsonArray all = parent.getAsJsonArray(name);
        if (spec.has("total")) {
            String total = spec.get("total").getAsString();
            JsonObject owner = parentOf(answer, total);
            if (owner != null) {
                owner.addProperty(total.substring(total.lastIndexOf('.') + 1), all.size());
            }
        }
        JsonPrimitive size = spec.getAsJsonPrimitive("size");
        int perPage = Integer.parseInt(size.isNumber() ? size.getAsString() : params.getOrDefault(size.getAsString(), "10"));
        int first = spec.has("first") ? spec.get("first").getAsInt() : 1;
        int number = Integer.parseInt(params.getOrDefault(spec.get("by").getAsString(), String.valueOf(first)));
        pages(spec, answer, all.size(), perPage);
        JsonArray cut = new JsonArray();
        for (int i = (number - first) * perPage; i >= 0 && i < all.size() && i < (number - first + 1) * perPage; i++) {
            cut.add(all.get(i));
        }
        parent.add(name, cut);
    }

    /** Fills the first item of the template's list at "at" once per value of the "by" parameter(s). */
    private void each(JsonObject spec, JsonElement template, JsonElement answer, Map<String, String> params, JsonArray reads) {
        String at = spec.get("at").getAsString();
        String name = at.substring(at.lastIndexOf('.') + 1);
        JsonObject from = parentOf(template, at);
        JsonObject to = parentOf(answer, at);
        if (from == null || to == null || !from.has(name) || !from.get(name).isJsonArray() || from.getAsJsonArray(name).size() == 0) {
            return;
        }
        JsonArray copies = new JsonArray();
        List<String> values = new ArrayList<>();
        for (String by : names(spec.get("by"))) {
            values.add(params.getOrDefault(by, ""));
        }
        for (String value : String.join(",", values).split(",")) {
            if (!value.isEmpty()) {
                Map<String, String> one = new LinkedHashMap<>(params);
                one.put("_each", value);
                one.put("_i", String.valueOf(copies.size() + 1));
                copies.add(fill(from.getAsJsonArray(name).get(0), one, reads));
            }
        }
        to.add(name, copies);
    }

    /** Keeps at the search spec's "at" only the items whose "in" fields contain the words asked, if any. */
    private static void search(JsonObject spec, JsonElement answer, Map<String, String> params) {
        String words = params.getOrDefault(spec.get("by").getAsString(), "");
        String at = spec.get("at").getAsString();
        JsonObject parent = parentOf(answer, at);
        String name = at.substring(at.lastIndexOf('.') + 1);
        if (words.isEmpty() || parent == null || !parent.has(name) || !parent.get(name).isJsonArray()) {
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement item : parent.getAsJsonArray(name)) {
            for (JsonElement field : spec.getAsJsonArray("in")) {
                JsonElement value = item.isJsonObject() ? item.getAsJsonObject().get(field.getAsString()) : null;
                if (value != null && value.isJsonPrimitive() && value.getAsString().contains(words)) {
                    found.add(item);
                    break;
                }
            }
        }
        parent.add(name, found);
    }

    /** Puts the number of pages of a list of that length at the page spec's "pages" path, if it has one. */
    private static void pages(JsonObject spec, JsonElement answer, int length, int perPage) {
        JsonObject owner = spec.has("pages") ? parentOf(answer, spec.get("pages").getAsString()) : null;
        if (owner != null) {
            String path = spec.get("pages").getAsString();
            owner.addProperty(path.substring(path.lastIndexOf('.') + 1), String.valueOf((length + perPage - 1) / perPage));
        }
    }

    /** The object that holds the last name of a dotted path, or null. */
    private static JsonObject parentOf(JsonElement answer, String path) {
        String[] names = path.split("\\.");
        JsonElement parent = answer;
        for (int i = 0; i < names.length - 1 && parent != null && parent.isJsonObject(); i++) {
            parent = parent.getAsJsonObject().get(names[i]);
        }
        return parent != null && parent.isJsonObject() ? parent.getAsJsonObject() : null;
    }

    /** The items of a store, newest first; "store@name" keeps only those whose "name" is the request's. */
    private JsonArray kept(String spec, Map<String, String> params) {
        int at = spec.indexOf('@');
        List<Map<String, JsonElement>> items = store(at < 0 ? spec : spec.substring(0, at));
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonElement key = at < 0 ? null : items.get(i).get(spec.substring(at + 1));
            if (at < 0 || key != null && key.getAsString().equals(params.get(spec.substring(at + 1)))) {
                out.add(new Gson().toJsonTree(items.get(i)));
            }
        }
        return out;
    }

    /** The text parts of a multipart body, and the file parts' file names (those of one name joined by ","). */
    private static void parts(String body, String boundary, Map<String, String> into) {
        for (String part : body.split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(end > 0 ? part.substring(0, end) : "");
            if (end > 0 && name.find() && !part.substring(0, end).contains("filename=")) {
                String value = part.substring(end + 4);
                into.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            } else if (end > 0 && file.find()) {
                into.merge(name.group(1), file.group(1), (a, b) -> a + "," + b);
            }
        }
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.merge(key, value, (a, b) -> a + "," + b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until the process is stopped, for a look with curl. */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = start();
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
