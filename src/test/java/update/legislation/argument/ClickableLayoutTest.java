package update.legislation.argument;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;

/** A tint layout laid out with a select colour only: its background is transparent unless pressed or selected. */
@RunWith(RobolectricTestRunner.class)
public class ClickableLayoutTest {

    @Test
    public void aReleasedLayoutTurnsTransparentAgain() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bg_select_color, "#FF0000").build();
        ClickableLayout layout = new ClickableLayout(screen, attrs);
        layout.setPressed(true);
        assertEquals(Color.RED, ((ColorDrawable) layout.getBackground()).getColor());

        layout.setPressed(false);

        assertEquals(Color.TRANSPARENT, ((ColorDrawable) layout.getBackground()).getColor());
    }
}
