package com.prinenix.sale.yimiaomanager.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * 头像地址可能以 JSON 保存（{"id":..,"url":".."} 或它的数组），取出其中的 url
 */
public class GsonImageUrlUtils {

    /**
     * The "url" of a JSON object, or of the first object of a JSON array; any other text is returned as it is.
     */
    public static String returnImageUrl(String image) {
        if (TextUtils.isEmpty(image)) {
            return image;
        }
        String text = image.trim();
        if (!text.startsWith("{") && !text.startsWith("[")) {
            return image;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                element = array.size() > 0 ? array.get(0) : null;
            }
            if (element != null && element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("url") && !object.get("url").isJsonNull()) {
                    return object.get("url").getAsString();
                }
            }
            return null;
        } catch (JsonParseException | IllegalStateException e) {
            return image;
        }
    }
}
