package cn.drasadex.http;

import static org.junit.Assert.assertEquals;

import cn.drasadex.http.annotation.Body;
import cn.drasadex.http.annotation.Field;
import cn.drasadex.http.annotation.GET;
import cn.drasadex.http.annotation.Ignore;
import cn.drasadex.http.annotation.POST;
import cn.drasadex.http.annotation.POSTJson;
import cn.drasadex.http.annotation.Params;
import cn.drasadex.http.annotation.Path;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Interface methods built by HTTP.createBuilder are sent through the OkHttp transport to a local
 * server, which echoes what it received: method and path, query, token header, content type, body.
 */
public class HttpAnnotationTest {

    interface Api {
        @GET("user/{id}/info")
        String info(@Path("id") int id, @Field("fields") String fields);

        @POST("user/update")
        @Params({"source:app", "v=2"})
        String update(@Body Form form);

        @POSTJson("note/add")
        String add(@Field("title") String title, @Field("count") int count);

        @POST("note/edit")
        String edit(@Body Note note);
    }

    static class Form {
        String name = "Tony Lee";
        @Field("user_age")
        int age = 24;
        @Ignore
        String secret = "x";
        String empty = null;
    }

    /** An inner class: it holds its outer instance in a synthetic field. */
    class Note {
        static final String KIND = "note";
        String title = "walk";
    }

    private HttpServer server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String echo = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\n"
                    + exchange.getRequestURI().getRawQuery() + "\n"
                    + exchange.getRequestHeaders().getFirst("token") + "\n"
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + body.toString(StandardCharsets.UTF_8.name());
            byte[] bytes = echo.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        HTTP.getConfig().baseUrl = "http://localhost:" + server.getAddress().getPort() + "/api/";
        HTTP.getConfig().headers.put("token", "t-1");
        api = HTTP.createBuilder(Api.class).build();
    }

    @After
    public void tearDown() {
        HTTP.getConfig().baseUrl = null;
        HTTP.getConfig().headers.clear();
        server.stop(0);
    }

    @Test
    public void getFillsPathAndSendsFieldsAsQuery() {
        String[] echo = api.info(7, "name").split("\n", -1);
        assertEquals("GET /api/user/7/info", echo[0]);
        assertEquals("fields=name", echo[1]);
        assertEquals("t-1", echo[2]);
        assertEquals("", echo[4]);
    }

    @Test
    public void getQueryKeepsSpacesAmpersandsAndNonAsciiInAValue() throws Exception {
        String[] pairs = api.info(7, "a b&c=d é").split("\n", -1)[1].split("&");
        assertEquals(1, pairs.length);
        assertEquals("fields=a b&c=d é", URLDecoder.decode(pairs[0], "UTF-8"));
    }

    @Test
    public void postSendsBodyFieldsAndParamsAsForm() throws Exception {
        String[] echo = api.update(new Form()).split("\n", -1);
        assertEquals("POST /api/user/update", echo[0]);
        assertEquals("t-1", echo[2]);
        assertEquals("application/x-www-form-urlencoded", echo[3]);
        Set<String> pairs = new HashSet<>();
        for (String pair : echo[4].split("&")) {
            pairs.add(URLDecoder.decode(pair, "UTF-8"));
        }
        // @Field renames, @Ignore and null fields are left out, @Params adds constants.
        assertEquals(new HashSet<>(Arrays.asList("name=Tony Lee", "user_age=24", "source=app", "v=2")), pairs);
    }

    @Test
    public void postJsonSendsFieldsAsJsonObject() throws Exception {
        String[] echo = api.add("walk", 3).split("\n", -1);
        assertEquals("POST /api/note/add", echo[0]);
        assertEquals("application/json; charset=utf-8", echo[3]);
        JSONObject json = new JSONObject(echo[4]);
        assertEquals("walk", json.getString("title"));
        assertEquals(3, json.getInt("count"));
        assertEquals(2, json.length());
    }

    @Test
    public void postBodyLeavesOutStaticAndSyntheticFields() {
        assertEquals("title=walk", api.edit(new Note()).split("\n", -1)[4]);
    }
}
