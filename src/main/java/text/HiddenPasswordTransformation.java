package text;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows a typed secret as dots.
 */
public class HiddenPasswordTransformation extends PasswordTransformationMethod {
}
