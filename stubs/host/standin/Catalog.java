/*
 * Stand-in for the movie-database web API (and the ODB "identity" call) used by the tests and the
 * start command: this class holds the data of api-data.json and computes every answer from it and
 * from the request. It is not the real service; all titles and names in the data are invented.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The data of the stand-in and the answers made from it. Read-only after construction. */
final class Catalog {

    static final int PAGE_SIZE = 20;
    /** now_playing: released within this many days up to today. */
    static final int NOW_PLAYING_DAYS = 41;
    /** upcoming: released from tomorrow up to this many days ahead. */
    static final int UPCOMING_DAYS = 120;
    /** on_the_air: an episode airs from today up to this many days ahead. */
    static final int ON_THE_AIR_DAYS = 6;

    /** An answer: HTTP status and JSON body. */
    static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A request the answers are computed from: the path segments after the API root and the query. */
    static final class Request {
        final List<String> path;
        final Map<String, String> query;

        Request(List<String> path, Map<String, String> query) {
            this.path = path;
            this.query = query;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? null : v.trim();
        }

        Set<String> appended() {
            Set<String> out = new HashSet<String>();
            String a = q("append_to_response");
            if (a != null) {
                for (String s : a.split(",")) {
                    if (!s.trim().isEmpty()) out.add(s.trim());
                }
            }
            return out;
        }
    }

    /** Thrown for a request that has no answer in the data; becomes an error answer. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Failure(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static final class Movie {
        JsonObject raw;
        int id;
        LocalDate date;
        double pop;
        double vote;
        int votes;
        List<Integer> genres;
        String title;
        String originalTitle;
    }

    static final class Episode {
        int season;
        int number;
        int id;
        String name;
        LocalDate air;
    }

    static final class Season {
        JsonObject raw;
        int number;
        int id;
        String name;
        List<Episode> episodes = new ArrayList<Episode>();
    }

    static final class Series {
        JsonObject raw;
        int id;
        double pop;
        double vote;
        int votes;
        List<Integer> genres;
        String name;
        String originalName;
        List<Season> seasons = new ArrayList<Season>();
        LocalDate firstAir;
        Episode lastAired;
        Episode nextToAir;
    }

    static final class Person {
        JsonObject raw;
        int id;
        String name;
        double pop;
    }

    /** One person's place in one movie or series. */
    static final class Credit {
        final boolean movie;
        final int itemId;
        final int index;
        final boolean cast;
        final String role;

        Credit(boolean movie, int itemId, int index, boolean cast, String role) {
            this.movie = movie;
            this.itemId = itemId;
            this.index = index;
            this.cast = cast;
            this.role = role;
        }
    }

    final LocalDate today;
    private final String baseUrl;
    private final Map<Integer, String> movieGenres = new LinkedHashMap<Integer, String>();
    private final Map<Integer, String> tvGenres = new LinkedHashMap<Integer, String>();
    private final Map<Integer, JsonArray> companies = new HashMap<Integer, JsonArray>();
    private final Map<Integer, String> collections = new HashMap<Integer, String>();
    private JsonObject countries;
    private JsonObject languages;
    final List<Movie> movies = new ArrayList<Movie>();
    final List<Series> series = new ArrayList<Series>();
    final List<Person> people = new ArrayList<Person>();
    private final Map<Integer, Movie> movieById = new HashMap<Integer, Movie>();
    private final Map<Integer, Series> seriesById = new HashMap<Integer, Series>();
    private final Map<Integer, Person> personById = new HashMap<Integer, Person>();
    private final Map<Integer, List<Credit>> creditsByPerson = new HashMap<Integer, List<Credit>>();

    Catalog(InputStream data, LocalDate today, String baseUrl) throws IOException {
        this.today = today;
        this.baseUrl = baseUrl;
        JsonObject root;
        try (Reader r = new InputStreamReader(data, StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(r, JsonObject.class);
        }
        for (JsonElement g : root.getAsJsonArray("movieGenres")) {
            movieGenres.put(g.getAsJsonArray().get(0).getAsInt(), g.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement g : root.getAsJsonArray("tvGenres")) {
            tvGenres.put(g.getAsJsonArray().get(0).getAsInt(), g.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement c : root.getAsJsonArray("companies")) {
            companies.put(c.getAsJsonArray().get(0).getAsInt(), c.getAsJsonArray());
        }
        for (JsonElement c : root.getAsJsonArray("collections")) {
            collections.put(c.getAsJsonArray().get(0).getAsInt(), c.getAsJsonArray().get(1).getAsString());
        }
        countries = root.getAsJsonObject("countries");
        languages = root.getAsJsonObject("languages");
        for (JsonElement e : root.getAsJsonArray("people")) {
            Person p = new Person();
            p.raw = e.getAsJsonObject();
            p.id = p.raw.get("id").getAsInt();
            p.name = p.raw.get("name").getAsString();
            p.pop = p.raw.get("pop").getAsDouble();
            people.add(p);
            personById.put(p.id, p);
        }
        for (JsonElement e : root.getAsJsonArray("movies")) {
            Movie m = new Movie();
            m.raw = e.getAsJsonObject();
            m.id = m.raw.get("id").getAsInt();
            m.date = date(m.raw.getAsJsonObject("date"));
            m.pop = m.raw.get("pop").getAsDouble();
            m.vote = m.raw.get("vote").getAsDouble();
            m.votes = m.raw.get("votes").getAsInt();
            m.genres = ints(m.raw.getAsJsonArray("genres"));
            m.title = m.raw.get("title").getAsString();
            m.originalTitle = str(m.raw, "otitle", m.title);
            movies.add(m);
            movieById.put(m.id, m);
            index(true, m.id, m.raw);
        }
        for (JsonElement e : root.getAsJsonArray("series")) {
            Series s = new Series();
            s.raw = e.getAsJsonObject();
            s.id = s.raw.get("id").getAsInt();
            s.pop = s.raw.get("pop").getAsDouble();
            s.vote = s.raw.get("vote").getAsDouble();
            s.votes = s.raw.get("votes").getAsInt();
            s.genres = ints(s.raw.getAsJsonArray("genres"));
            s.name = s.raw.get("name").getAsString();
            s.originalName = str(s.raw, "oname", s.name);
            for (JsonElement se : s.raw.getAsJsonArray("seasons")) {
                s.seasons.add(season(s, se.getAsJsonObject()));
            }
            for (Season season : s.seasons) {
                if (season.number == 0) continue;
                for (Episode ep : season.episodes) {
                    if (s.firstAir == null || ep.air.isBefore(s.firstAir)) s.firstAir = ep.air;
                    if (!ep.air.isAfter(today)) {
                        if (s.lastAired == null || !ep.air.isBefore(s.lastAired.air)) s.lastAired = ep;
                    } else if (s.nextToAir == null || ep.air.isBefore(s.nextToAir.air)) {
                        s.nextToAir = ep;
                    }
                }
            }
            series.add(s);
            seriesById.put(s.id, s);
            index(false, s.id, s.raw);
        }
    }

    // ------------------------------------------------------------------ reading the data

    private LocalDate date(JsonObject d) {
        if (d.has("d")) return today.minusDays(d.get("d").getAsLong());
        String[] md = d.get("md").getAsString().split("-");
        return LocalDate.of(today.getYear() - d.get("y").getAsInt(), Integer.parseInt(md[0]), Integer.parseInt(md[1]));
    }

    private Season season(Series s, JsonObject raw) {
        Season season = new Season();
        season.raw = raw;
        season.number = raw.get("n").getAsInt();
        season.id = s.id * 100 + season.number;
        season.name = str(raw, "name", season.number == 0 ? "Specials" : "Season " + season.number);
        LocalDate start = date(raw.getAsJsonObject("start"));
        int every = raw.has("every") ? raw.get("every").getAsInt() : 7;
        int count = raw.get("eps").getAsInt();
        JsonArray names = raw.has("names") ? raw.getAsJsonArray("names") : null;
        for (int i = 1; i <= count; i++) {
            Episode ep = new Episode();
            ep.season = season.number;
            ep.number = i;
            ep.id = s.id * 10000 + season.number * 100 + i;
            ep.name = names != null && i <= names.size() ? names.get(i - 1).getAsString() : "Episode " + i;
            ep.air = start.plusDays((long) every * (i - 1));
            season.episodes.add(ep);
        }
        return season;
    }

    private void index(boolean movie, int itemId, JsonObject raw) {
        JsonArray cast = raw.getAsJsonArray("cast");
        for (int i = 0; i < cast.size(); i++) {
            JsonArray row = cast.get(i).getAsJsonArray();
            credits(row.get(0).getAsInt()).add(new Credit(movie, itemId, i, true, row.get(1).getAsString()));
        }
        JsonArray crew = raw.getAsJsonArray("crew");
        for (int i = 0; i < crew.size(); i++) {
            JsonArray row = crew.get(i).getAsJsonArray();
            credits(row.get(0).getAsInt()).add(new Credit(movie, itemId, i, false, row.get(1).getAsString()));
        }
    }

    private List<Credit> credits(int personId) {
        List<Credit> l = creditsByPerson.get(personId);
        if (l == null) {
            l = new ArrayList<Credit>();
            creditsByPerson.put(personId, l);
        }
        return l;
    }

    private static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<Integer>();
        for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    private static String str(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static JsonArray intArray(List<Integer> l) {
        JsonArray a = new JsonArray();
        for (Integer i : l) a.add(new JsonPrimitive(i));
        return a;
    }

    private static JsonArray strArray(String... values) {
        JsonArray a = new JsonArray();
        for (String s : values) a.add(new JsonPrimitive(s));
        return a;
    }

    private static JsonElement nullable(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }

    private static String hexId(int kind, int a, int b) {
        return String.format(Locale.ROOT, "5%07x%08x%08x", kind, a, b);
    }

    private static double round1(double d) {
        return Math.round(d * 10.0) / 10.0;
    }

    private String language(String code) {
        return languages.has(code) ? languages.get(code).getAsString() : code;
    }

    // ------------------------------------------------------------------ errors

    static Failure notFound() {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 34);
        o.addProperty("status_message", "The resource you requested could not be found.");
        o.addProperty("success", false);
        return new Failure(404, o);
    }

    static Failure badPage() {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 22);
        o.addProperty("status_message", "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
        o.addProperty("success", false);
        return new Failure(400, o);
    }

    // ------------------------------------------------------------------ items of lists

    JsonObject movieItem(Movie m) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        // Image paths in this stub are built from the item id, as "/b" or "/p" plus the id and
        // ".jpg", with the same pattern for collections, seasons, stills and profiles; the real
        // API returns its own file path for each image.
        o.addProperty("backdrop_path", "/b" + m.id + ".jpg");
        o.add("genre_ids", intArray(m.genres));
        o.addProperty("id", m.id);
        o.addProperty("original_language", m.raw.get("lang").getAsString());
        o.addProperty("original_title", m.originalTitle);
        o.addProperty("overview", m.raw.get("overview").getAsString());
        o.addProperty("popularity", m.pop);
        o.addProperty("poster_path", "/p" + m.id + ".jpg");
        o.addProperty("release_date", m.date.toString());
        o.addProperty("title", m.title);
        o.addProperty("video", false);
        o.addProperty("vote_average", m.vote);
        o.addProperty("vote_count", m.votes);
        return o;
    }

    JsonObject tvItem(Series s) {
        JsonObject o = new JsonObject();
        o.addProperty("backdrop_path", "/b" + s.id + ".jpg");
        o.add("first_air_date", nullable(s.firstAir == null ? null : s.firstAir.toString()));
        o.add("genre_ids", intArray(s.genres));
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.add("origin_country", strArray(s.raw.get("country").getAsString()));
        o.addProperty("original_language", s.raw.get("lang").getAsString());
        o.addProperty("original_name", s.originalName);
        o.addProperty("overview", s.raw.get("overview").getAsString());
        o.addProperty("popularity", s.pop);
        o.addProperty("poster_path", "/p" + s.id + ".jpg");
        o.addProperty("vote_average", s.vote);
        o.addProperty("vote_count", s.votes);
        return o;
    }

    private JsonObject withMedia(JsonObject o, String mediaType) {
        o.addProperty("media_type", mediaType);
        return o;
    }

    /** The person's movies, most popular first, at most three: the "known_for" of list answers. */
    private JsonArray knownFor(Person p) {
        List<Movie> ms = new ArrayList<Movie>();
        List<Credit> cs = creditsByPerson.get(p.id);
        if (cs != null) {
            for (Credit c : cs) {
                if (c.movie && !ms.contains(movieById.get(c.itemId))) ms.add(movieById.get(c.itemId));
            }
        }
        Collections.sort(ms, MOVIE_BY_POPULARITY);
        JsonArray a = new JsonArray();
        for (int i = 0; i < ms.size() && i < 3; i++) a.add(withMedia(movieItem(ms.get(i)), "movie"));
        return a;
    }

    JsonObject personItem(Person p) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        o.addProperty("gender", p.raw.get("gender").getAsInt());
        o.addProperty("id", p.id);
        o.add("known_for", knownFor(p));
        o.addProperty("known_for_department", p.raw.get("dept").getAsString());
        o.addProperty("name", p.name);
        o.addProperty("popularity", p.pop);
        o.addProperty("profile_path", "/pr" + p.id + ".jpg");
        return o;
    }

    // ------------------------------------------------------------------ paging and ordering

    static final Comparator<Movie> MOVIE_BY_POPULARITY = new Comparator<Movie>() {
        public int compare(Movie a, Movie b) {
            int c = Double.compare(b.pop, a.pop);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        }
    };
    static final Comparator<Series> SERIES_BY_POPULARITY = new Comparator<Series>() {
        public int compare(Series a, Series b) {
            int c = Double.compare(b.pop, a.pop);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        }
    };
    static final Comparator<Person> PERSON_BY_POPULARITY = new Comparator<Person>() {
        public int compare(Person a, Person b) {
            int c = Double.compare(b.pop, a.pop);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        }
    };

    static int page(Request r) {
        String p = r.q("page");
        if (p == null || p.isEmpty()) return 1;
        try {
            int n = Integer.parseInt(p);
            if (n < 1 || n > 500) throw badPage();
            return n;
        } catch (NumberFormatException e) {
            throw badPage();
        }
    }

    /** Page {@code page} (from 1) of {@code items}, 20 a page. */
    static JsonObject paged(List<JsonObject> items, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < items.size() && i < page * PAGE_SIZE; i++) results.add(items.get(i));
        o.add("results", results);
        o.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("total_results", items.size());
        return o;
    }

    private List<JsonObject> movieItems(List<Movie> ms, String mediaType) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Movie m : ms) out.add(mediaType == null ? movieItem(m) : withMedia(movieItem(m), mediaType));
        return out;
    }

    private List<JsonObject> tvItems(List<Series> ss, String mediaType) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Series s : ss) out.add(mediaType == null ? tvItem(s) : withMedia(tvItem(s), mediaType));
        return out;
    }

    private List<JsonObject> personItems(List<Person> ps, String mediaType) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Person p : ps) out.add(mediaType == null ? personItem(p) : withMedia(personItem(p), mediaType));
        return out;
    }

    // ------------------------------------------------------------------ movie lists

    JsonObject moviePopular(Request r) {
        List<Movie> ms = new ArrayList<Movie>(movies);
        Collections.sort(ms, MOVIE_BY_POPULARITY);
        return paged(movieItems(ms, null), page(r));
    }

    JsonObject movieTopRated(Request r) {
        List<Movie> ms = new ArrayList<Movie>();
        for (Movie m : movies) if (m.votes > 0 && !m.date.isAfter(today)) ms.add(m);
        Collections.sort(ms, new Comparator<Movie>() {
            public int compare(Movie a, Movie b) {
                int c = Double.compare(b.vote, a.vote);
                if (c == 0) c = Integer.compare(b.votes, a.votes);
                return c != 0 ? c : Integer.compare(a.id, b.id);
            }
        });
        return paged(movieItems(ms, null), page(r));
    }

    /** Movies released between {@code from} and {@code to} (both included), most popular first. */
    JsonObject movieWindow(Request r, LocalDate from, LocalDate to) {
        List<Movie> ms = new ArrayList<Movie>();
        for (Movie m : movies) if (!m.date.isBefore(from) && !m.date.isAfter(to)) ms.add(m);
        Collections.sort(ms, MOVIE_BY_POPULARITY);
        JsonObject o = paged(movieItems(ms, null), page(r));
        JsonObject dates = new JsonObject();
        dates.addProperty("maximum", to.toString());
        dates.addProperty("minimum", from.toString());
        o.add("dates", dates);
        return o;
    }

    JsonObject movieNowPlaying(Request r) {
        return movieWindow(r, today.minusDays(NOW_PLAYING_DAYS), today);
    }

    JsonObject movieUpcoming(Request r) {
        return movieWindow(r, today.plusDays(1), today.plusDays(UPCOMING_DAYS));
    }

    // ------------------------------------------------------------------ one movie

    Movie movie(String id) {
        try {
            Movie m = movieById.get(Integer.parseInt(id));
            if (m != null) return m;
        } catch (NumberFormatException ignored) {
            // falls through to 404
        }
        throw notFound();
    }

    private JsonArray companiesOf(JsonObject raw) {
        JsonArray a = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("companies")) {
            JsonArray c = companies.get(e.getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get(0).getAsInt());
            o.add("logo_path", c.get(2));
            o.addProperty("name", c.get(1).getAsString());
            o.addProperty("origin_country", c.get(3).getAsString());
            a.add(o);
        }
        return a;
    }

    private JsonArray genresOf(List<Integer> ids, Map<Integer, String> names) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", names.get(id));
            a.add(o);
        }
        return a;
    }

    JsonObject movieDetails(Request r, Movie m) {
        JsonObject raw = m.raw;
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        o.addProperty("backdrop_path", "/b" + m.id + ".jpg");
        if (raw.has("collection")) {
            int cid = raw.get("collection").getAsInt();
            JsonObject c = new JsonObject();
            c.addProperty("id", cid);
            c.addProperty("name", collections.get(cid));
            c.addProperty("poster_path", "/c" + cid + ".jpg");
            c.addProperty("backdrop_path", "/cb" + cid + ".jpg");
            o.add("belongs_to_collection", c);
        } else {
            o.add("belongs_to_collection", JsonNull.INSTANCE);
        }
        o.addProperty("budget", raw.get("budget").getAsLong());
        o.add("genres", genresOf(m.genres, movieGenres));
        o.addProperty("homepage", "");
        o.addProperty("id", m.id);
        o.add("imdb_id", raw.get("imdb"));
        o.addProperty("original_language", raw.get("lang").getAsString());
        o.addProperty("original_title", m.originalTitle);
        o.addProperty("overview", raw.get("overview").getAsString());
        o.addProperty("popularity", m.pop);
        o.addProperty("poster_path", "/p" + m.id + ".jpg");
        o.add("production_companies", companiesOf(raw));
        JsonArray countryList = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("countries")) {
            JsonObject c = new JsonObject();
            c.addProperty("iso_3166_1", e.getAsString());
            c.addProperty("name", countries.get(e.getAsString()).getAsString());
            countryList.add(c);
        }
        o.add("production_countries", countryList);
        o.addProperty("release_date", m.date.toString());
        o.addProperty("revenue", raw.has("revenue") ? raw.get("revenue").getAsLong() : 0L);
        o.addProperty("runtime", raw.get("runtime").getAsInt());
        // spoken_languages here holds only the original language, and homepage is always an empty
        // string; the real API lists every spoken language and gives the actual homepage when
        // there is one.
        JsonArray spoken = new JsonArray();
        JsonObject lang = new JsonObject();
        lang.addProperty("iso_639_1", raw.get("lang").getAsString());
        lang.addProperty("name", language(raw.get("lang").getAsString()));
        spoken.add(lang);
        o.add("spoken_languages", spoken);
        // Movie status here is only Released or, for a release date after today, Post Production;
        // the real API also reports statuses such as Rumored, Planned, In Production and Canceled.
        o.addProperty("status", m.date.isAfter(today) ? "Post Production" : "Released");
        o.addProperty("tagline", str(raw, "tagline", ""));
        o.addProperty("title", m.title);
        o.addProperty("video", false);
        o.addProperty("vote_average", m.vote);
        o.addProperty("vote_count", m.votes);
        Set<String> more = r.appended();
        if (more.contains("credits")) o.add("credits", credits(m.id, raw, true));
        if (more.contains("videos")) o.add("videos", videos(m.id, raw, true));
        if (more.contains("reviews")) o.add("reviews", movieReviews(new Request(r.path, new HashMap<String, String>()), m));
        if (more.contains("similar")) o.add("similar", movieSimilar(new Request(r.path, new HashMap<String, String>()), m));
        if (more.contains("external_ids")) o.add("external_ids", externalIds(m.id, raw, true));
        return o;
    }

    /** credits of a movie or series: cast in billing order, then crew. */
    JsonObject credits(int itemId, JsonObject raw, boolean movie) {
        JsonObject o = new JsonObject();
        JsonArray cast = new JsonArray();
        JsonArray rows = raw.getAsJsonArray("cast");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            JsonObject c = creditPerson(personById.get(row.get(0).getAsInt()));
            if (movie) c.addProperty("cast_id", i + 1);
            c.addProperty("character", row.get(1).getAsString());
            c.addProperty("credit_id", hexId(movie ? 1 : 2, itemId, row.get(0).getAsInt()));
            c.addProperty("order", i);
            cast.add(c);
        }
        JsonArray crew = new JsonArray();
        rows = raw.getAsJsonArray("crew");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            JsonObject c = creditPerson(personById.get(row.get(0).getAsInt()));
            c.addProperty("credit_id", hexId(movie ? 3 : 4, itemId, row.get(0).getAsInt() * 10 + i));
            c.addProperty("department", department(row.get(1).getAsString()));
            c.addProperty("job", row.get(1).getAsString());
            crew.add(c);
        }
        o.add("cast", cast);
        o.add("crew", crew);
        o.addProperty("id", itemId);
        return o;
    }

    private JsonObject creditPerson(Person p) {
        JsonObject c = new JsonObject();
        c.addProperty("adult", false);
        c.addProperty("gender", p.raw.get("gender").getAsInt());
        c.addProperty("id", p.id);
        c.addProperty("known_for_department", p.raw.get("dept").getAsString());
        c.addProperty("name", p.name);
        c.addProperty("original_name", p.name);
        c.addProperty("popularity", p.pop);
        c.addProperty("profile_path", "/pr" + p.id + ".jpg");
        return c;
    }

    /**
     * Only Director, Original Music Composer and Director of Photography get their own department
     * in this stub; any other job, Creator included, is reported as Writing, unlike the real API,
     * which gives each crew credit its actual department.
     */
    static String department(String job) {
        if (job.equals("Director")) return "Directing";
        if (job.equals("Original Music Composer")) return "Sound";
        if (job.equals("Director of Photography")) return "Camera";
        return "Writing";
    }

    /** The videos of a movie, series or season (owner kind 1, 2, 3). Not paged: page is ignored. */
    JsonArray videoList(int kind, int ownerId, JsonArray rows) {
        JsonArray a = new JsonArray();
        if (rows == null) return a;
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            JsonObject v = new JsonObject();
            v.addProperty("id", hexId(10 + kind, ownerId, i));
            v.addProperty("iso_639_1", "en");
            v.addProperty("iso_3166_1", "US");
            v.addProperty("key", row.get(0).getAsString());
            v.addProperty("name", row.get(1).getAsString());
            v.addProperty("site", row.size() > 3 ? row.get(3).getAsString() : "YouTube");
            v.addProperty("size", 1080);
            v.addProperty("type", row.get(2).getAsString());
            a.add(v);
        }
        return a;
    }

    JsonObject videos(int id, JsonObject raw, boolean movie) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("results", videoList(movie ? 1 : 2, id, raw.getAsJsonArray("videos")));
        return o;
    }

    JsonObject movieReviews(Request r, Movie m) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        JsonArray rows = m.raw.getAsJsonArray("reviews");
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) items.add(review(m.id, i, rows.get(i).getAsJsonArray()));
        }
        JsonObject o = paged(items, page(r));
        JsonObject withId = new JsonObject();
        withId.addProperty("id", m.id);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) withId.add(e.getKey(), e.getValue());
        return withId;
    }

    private JsonObject review(int movieId, int i, JsonArray row) {
        JsonObject o = new JsonObject();
        String id = hexId(20, movieId, i);
        o.addProperty("author", row.get(0).getAsString());
        o.addProperty("content", row.get(1).getAsString());
        o.addProperty("id", id);
        // The review url points at this server's own base URL, not at a review page of the real
        // service.
        o.addProperty("url", baseUrl + "review/" + id);
        return o;
    }

    /** Movies sharing a genre with {@code m} (not m): most shared genres first, then most popular. */
    JsonObject movieSimilar(Request r, final Movie m) {
        List<Movie> ms = new ArrayList<Movie>();
        for (Movie o : movies) if (o != m && shared(o.genres, m.genres) > 0) ms.add(o);
        Collections.sort(ms, new Comparator<Movie>() {
            public int compare(Movie a, Movie b) {
                int c = Integer.compare(shared(b.genres, m.genres), shared(a.genres, m.genres));
                return c != 0 ? c : MOVIE_BY_POPULARITY.compare(a, b);
            }
        });
        return paged(movieItems(ms, null), page(r));
    }

    static int shared(List<Integer> a, List<Integer> b) {
        int n = 0;
        for (Integer i : a) if (b.contains(i)) n++;
        return n;
    }

    JsonObject externalIds(int id, JsonObject raw, boolean movie) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("imdb_id", raw.get("imdb") == null ? JsonNull.INSTANCE : raw.get("imdb"));
        o.add("facebook_id", JsonNull.INSTANCE);
        o.add("instagram_id", JsonNull.INSTANCE);
        o.add("twitter_id", JsonNull.INSTANCE);
        if (!movie) {
            o.add("freebase_mid", JsonNull.INSTANCE);
            o.add("freebase_id", JsonNull.INSTANCE);
            o.add("tvdb_id", raw.has("tvdb") ? raw.get("tvdb") : JsonNull.INSTANCE);
            o.add("tvrage_id", JsonNull.INSTANCE);
        }
        return o;
    }

    // ------------------------------------------------------------------ genres

    JsonObject genres(boolean movie) {
        JsonObject o = new JsonObject();
        Map<Integer, String> names = movie ? movieGenres : tvGenres;
        o.add("genres", genresOf(new ArrayList<Integer>(names.keySet()), names));
        return o;
    }

    // ------------------------------------------------------------------ series lists

    JsonObject tvPopular(Request r) {
        List<Series> ss = new ArrayList<Series>(series);
        Collections.sort(ss, SERIES_BY_POPULARITY);
        return paged(tvItems(ss, null), page(r));
    }

    JsonObject tvTopRated(Request r) {
        List<Series> ss = new ArrayList<Series>();
        for (Series s : series) if (s.lastAired != null && s.votes > 0) ss.add(s);
        Collections.sort(ss, new Comparator<Series>() {
            public int compare(Series a, Series b) {
                int c = Double.compare(b.vote, a.vote);
                if (c == 0) c = Integer.compare(b.votes, a.votes);
                return c != 0 ? c : Integer.compare(a.id, b.id);
            }
        });
        return paged(tvItems(ss, null), page(r));
    }

    /** Series with an episode airing between today and today + {@code days}, most popular first. */
    JsonObject tvAiring(Request r, int days) {
        LocalDate last = today.plusDays(days);
        List<Series> ss = new ArrayList<Series>();
        for (Series s : series) {
            boolean airs = false;
            for (Season season : s.seasons) {
                for (Episode ep : season.episodes) {
                    if (season.number > 0 && !ep.air.isBefore(today) && !ep.air.isAfter(last)) airs = true;
                }
            }
            if (airs) ss.add(s);
        }
        Collections.sort(ss, SERIES_BY_POPULARITY);
        return paged(tvItems(ss, null), page(r));
    }

    // ------------------------------------------------------------------ one series

    Series oneSeries(String id) {
        try {
            Series s = seriesById.get(Integer.parseInt(id));
            if (s != null) return s;
        } catch (NumberFormatException ignored) {
            // falls through to 404
        }
        throw notFound();
    }

    private JsonObject episode(Series s, Episode ep, boolean full) {
        boolean aired = !ep.air.isAfter(today);
        JsonObject o = new JsonObject();
        o.addProperty("air_date", ep.air.toString());
        o.addProperty("episode_number", ep.number);
        o.addProperty("id", ep.id);
        o.addProperty("name", ep.name);
        o.addProperty("overview", aired ? "Episode " + ep.number + " of " + seasonName(s, ep.season) + " of " + s.name + "." : "");
        o.addProperty("production_code", "");
        o.addProperty("season_number", ep.season);
        o.addProperty("show_id", s.id);
        o.addProperty("still_path", "/st" + ep.id + ".jpg");
        // Episode vote_average is the series vote shifted by an amount taken from the episode id,
        // then clamped to 1 to 10 and rounded to one decimal; vote_count is 3 plus the id modulo
        // 40, and unaired episodes get 0 for both. Unlike the real API, neither value comes from
        // actual votes.
        o.addProperty("vote_average", aired ? round1(Math.max(1.0, Math.min(10.0, s.vote + ((ep.id * 37) % 11 - 5) / 10.0))) : 0.0);
        o.addProperty("vote_count", aired ? 3 + ep.id % 40 : 0);
        if (full) {
            // crew and guest_stars are always empty arrays in this stub, while the real API lists
            // the people who worked on or guest starred in each episode.
            o.add("crew", new JsonArray());
            o.add("guest_stars", new JsonArray());
        }
        return o;
    }

    private String seasonName(Series s, int number) {
        for (Season season : s.seasons) if (season.number == number) return season.name;
        return "Season " + number;
    }

    JsonObject tvDetails(Request r, Series s) {
        JsonObject raw = s.raw;
        JsonObject o = new JsonObject();
        o.addProperty("backdrop_path", "/b" + s.id + ".jpg");
        JsonArray createdBy = new JsonArray();
        JsonArray crew = raw.getAsJsonArray("crew");
        for (int i = 0; i < crew.size(); i++) {
            JsonArray row = crew.get(i).getAsJsonArray();
            if (!row.get(1).getAsString().equals("Creator")) continue;
            Person p = personById.get(row.get(0).getAsInt());
            JsonObject c = new JsonObject();
            c.addProperty("id", p.id);
            c.addProperty("credit_id", hexId(4, s.id, p.id * 10 + i));
            c.addProperty("name", p.name);
            c.addProperty("gender", p.raw.get("gender").getAsInt());
            c.addProperty("profile_path", "/pr" + p.id + ".jpg");
            createdBy.add(c);
        }
        o.add("created_by", createdBy);
        JsonArray runTimes = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray("runtime")) runTimes.add(e);
        o.add("episode_run_time", runTimes);
        o.add("first_air_date", nullable(s.firstAir == null ? null : s.firstAir.toString()));
        o.add("genres", genresOf(s.genres, tvGenres));
        o.addProperty("homepage", "");
        o.addProperty("id", s.id);
        boolean future = s.nextToAir != null;
        o.addProperty("in_production", future);
        o.add("languages", strArray(raw.get("lang").getAsString()));
        o.add("last_air_date", nullable(s.lastAired == null ? null : s.lastAired.air.toString()));
        o.add("last_episode_to_air", s.lastAired == null ? JsonNull.INSTANCE : episode(s, s.lastAired, false));
        o.addProperty("name", s.name);
        o.add("next_episode_to_air", s.nextToAir == null ? JsonNull.INSTANCE : episode(s, s.nextToAir, false));
        int seasons = 0;
        int episodes = 0;
        for (Season season : s.seasons) {
            if (season.number == 0) continue;
            seasons++;
            episodes += season.episodes.size();
        }
        o.addProperty("number_of_episodes", episodes);
        o.addProperty("number_of_seasons", seasons);
        o.add("origin_country", strArray(raw.get("country").getAsString()));
        o.addProperty("original_language", raw.get("lang").getAsString());
        o.addProperty("original_name", s.originalName);
        o.addProperty("overview", raw.get("overview").getAsString());
        o.addProperty("popularity", s.pop);
        o.addProperty("poster_path", "/p" + s.id + ".jpg");
        o.add("production_companies", companiesOf(raw));
        JsonArray seasonList = new JsonArray();
        for (Season season : s.seasons) {
            JsonObject so = new JsonObject();
            so.addProperty("air_date", season.episodes.get(0).air.toString());
            so.addProperty("episode_count", season.episodes.size());
            so.addProperty("id", season.id);
            so.addProperty("name", season.name);
            so.addProperty("overview", str(season.raw, "overview", ""));
            so.addProperty("poster_path", "/sp" + season.id + ".jpg");
            so.addProperty("season_number", season.number);
            seasonList.add(so);
        }
        o.add("seasons", seasonList);
        String status;
        if (future) status = s.lastAired != null ? "Returning Series" : "In Production";
        else status = str(raw, "status", "Ended");
        o.addProperty("status", status);
        // Series type here is only Miniseries or Scripted; the real API also has types such as
        // Documentary, Reality, News and Talk Show.
        o.addProperty("type", seasons == 1 && !future ? "Miniseries" : "Scripted");
        o.addProperty("vote_average", s.vote);
        o.addProperty("vote_count", s.votes);
        Set<String> more = r.appended();
        if (more.contains("external_ids")) o.add("external_ids", externalIds(s.id, raw, false));
        if (more.contains("videos")) o.add("videos", videos(s.id, raw, false));
        if (more.contains("credits")) o.add("credits", credits(s.id, raw, false));
        if (more.contains("similar")) o.add("similar", tvSimilar(new Request(r.path, new HashMap<String, String>()), s));
        return o;
    }

    JsonObject tvSimilar(Request r, final Series s) {
        List<Series> ss = new ArrayList<Series>();
        for (Series o : series) if (o != s && shared(o.genres, s.genres) > 0) ss.add(o);
        Collections.sort(ss, new Comparator<Series>() {
            public int compare(Series a, Series b) {
                int c = Integer.compare(shared(b.genres, s.genres), shared(a.genres, s.genres));
                return c != 0 ? c : SERIES_BY_POPULARITY.compare(a, b);
            }
        });
        return paged(tvItems(ss, null), page(r));
    }

    JsonObject tvSeason(Request r, Series s, String number) {
        Season season = null;
        for (Season x : s.seasons) if (String.valueOf(x.number).equals(number)) season = x;
        if (season == null) throw notFound();
        JsonObject o = new JsonObject();
        o.addProperty("_id", hexId(30, s.id, season.number));
        o.addProperty("air_date", season.episodes.get(0).air.toString());
        JsonArray eps = new JsonArray();
        for (Episode ep : season.episodes) eps.add(episode(s, ep, true));
        o.add("episodes", eps);
        o.addProperty("name", season.name);
        o.addProperty("overview", str(season.raw, "overview", ""));
        o.addProperty("id", season.id);
        o.addProperty("poster_path", "/sp" + season.id + ".jpg");
        o.addProperty("season_number", season.number);
        if (r.appended().contains("videos")) {
            JsonObject v = new JsonObject();
            v.add("results", videoList(3, season.id, season.raw.getAsJsonArray("videos")));
            o.add("videos", v);
        }
        return o;
    }

    // ------------------------------------------------------------------ search and discover

    private static boolean matches(String query, String... texts) {
        String q = query.toLowerCase(Locale.ROOT);
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    JsonObject searchMovies(Request r) {
        String q = r.q("query");
        List<Movie> ms = new ArrayList<Movie>();
        if (q != null && !q.isEmpty()) for (Movie m : movies) if (matches(q, m.title, m.originalTitle)) ms.add(m);
        Collections.sort(ms, MOVIE_BY_POPULARITY);
        return paged(movieItems(ms, null), page(r));
    }

    JsonObject searchSeries(Request r) {
        String q = r.q("query");
        List<Series> ss = new ArrayList<Series>();
        if (q != null && !q.isEmpty()) for (Series s : series) if (matches(q, s.name, s.originalName)) ss.add(s);
        Collections.sort(ss, SERIES_BY_POPULARITY);
        return paged(tvItems(ss, null), page(r));
    }

    JsonObject searchPeople(Request r) {
        String q = r.q("query");
        List<Person> ps = new ArrayList<Person>();
        if (q != null && !q.isEmpty()) for (Person p : people) if (matches(q, p.name)) ps.add(p);
        Collections.sort(ps, PERSON_BY_POPULARITY);
        return paged(personItems(ps, null), page(r));
    }

    /** with_genres: ids separated by "," must all match; separated by "|" any one must. Blank: no filter. */
    static boolean genresMatch(String withGenres, List<Integer> genres) {
        if (withGenres == null || withGenres.trim().isEmpty()) return true;
        boolean any = withGenres.contains("|");
        boolean result = !any;
        for (String g : withGenres.split(any ? "\\|" : ",")) {
            if (g.trim().isEmpty()) continue;
            boolean has;
            try {
                has = genres.contains(Integer.parseInt(g.trim()));
            } catch (NumberFormatException e) {
                has = false;
            }
            if (any && has) result = true;
            if (!any && !has) result = false;
        }
        return result;
    }

    private static Double number(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer year(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only the release year, vote average bounds, vote_count.gte, with_genres and
     * with_original_language filters and the sort fields named in the comparator are applied here.
     * Any other discover parameter is ignored, though the real API honours many more.
     */
    JsonObject discoverMovies(Request r) {
        Integer year = year(r.q("primary_release_year"));
        if (year == null) year = year(r.q("year"));
        Double lte = number(r.q("vote_average.lte"));
        Double gte = number(r.q("vote_average.gte"));
        Double minVotes = number(r.q("vote_count.gte"));
        String withGenres = r.q("with_genres");
        String lang = r.q("with_original_language");
        List<Movie> ms = new ArrayList<Movie>();
        for (Movie m : movies) {
            if (year != null && m.date.getYear() != year) continue;
            if (lte != null && m.vote > lte) continue;
            if (gte != null && m.vote < gte) continue;
            if (minVotes != null && m.votes < minVotes) continue;
            if (!genresMatch(withGenres, m.genres)) continue;
            if (lang != null && !lang.isEmpty() && !lang.equals(m.raw.get("lang").getAsString())) continue;
            ms.add(m);
        }
        String sort = r.q("sort_by");
        final String field = sort == null || sort.isEmpty() ? "popularity" : sort.replaceAll("\\.(asc|desc)$", "");
        final boolean asc = sort != null && sort.endsWith(".asc");
        Collections.sort(ms, new Comparator<Movie>() {
            public int compare(Movie a, Movie b) {
                int c;
                if (field.equals("vote_average")) c = Double.compare(a.vote, b.vote);
                else if (field.equals("vote_count")) c = Integer.compare(a.votes, b.votes);
                else if (field.equals("release_date") || field.equals("primary_release_date")) c = a.date.compareTo(b.date);
                else if (field.equals("title")) c = a.title.compareToIgnoreCase(b.title);
                else if (field.equals("original_title")) c = a.originalTitle.compareToIgnoreCase(b.originalTitle);
                else c = Double.compare(a.pop, b.pop);
                if (!asc) c = -c;
                return c != 0 ? c : Integer.compare(a.id, b.id);
            }
        });
        return paged(movieItems(ms, null), page(r));
    }

    /**
     * Unlike discoverMovies, vote_count.gte is not read for series in this stub, though the real
     * API filters series discovery on it as well.
     */
    JsonObject discoverSeries(Request r) {
        Integer year = year(r.q("first_air_date_year"));
        Double lte = number(r.q("vote_average.lte"));
        Double gte = number(r.q("vote_average.gte"));
        String withGenres = r.q("with_genres");
        String lang = r.q("with_original_language");
        List<Series> ss = new ArrayList<Series>();
        for (Series s : series) {
            if (year != null && (s.firstAir == null || s.firstAir.getYear() != year)) continue;
            if (lte != null && s.vote > lte) continue;
            if (gte != null && s.vote < gte) continue;
            if (!genresMatch(withGenres, s.genres)) continue;
            if (lang != null && !lang.isEmpty() && !lang.equals(s.raw.get("lang").getAsString())) continue;
            ss.add(s);
        }
        String sort = r.q("sort_by");
        final String field = sort == null || sort.isEmpty() ? "popularity" : sort.replaceAll("\\.(asc|desc)$", "");
        final boolean asc = sort != null && sort.endsWith(".asc");
        Collections.sort(ss, new Comparator<Series>() {
            public int compare(Series a, Series b) {
                int c;
                if (field.equals("vote_average")) c = Double.compare(a.vote, b.vote);
                else if (field.equals("vote_count")) c = Integer.compare(a.votes, b.votes);
                else if (field.equals("first_air_date")) c = compareDates(a.firstAir, b.firstAir);
                else if (field.equals("name")) c = a.name.compareToIgnoreCase(b.name);
                else if (field.equals("original_name")) c = a.originalName.compareToIgnoreCase(b.originalName);
                else c = Double.compare(a.pop, b.pop);
                if (!asc) c = -c;
                return c != 0 ? c : Integer.compare(a.id, b.id);
            }
        });
        return paged(tvItems(ss, null), page(r));
    }

    private static int compareDates(LocalDate a, LocalDate b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    // ------------------------------------------------------------------ people

    Person person(String id) {
        try {
            Person p = personById.get(Integer.parseInt(id));
            if (p != null) return p;
        } catch (NumberFormatException ignored) {
            // falls through to 404
        }
        throw notFound();
    }

    JsonObject peoplePopular(Request r) {
        List<Person> ps = new ArrayList<Person>(people);
        Collections.sort(ps, PERSON_BY_POPULARITY);
        return paged(personItems(ps, null), page(r));
    }

    JsonObject personDetails(Person p) {
        JsonObject raw = p.raw;
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        o.add("also_known_as", raw.has("aka") ? raw.get("aka") : new JsonArray());
        o.addProperty("biography", raw.get("bio").getAsString());
        o.addProperty("birthday", date(raw.getAsJsonObject("born")).toString());
        o.add("deathday", raw.has("died") ? new JsonPrimitive(date(raw.getAsJsonObject("died")).toString()) : JsonNull.INSTANCE);
        o.addProperty("gender", raw.get("gender").getAsInt());
        // homepage is always null for a person in this stub, whereas the real API gives the
        // person's homepage when one is known.
        o.add("homepage", JsonNull.INSTANCE);
        o.addProperty("id", p.id);
        o.addProperty("imdb_id", raw.get("imdb").getAsString());
        o.addProperty("known_for_department", raw.get("dept").getAsString());
        o.addProperty("name", p.name);
        o.addProperty("place_of_birth", raw.get("place").getAsString());
        o.addProperty("popularity", p.pop);
        o.addProperty("profile_path", "/pr" + p.id + ".jpg");
        return o;
    }

    /** movie_credits (movies true) or tv_credits of a person. */
    JsonObject personCredits(Person p, boolean movies) {
        JsonArray cast = new JsonArray();
        JsonArray crew = new JsonArray();
        List<Credit> cs = creditsByPerson.get(p.id);
        if (cs != null) {
            for (Credit c : cs) {
                if (c.movie != movies) continue;
                JsonObject o;
                if (movies) {
                    o = movieItem(movieById.get(c.itemId));
                } else {
                    o = tvItem(seriesById.get(c.itemId));
                }
                if (c.cast) {
                    o.addProperty("character", c.role);
                    o.addProperty("credit_id", hexId(movies ? 1 : 2, c.itemId, p.id));
                    if (movies) o.addProperty("order", c.index);
                } else {
                    o.addProperty("credit_id", hexId(movies ? 3 : 4, c.itemId, p.id * 10 + c.index));
                    o.addProperty("department", department(c.role));
                    o.addProperty("job", c.role);
                }
                if (!movies) {
                    int eps = 0;
                    for (Season season : seriesById.get(c.itemId).seasons) {
                        if (season.number > 0) eps += season.episodes.size();
                    }
                    o.addProperty("episode_count", eps);
                }
                (c.cast ? cast : crew).add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("cast", cast);
        o.add("crew", crew);
        o.addProperty("id", p.id);
        return o;
    }

    // ------------------------------------------------------------------ trending

    JsonObject trending(Request r, String mediaType, String window) {
        // The window is only checked to be day or week. Both windows give the same list here,
        // ordered by stored popularity, whereas the real API's daily and weekly trending lists are
        // computed separately and differ.
        if (!window.equals("day") && !window.equals("week")) throw notFound();
        final List<Object[]> items = new ArrayList<Object[]>();
        boolean all = mediaType.equals("all");
        if (!all && !mediaType.equals("movie") && !mediaType.equals("tv") && !mediaType.equals("person")) throw notFound();
        if (all || mediaType.equals("movie")) for (Movie m : movies) items.add(new Object[] {m.pop, 0, m.id, m});
        if (all || mediaType.equals("tv")) for (Series s : series) items.add(new Object[] {s.pop, 1, s.id, s});
        if (all || mediaType.equals("person")) for (Person p : people) items.add(new Object[] {p.pop, 2, p.id, p});
        Collections.sort(items, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                int c = Double.compare((Double) b[0], (Double) a[0]);
                if (c == 0) c = Integer.compare((Integer) a[1], (Integer) b[1]);
                return c != 0 ? c : Integer.compare((Integer) a[2], (Integer) b[2]);
            }
        });
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Object[] i : items) {
            if (i[3] instanceof Movie) out.add(withMedia(movieItem((Movie) i[3]), "movie"));
            else if (i[3] instanceof Series) out.add(withMedia(tvItem((Series) i[3]), "tv"));
            else out.add(withMedia(personItem((Person) i[3]), "person"));
        }
        return paged(out, page(r));
    }

    // ------------------------------------------------------------------ ODB identity

    /** The ODB identity answer for an imdb id of a movie or series in the data; 404 for any other. */
    Answer odbIdentity(String imdbId) {
        if (imdbId != null) {
            for (Movie m : movies) {
                if (m.raw.get("imdb") != null && !m.raw.get("imdb").isJsonNull()
                        && m.raw.get("imdb").getAsString().equals(imdbId)) {
                    return odbAnswer(odbResult(imdbId, m.title, m.raw, m.vote, m.genres, movieGenres, "movie"));
                }
            }
            for (Series s : series) {
                if (s.raw.has("imdb") && s.raw.get("imdb").getAsString().equals(imdbId)) {
                    return odbAnswer(odbResult(imdbId, s.name, s.raw, s.vote, s.genres, tvGenres, "tv"));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", 0);
        o.add("results", new JsonArray());
        o.addProperty("status", "error");
        o.addProperty("message", "No item with this imdb_id.");
        return new Answer(404, o);
    }

    private Answer odbAnswer(JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("count", 1);
        JsonArray results = new JsonArray();
        results.add(result);
        o.add("results", results);
        o.addProperty("status", "ok");
        return new Answer(200, o);
    }

    private JsonObject odbResult(String imdbId, String title, JsonObject raw, double vote, List<Integer> genreIds,
                                 Map<Integer, String> genreNames, String type) {
        JsonObject o = new JsonObject();
        JsonArray actors = new JsonArray();
        for (JsonElement row : raw.getAsJsonArray("cast")) {
            actors.add(new JsonPrimitive(personById.get(row.getAsJsonArray().get(0).getAsInt()).name));
        }
        o.add("actors", actors);
        String country = type.equals("movie") ? raw.getAsJsonArray("countries").get(0).getAsString() : raw.get("country").getAsString();
        o.addProperty("country", countries.get(country).getAsString());
        o.addProperty("description", raw.get("overview").getAsString());
        String director = null;
        for (JsonElement row : raw.getAsJsonArray("crew")) {
            String job = row.getAsJsonArray().get(1).getAsString();
            if (job.equals("Director") || job.equals("Creator")) {
                director = personById.get(row.getAsJsonArray().get(0).getAsInt()).name;
                break;
            }
        }
        o.add("director", nullable(director));
        o.addProperty("id", imdbId);
        int itemId = raw.get("id").getAsInt();
        o.addProperty("imdb_poster_url", baseUrl + "odb/img/p" + itemId + ".jpg");
        o.addProperty("imdb_score", String.valueOf(vote));
        o.addProperty("language", language(raw.get("lang").getAsString()));
        o.addProperty("source_cover_url", baseUrl + "odb/img/b" + itemId + ".jpg");
        o.addProperty("source_poster_url", baseUrl + "odb/img/p" + itemId + ".jpg");
        JsonArray hosts = raw.getAsJsonArray("odbHosts");
        if (hosts == null || hosts.size() == 0) {
            o.add("streamData", JsonNull.INSTANCE);
        } else {
            JsonObject sd = new JsonObject();
            for (JsonElement h : hosts) {
                JsonObject stream = new JsonObject();
                stream.addProperty("Episode", "");
                stream.addProperty("host", h.getAsString());
                stream.addProperty("source", h.getAsString());
                stream.addProperty("type", type);
                stream.addProperty("url", baseUrl + "odb/embed/" + imdbId + "?host=" + h.getAsString());
                sd.add(h.getAsString(), stream);
            }
            o.add("streamData", sd);
        }
        JsonArray tags = new JsonArray();
        for (Integer g : genreIds) tags.add(new JsonPrimitive(genreNames.get(g)));
        o.add("tags", tags);
        o.addProperty("title", title);
        o.addProperty("type", type);
        return o;
    }
}
