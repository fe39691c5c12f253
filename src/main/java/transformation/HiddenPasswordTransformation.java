package transformation;

import android.text.method.PasswordTransformationMethod;

/** Shows a typed number as dots, like a password. */
public class HiddenPasswordTransformation extends PasswordTransformationMethod {
}
