package cipher;

import java.nio.charset.StandardCharsets;

/** Applies no key: the app's hidden strings stay hidden, so the bytes come back as text, unchanged. */
public class StringCipher {
   /**
    * The key is ignored. Bytes that are not valid UTF-8 become replacement characters.
    */
   public String decode(byte[] data, byte[] key) {
      return new String(data, StandardCharsets.UTF_8);
   }
}
