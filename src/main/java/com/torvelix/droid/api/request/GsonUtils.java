package com.torvelix.droid.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Shared Gson access; parse failures surface as Gson's runtime exceptions to the caller.
 */
public class GsonUtils {

  /**
   * Return GSON
   *
   * @return Gson
   */
  private static Gson getGson() {
    return GsonHolder.gson;
  }

  /**
   * JSON String 2 Object
   *
   * @param json   String
   * @param type   java.lang.reflect.Type
   * @param <T>    Generic
   * @return T instance
   */
  public static <T> T fromJson(String json, Type type) {
    // A null or empty json string yields null rather than an exception.
    return getGson().fromJson(json, type);
  }

  /**
   * JSON String 2 Object
   *
   * @param jsonReader Json Reader
   * @param type       java.lang.reflect.Type
   * @param <T>        Generic
   * @return T instance
   */
  public static <T> T fromJson(JsonReader jsonReader, Type type)
      throws JsonIOException, JsonSyntaxException {
    return getGson().fromJson(jsonReader, type);
  }

  /**
   *  Holder for the shared Gson instance, created on first use.
   */
  private static class GsonHolder {
    private static Gson gson = new Gson();
  }
}
