package manner.definitely.platform.explode;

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

/** A tint text laid out with a select colour only: its background is transparent unless pressed or selected. */
@RunWith(RobolectricTestRunner.class)
public class MereHeadquartersTest {

    private MereHeadquarters selectColourOnly() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bg_select_color, "#FF0000").build();
        return new MereHeadquarters(screen, attrs);
    }

    private static int background(MereHeadquarters view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void aReleasedTextTurnsTransparentAgain() {
        MereHeadquarters text = selectColourOnly();
        text.setPressed(true);
        assertEquals(Color.RED, background(text));

        text.setPressed(false);

        assertEquals(Color.TRANSPARENT, background(text));
    }

    @Test
    public void aDeselectedTextTurnsTransparentAgain() {
        MereHeadquarters text = selectColourOnly();
        text.setSelected(true);
        assertEquals(Color.RED, background(text));

        text.setSelected(false);

        assertEquals(Color.TRANSPARENT, background(text));
    }
}
