/*
 * Converts between JSON text and Java objects through one shared Gson instance, and builds a
 * readable text dump of a picture-picker LocalMedia item. The list and map readers parse the outer
 * JSON structure first and then convert each element or value separately with the given class,
 * while beanToString goes the other way.
 */
package com.prinenix.sale.yimiaomanager.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson工具
 */
public class GsonUtil {
    /**
     * One Gson instance is shared by every method here, and nothing in this class ever reassigns
     * it.
     */
    private static Gson gson = new Gson();

    /**
     * The private constructor stops instances from being made, so the class is used only through
     * its static methods.
     */
    private GsonUtil() {
    }

    /**
     * 转成bean
     */
    public static <T> T stringToBean(String gsonString, Class<T> cls) {
        if (gson != null) {
            // Gson returns null here when gsonString is null or empty, so callers must handle a
            // null result.
            return gson.fromJson(gsonString, cls);
        }
        return null;
    }

    /**
     * 转成list，逐个元素按cls解析
     */
    public static <T> ArrayList<T> stringToList(String gsonString, Class<T> cls) {
        ArrayList<T> list = new ArrayList<T>();
        if (gson != null) {
            // getAsJsonArray throws if the top-level JSON is not an array; an empty array "[]"
            // gives an empty list.
            JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
            for (final JsonElement elem : array) {
                // Each element is converted on its own with the concrete cls, so every list entry
                // has that type even though T is erased at runtime.
                list.add(gson.fromJson(elem, cls));
            }
        }
        return list;
    }

    /**
     * 转成list
     */
    public static <T> ArrayList<T> stringToList(String json) {
        if (gson != null) {
            Type type = new TypeToken<ArrayList<T>>() {
            }.getType();
            ArrayList<T> ts = gson.fromJson(json, type);
            return ts;
        }
        return null;
    }

    /**
     * 转成map
     */
    public static <T> Map<String, T> stringToMaps(String gsonString, Class<T> cls) {
        // map stays null when the input parses to no object, for example null input; an empty
        // object "{}" gives an empty map.
        Map<String, T> map = null;
        if (gson != null) {
            // Each value is parsed with cls, so the values get the concrete type rather than
            // Gson's default types.
            JsonObject obj = gson.fromJson(gsonString, JsonObject.class);
            if (obj != null) {
                // LinkedHashMap keeps the entries in the order the keys appear in the JSON.
                map = new LinkedHashMap<String, T>();
                for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                    map.put(entry.getKey(), gson.fromJson(entry.getValue(), cls));
                }
            }
        }
        return map;
    }


    /**
     * bean转成string
     */
    public static String beanToString(Object obj) {
        String gsonString = null;
        if (gson != null) {
            // For a null obj, Gson writes the four-character text "null" rather than returning
            // null.
            gsonString = gson.toJson(obj);
        }
        return gsonString;
    }


    /**
     * 图片信息
     */
    public static String getMediaString(LocalMedia localMedia) {
        // Builds the text by plain concatenation, so any null getter result appears as "null"; a
        // null localMedia throws NullPointerException.
        return "LocalMedia{" +
                "id=" + localMedia.getId() +
                ", path='" + localMedia.getPath() + '\'' +
                ", realPath='" + localMedia.getRealPath() + '\'' +
                ", originalPath='" + localMedia.getOriginalPath() + '\'' +
                ", compressPath='" + localMedia.getCompressPath() + '\'' +
                ", cutPath='" + localMedia.getCutPath() + '\'' +
                ", androidQToPath='" + localMedia.getAndroidQToPath() + '\'' +
                ", duration=" + localMedia.getDuration() +
                ", isChecked=" + localMedia.isChecked() +
                ", isCut=" + localMedia.isCut() +
                ", position=" + localMedia.getPosition() +
                ", num=" + localMedia.getNum() +
                ", mimeType='" + localMedia.getMimeType() + '\'' +
                ", chooseModel=" + localMedia.getChooseModel() +
                ", compressed=" + localMedia.isCompressed() +
                ", width=" + localMedia.getWidth() +
                ", height=" + localMedia.getHeight() +
                ", size=" + localMedia.getSize() +
                ", isOriginal=" + localMedia.isOriginal() +
                ", fileName='" + localMedia.getFileName() + '\'' +
                '}';
    }

}
