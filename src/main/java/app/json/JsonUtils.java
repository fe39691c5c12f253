package app.json;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

public class JsonUtils
{
   // True if the string starts and ends with one of two encoded prefix/suffix pairs
   public static boolean isWrappedJson(String str)
   {
      if (str == null || str.length() < 1)
         return false;

      if (str.startsWith(StringDecoder.decode("", "")) && str.endsWith(StringDecoder.decode("", "")))
         return true;

      return str.startsWith(StringDecoder.decode("", "")) && str.endsWith(StringDecoder.decode("", ""));
   }

   public static boolean matchesPattern(String input)
   {
      // Compile the regex pattern
      Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
      Matcher matcher = pattern.matcher(input);

      return matcher.matches();
   }

   public static void addJsonFields(ParamBundle paramBundle, JSONObject jsonObject) {

      Iterator<String> keys = jsonObject.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         Object value = jsonObject.opt(key);
         if (value instanceof String) {
            paramBundle.putString(key, (String) value);
         } else if (value instanceof Integer) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof Long) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof Boolean) {
            paramBundle.putString(key, (Boolean) value ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
         } else if (value instanceof Double) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof JSONObject) {
            addNestedJsonFields(paramBundle, (JSONObject) value);
         } else if (value instanceof JSONArray) {
            paramBundle.putString(key, value.toString());
         }
      }
   }

   public static void addJsonObjects(ChunkBatch chunkBatch, Object data) {
      try {
         JSONArray jsonArray=null;
         if (data != null) {
            if (data instanceof JSONArray) {
               jsonArray = ((JSONArray) data);
            } else if (data instanceof JSONObject) {
               jsonArray = new JSONArray();
               jsonArray.put(data);
            } else
               jsonArray = new JSONArray();
         }
         if (jsonArray != null) {
            int jsonArrayLen = jsonArray.length();
            for (int jsonArrayIdx = 0; jsonArrayIdx < jsonArrayLen; jsonArrayIdx++) {
               Object opt = jsonArray.opt(jsonArrayIdx);
               if (opt != null) {
                  ParamBundle paramBundle = new ParamBundle();
                  if (opt instanceof JSONObject) {
                     addJsonFields(paramBundle, (JSONObject) opt);
                  }

                  chunkBatch.add(paramBundle);
               }
            }
         }
      } catch (Exception e) {}
   }

   public static void addNestedJsonFields(ParamBundle paramBundle, JSONObject jsonObject) {
      Iterator<String> keys = jsonObject.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         Object value = jsonObject.opt(key);
         if (value instanceof String) {
            paramBundle.putString(key, (String) value);
         } else if (value instanceof Integer) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof Long) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof Boolean) {
            paramBundle.putString(key, (Boolean) value ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
         } else if (value instanceof Double) {
            paramBundle.putString(key, String.valueOf(value));
         } else if (value instanceof JSONObject) {
            addNestedJsonFields(paramBundle, (JSONObject) value);
         } else if (value instanceof JSONArray) {
            paramBundle.putString(key, value.toString());
         }
      }
   }

   public static void addJsonValues(ChunkBatch chunkBatch, Object data) {
      try {
         JSONArray jsonArray=null;
         if (data != null) {
            if (data instanceof JSONArray) {
               jsonArray = ((JSONArray) data);
            } else if (data instanceof JSONObject) {
               jsonArray = new JSONArray();
               jsonArray.put(data);
            } else
               jsonArray = new JSONArray();
         }
         if (jsonArray != null) {
            int jsonArrayLen = jsonArray.length();
            for (int jsonArrayIdx = 0; jsonArrayIdx < jsonArrayLen; jsonArrayIdx++) {
               Object opt = jsonArray.opt(jsonArrayIdx);
               if (opt != null) {
                  ParamBundle paramBundle = new ParamBundle();
                  if (opt instanceof String) {
                     paramBundle.putDefaultString((String) opt);
                  } else if (opt instanceof Integer) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof Long) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof Boolean) {
                     paramBundle.putDefaultString((Boolean) opt ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                  } else if (opt instanceof Double) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof JSONObject) {
                     addNestedJsonFields(paramBundle, (JSONObject) opt);
                  }

                  chunkBatch.add(paramBundle);
               }
            }
         }
      } catch (Exception e) {}
   }

   public static void collectJsonValues(List<ParamBundle> paramBundles, Object data) {
      try {
         JSONArray jsonArray=null;
         if (data != null) {
            if (data instanceof JSONArray) {
               jsonArray = ((JSONArray) data);
            } else if (data instanceof JSONObject) {
               jsonArray = new JSONArray();
               jsonArray.put(data);
            } else
               jsonArray = new JSONArray();
         }
         if (jsonArray != null) {
            int jsonArrayLen = jsonArray.length();
            for (int jsonArrayIdx = 0; jsonArrayIdx < jsonArrayLen; jsonArrayIdx++) {
               Object opt = jsonArray.opt(jsonArrayIdx);
               if (opt != null) {
                  ParamBundle paramBundle = new ParamBundle();
                  if (opt instanceof String) {
                     paramBundle.putDefaultString((String) opt);
                  } else if (opt instanceof Integer) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof Long) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof Boolean) {
                     paramBundle.putDefaultString((Boolean) opt ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                  } else if (opt instanceof Double) {
                     paramBundle.putDefaultString(String.valueOf(opt));
                  } else if (opt instanceof JSONObject) {
                     addNestedJsonFields(paramBundle, (JSONObject) opt);
                  }
                  paramBundles.add(paramBundle);
               }
            }
         }
      } catch (Exception e) {}
   }
}
