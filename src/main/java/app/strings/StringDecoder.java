package app.strings;

import cipher.StringCipher;
import codec.Base64Decoder;

public final class StringDecoder {
   public static final StringCipher decoder = new StringCipher();

   public static String decode(String b64Data, String b64Key) {
      byte[] data = Base64Decoder.decode(b64Data, 0);
      byte[] key = Base64Decoder.decode(b64Key, 0);
      return decoder.decode(data, key);
   }
}
