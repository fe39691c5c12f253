package update.disability.red;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.text.InputFilter;
import android.text.SpannedString;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The numeric stepper field with its default seven integer digits and two decimals: its length limit lets a
 * full value through. (Its decimal filter's pattern is a hidden string, so the whole chain is not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class OrientationSqueezeTest {

    private static CharSequence lengthFilterOf(OrientationSqueeze field, String value) {
        InputFilter length = field.getFilters()[0];
        return length.filter(value, 0, value.length(), new SpannedString(""), 0, 0);
    }

    @Test
    public void aValueOfTenThousandKeepsAllItsDigits() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrientationSqueeze field = new OrientationSqueeze(screen);

        assertNull(lengthFilterOf(field, "10000.00"));
    }

    @Test
    public void aFieldEnabledAgainKeepsTheLengthItWasGiven() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrientationSqueeze field = new OrientationSqueeze(screen);
        field.setDigits(15, 12, 2); // as the deposit form does

        field.setEnabled(true);

        assertNull(lengthFilterOf(field, "123456789012.00"));
    }
}
