package codec;

import android.util.Base64;

public final class Base64Decoder {
   private Base64Decoder() {
   }

   /**
    * flags are android.util.Base64 flags. Malformed input throws IllegalArgumentException.
    */
   public static byte[] decode(String data, int flags) {
      return Base64.decode(data, flags);
   }
}
