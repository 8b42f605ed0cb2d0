/*
 * Holds one HTTP response as an immutable value: the raw JSON body, a timestamp, and the status
 * code and message grouped in Info. toJson parses the body on demand, so each call builds a new
 * JSONObject and parse errors show up only when it is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {
   public final Info meta;
   public final long timestamp;
   public final String jsonData;

   public HttpResponse(String jsonData, int code, String message, long timestamp) {
      this.jsonData = jsonData;
      this.timestamp = timestamp;
      this.meta = new Info(code, message);
   }

   /**
    * A null or empty body yields an empty object instead of an error; a body that is not valid
    * JSON throws JSONException.
    */
   public final JSONObject toJson() throws JSONException {
      return !TextUtils.isEmpty(this.jsonData) ? new JSONObject(this.jsonData) : new JSONObject();
   }

   public final String getJsonData() {
      return this.jsonData;
   }

   public final Info getMeta() {
      return this.meta;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Pairs the response status code with its message.
    */
   public static final class Info {
      public final String message;
      public final int code;

      public Info(int code, String message) {
         this.code = code;
         this.message = message;
      }

      public final int getCode() {
         return this.code;
      }

      public final String getMessage() {
         return this.message;
      }
   }
}
