// Stand-in for the app's server (not available): the home page's area of the server stand-in: the
// banner carousel, the special topics, the live sessions and the courses (each list filtered by
// recommendStatus=1 to the recommended ones and paged), the device registration of the app's start
// (tip/register, tip/exist) and the pictures of these items (files/home/<name>.png, one solid colour
// each). Seed data: data/home.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class HomeArea implements Area {

    /** The seed items of each list, as JSON objects (the "image" field names their picture). */
    private final List<JsonObject> carousels = new ArrayList<>();
    private final List<JsonObject> topics = new ArrayList<>();
    private final List<JsonObject> lives = new ArrayList<>();
    private final List<JsonObject> courses = new ArrayList<>();
    /** Device codes the app registered at start. */
    private final Set<String> registerCodes = new HashSet<>();
    private final Map<String, byte[]> pictures = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(server.readData("home.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        fill(seed.getAsJsonArray("carousels"), carousels);
        fill(seed.getAsJsonArray("topics"), topics);
        fill(seed.getAsJsonArray("lives"), lives);
        fill(seed.getAsJsonArray("courses"), courses);

        server.anyone("knowledge/app/carousel/list", req -> Reply.ok().with("carouselList", carouselList(req)));
        server.anyone("knowledge/app/topic/topic_list", req -> paged(req, topics));
        server.anyone("knowledge/app/live/live_list", req -> paged(req, lives));
        server.anyone("knowledge/app/course/course_list", req -> renamed(paged(req, courses), "imageUrl", "courseImageUrl"));
        server.anyone("knowledge/app/tip/register", this::registerCode);
        server.anyone("knowledge/app/tip/exist", req -> Reply.ok().with("exist", registerCodes.contains(code(req))));
        for (String name : pictures.keySet()) {
            server.anyone(picturePath(name), req -> Reply.raw(200, "image/png", pictures.get(name)));
        }
    }

    private void fill(JsonArray array, List<JsonObject> list) {
        for (JsonElement e : array) {
            JsonObject item = e.getAsJsonObject();
            list.add(item);
            if (item.has("image")) {
                String name = item.get("image").getAsString();
                pictures.put(name, png(name));
            }
        }
    }

    /** The device code of the app's start; a request without one is refused. */
    private static String code(Req req) {
        String code = req.get("registerCode");
        if (code == null || code.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "缺少设备编码");
        }
        return code.trim();
    }

    private Object registerCode(Req req) {
        registerCodes.add(code(req));
        return Reply.ok();
    }

    /** How many items of a list ("topics", "lives", "courses") are recommended (recommendStatus 1). */
    public int recommendedCount(String list) {
        List<JsonObject> all = "topics".equals(list) ? topics : "lives".equals(list) ? lives : "courses".equals(list) ? courses : carousels;
        int n = 0;
        for (JsonObject item : all) {
            if (item.has("recommendStatus") && item.get("recommendStatus").getAsInt() == 1) {
                n++;
            }
        }
        return n;
    }

    public boolean isRegistered(String registerCode) {
        return registerCodes.contains(registerCode);
    }

    private List<Object> carouselList(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : carousels) {
            JsonObject item = toApp(c, req);
            item.add("attachmentUrl", item.remove("imageUrl"));
            out.add(item);
        }
        return out;
    }

    /** recommendStatus=1 keeps the recommended items; any other value (or none) keeps all. */
    private Object paged(Req req, List<JsonObject> all) {
        boolean recommendedOnly = req.getInt("recommendStatus", 0) == 1;
        List<Object> selected = new ArrayList<>();
        for (JsonObject item : all) {
            if (!recommendedOnly || (item.has("recommendStatus") && item.get("recommendStatus").getAsInt() == 1)) {
                selected.add(toApp(item, req));
            }
        }
        return Reply.ok().with("paging", Reply.page(selected, req.pageNo(), req.pageSize()));
    }

    /** The page reply with one field of each item renamed (a course's picture is its courseImageUrl). */
    private static Object renamed(Object pageReply, String from, String to) {
        Reply.Obj paging = (Reply.Obj) ((Reply.Obj) pageReply).get("paging");
        for (Object o : (List<?>) paging.get("pagedList")) {
            JsonObject item = (JsonObject) o;
            if (item.has(from)) {
                item.add(to, item.remove(from));
            }
        }
        return pageReply;
    }

    /** The item as the app reads it: "image" becomes imageUrl, an address on this server. */
    private static JsonObject toApp(JsonObject item, Req req) {
        JsonObject copy = item.deepCopy();
        JsonElement image = copy.remove("image");
        if (image != null) {
            String host = req.header("Host");
            copy.addProperty("imageUrl", "http://" + (host == null ? "127.0.0.1" : host) + "/" + picturePath(image.getAsString()));
        }
        return copy;
    }

    private static String picturePath(String name) {
        return "files/home/" + name + ".png";
    }

    /** A small solid picture whose colour follows from its name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
