/*
 * Stand-in for the movie-database web API (base path /3/) and the ODB "identity" call (base path
 * /odb/), used by the tests and the start command. A small in-process HTTP server on a free
 * loopback port; every answer is computed from api-data.json (beside this file) and the request.
 * It is not the real service, and all titles and names in its data are invented.
 *
 * The app is pointed at it with the system property sinema.api = baseUrl() (Config then uses
 * baseUrl() + "3/" and baseUrl() + "odb/").
 *
 * Served: 3/movie/{popular|upcoming|now_playing|top_rated}, 3/movie/{id}[/credits|videos|reviews|
 * similar], 3/genre/{movie|tv}/list, 3/search/{movie|tv|person}, 3/discover/{movie|tv},
 * 3/tv/{popular|top_rated|on_the_air|airing_today}, 3/tv/{id}[/videos|similar],
 * 3/tv/{id}/season/{n}, 3/person/popular, 3/person/{id}[/movie_credits|tv_credits],
 * 3/trending/{movie|tv|person|all}/{day|week} and odb/identity?imdb_id=...
 * Dates in the data are relative to the day the server starts, so "now playing", "upcoming",
 * "airing today" and a discover of the current year always hold more than one page.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The stand-in server. {@link #start()} gives the one instance of this JVM. */
public final class ApiStandIn {

    private static ApiStandIn instance;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final String baseUrl;
    private final List<String> requests = new ArrayList<String>();
    private volatile boolean failing;
    private volatile boolean stopped;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private ApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        InputStream data = ApiStandIn.class.getResourceAsStream("/standin/api-data.json");
        if (data == null) throw new IOException("/standin/api-data.json is not on the class path");
        catalog = new Catalog(data, LocalDate.now(), baseUrl);
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "api-stand-in-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        // The server's dispatcher thread takes its daemon flag from the thread that starts it: started
        // from a daemon thread, it never keeps the JVM alive when stop() is not called.
        Thread starter = new Thread(new Runnable() {
            public void run() {
                server.start();
            }
        }, "api-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while starting the API stand-in", e);
        }
    }

    /** Starts the server once per JVM (again only after {@link #stop()}) and returns it. */
    public static synchronized ApiStandIn start() {
        if (instance == null || instance.stopped) {
            try {
                instance = new ApiStandIn();
            } catch (IOException e) {
                throw new IllegalStateException("the API stand-in did not start", e);
            }
        }
        return instance;
    }

    /** "http://127.0.0.1:PORT/": the movie API is under "3/", the ODB call under "odb/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Path and query of every request received so far, in order (a copy). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    /** While on, every request answers HTTP 500 with an error body. */
    public void failRequests(boolean on) {
        failing = on;
    }

    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        server.stop(0);
        executor.shutdownNow();
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            synchronized (requests) {
                requests.add(rawQuery == null ? raw : raw + "?" + rawQuery);
            }
            if (failing) {
                JsonObject o = new JsonObject();
                o.addProperty("status_code", 11);
                o.addProperty("status_message", "Internal error: the stand-in was told to fail every request.");
                o.addProperty("success", false);
                send(exchange, 500, "application/json;charset=utf-8", gson.toJson(o));
                return;
            }
            if (!exchange.getRequestMethod().equals("GET") && !exchange.getRequestMethod().equals("HEAD")) {
                JsonObject o = new JsonObject();
                o.addProperty("status_code", 3);
                o.addProperty("status_message", "Only GET is served by the stand-in.");
                o.addProperty("success", false);
                send(exchange, 405, "application/json;charset=utf-8", gson.toJson(o));
                return;
            }
            List<String> path = new ArrayList<String>();
            for (String s : raw.split("/")) if (!s.isEmpty()) path.add(decode(s, false));
            Map<String, String> query = new LinkedHashMap<String, String>();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
                    if (!query.containsKey(k)) query.put(k, v);
                }
            }
            Catalog.Answer answer;
            try {
                answer = route(path, query);
            } catch (Catalog.Failure f) {
                answer = new Catalog.Answer(f.status, f.body);
            }
            send(exchange, answer.status, "application/json;charset=utf-8", gson.toJson(answer.body));
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("status_code", 11);
            o.addProperty("status_message", "Internal error in the stand-in: " + e);
            o.addProperty("success", false);
            send(exchange, 500, "application/json;charset=utf-8", gson.toJson(o));
        } finally {
            exchange.close();
        }
    }

    private Catalog.Answer route(List<String> p, Map<String, String> query) {
        if (p.size() == 2 && p.get(0).equals("odb") && p.get(1).equals("identity")) {
            String imdb = query.get("imdb_id");
            return catalog.odbIdentity(imdb == null ? null : imdb.trim());
        }
        if (p.isEmpty() || !p.get(0).equals("3")) throw Catalog.notFound();
        List<String> s = p.subList(1, p.size());
        Catalog.Request r = new Catalog.Request(s, query);
        return new Catalog.Answer(200, answer(s, r));
    }

    private JsonElement answer(List<String> s, Catalog.Request r) {
        Catalog c = catalog;
        int n = s.size();
        String a = n > 0 ? s.get(0) : "";
        String b = n > 1 ? s.get(1) : "";
        if (a.equals("movie") && n == 2) {
            if (b.equals("popular")) return c.moviePopular(r);
            if (b.equals("top_rated")) return c.movieTopRated(r);
            if (b.equals("now_playing")) return c.movieNowPlaying(r);
            if (b.equals("upcoming")) return c.movieUpcoming(r);
            return c.movieDetails(r, c.movie(b));
        }
        if (a.equals("movie") && n == 3) {
            Catalog.Movie m = c.movie(b);
            String what = s.get(2);
            if (what.equals("credits")) return c.credits(m.id, m.raw, true);
            if (what.equals("videos")) return c.videos(m.id, m.raw, true);
            if (what.equals("reviews")) return c.movieReviews(r, m);
            if (what.equals("similar")) return c.movieSimilar(r, m);
        }
        if (a.equals("tv") && n == 2) {
            if (b.equals("popular")) return c.tvPopular(r);
            if (b.equals("top_rated")) return c.tvTopRated(r);
            if (b.equals("on_the_air")) return c.tvAiring(r, Catalog.ON_THE_AIR_DAYS);
            if (b.equals("airing_today")) return c.tvAiring(r, 0);
            return c.tvDetails(r, c.oneSeries(b));
        }
        if (a.equals("tv") && n == 3) {
            Catalog.Series t = c.oneSeries(b);
            String what = s.get(2);
            if (what.equals("videos")) return c.videos(t.id, t.raw, false);
            if (what.equals("similar")) return c.tvSimilar(r, t);
        }
        if (a.equals("tv") && n == 4 && s.get(2).equals("season")) {
            return c.tvSeason(r, c.oneSeries(b), s.get(3));
        }
        if (a.equals("genre") && n == 3 && s.get(2).equals("list")) {
            if (b.equals("movie")) return c.genres(true);
            if (b.equals("tv")) return c.genres(false);
        }
        if (a.equals("search") && n == 2) {
            if (b.equals("movie")) return c.searchMovies(r);
            if (b.equals("tv")) return c.searchSeries(r);
            if (b.equals("person")) return c.searchPeople(r);
        }
        if (a.equals("discover") && n == 2) {
            if (b.equals("movie")) return c.discoverMovies(r);
            if (b.equals("tv")) return c.discoverSeries(r);
        }
        if (a.equals("person") && n == 2) {
            if (b.equals("popular")) return c.peoplePopular(r);
            return c.personDetails(c.person(b));
        }
        if (a.equals("person") && n == 3) {
            Catalog.Person person = c.person(b);
            if (s.get(2).equals("movie_credits")) return c.personCredits(person, true);
            if (s.get(2).equals("tv_credits")) return c.personCredits(person, false);
        }
        if (a.equals("trending") && n == 3) return c.trending(r, b, s.get(2));
        throw Catalog.notFound();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // One request per connection: no client reuses a connection that the server may drop while idle.
        exchange.getResponseHeaders().set("Connection", "close");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.flush();
        }
    }

    /** Decodes a path segment (a "+" stays) or, with {@code query}, a query part (a "+" is a space). */
    private static String decode(String s, boolean query) {
        try {
            return URLDecoder.decode(query ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

}
