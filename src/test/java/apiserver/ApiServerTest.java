package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The API server stand-in's own rules: the login sign check and paging. */
public class ApiServerTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(HttpRequest.Builder request) throws Exception {
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        return call(token == null ? request : request.header("token", token));
    }

    private JsonObject login(String code, String sign) throws Exception {
        String form = "code=" + code + "&sign=" + sign;
        return call(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/login/wechat"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)));
    }

    @Test
    public void loginChecksTheSignAndKeepsOneUserPerCode() throws Exception {
        // md5hex("code=wx_code_1ipm"), one round short, then md5hex(that + "ipm")
        assertEquals(403, login("wx_code_1", "65cae796b76faaad3113cd397037391e").get("code").getAsInt());
        String sign = "e1b1b9ab647dd472d2c45a1989fe1bde";
        JsonObject first = login("wx_code_1", sign).getAsJsonObject("data");
        JsonObject again = login("wx_code_1", sign).getAsJsonObject("data");
        assertEquals(first.get("userId"), again.get("userId"));
        JsonObject info = get("user/info", again.get("token").getAsString());
        assertEquals(0, info.get("code").getAsInt());
        assertEquals(first.get("userId"), info.getAsJsonObject("data").get("userId"));
        assertEquals(401, get("user/info", null).get("code").getAsInt());
    }

    @Test
    public void pagesFollowOnWithoutOverlapUntilHasMoreEnds() throws Exception {
        Set<Integer> ids = new HashSet<>();
        JsonObject page = get("course/list?categoryId=0&courseType=1&page=1", null).getAsJsonObject("data");
        assertEquals(20, page.getAsJsonArray("videos").size());
        assertTrue(page.get("hasMore").getAsBoolean());
        page.getAsJsonArray("videos").forEach(v -> ids.add(v.getAsJsonObject().get("id").getAsInt()));
        page = get("course/list?categoryId=0&courseType=1&page=2", null).getAsJsonObject("data");
        assertFalse(page.get("hasMore").getAsBoolean());
        page.getAsJsonArray("videos").forEach(v -> assertTrue(ids.add(v.getAsJsonObject().get("id").getAsInt())));
        assertEquals(page.get("total").getAsInt(), ids.size());

        String more = "video/more?link=" + URLEncoder.encode("看看 https://v.douyin.com/abc123/ 复制", StandardCharsets.UTF_8);
        JsonObject videos = get(more + "&cursor=", null).getAsJsonObject("data");
        assertTrue(videos.get("hasMore").getAsBoolean());
        videos = get(more + "&cursor=" + videos.get("cursor").getAsString(), null).getAsJsonObject("data");
        assertEquals("夜景摄影师的作品 11", videos.getAsJsonArray("video").get(0).getAsJsonObject().get("title").getAsString());
    }
}
