package widget.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Dialogs and bars report a click under one of the listener's names and screens listen under one of them: the id
// reaches the screen whichever two names meet, once, and a listener that overrides nothing ignores it.
public class DialogClickListenerTest {

    @Test
    public void theClickReachesTheOverriddenNameWhateverNameTheDialogCalls() {
        final List<String> heard = new ArrayList<>();
        DialogClickListener buttonListener = new DialogClickListener() {
            @Override
            public void onButtonClick(int id) {
                heard.add("button " + id);
            }
        };
        DialogClickListener clickListener = new DialogClickListener() {
            @Override
            public void onClick(int id) {
                heard.add("click " + id);
            }
        };
        // Overrides nothing: its calls must end quietly, neither throwing nor calling each other
        // without end.
        DialogClickListener silent = new DialogClickListener() {
        };

        // Whatever name is called, the click must reach the one overridden name, once.
        buttonListener.onClick(1);
        buttonListener.onBtnClick(2);
        buttonListener.onButtonClick(3);
        clickListener.onDialogClick(4);
        clickListener.onConfirm(5);
        clickListener.onClick(6);
        silent.onClick(7);
        silent.onTabSelected(8);

        // Six calls, six entries: none heard twice, and the silent listener's two calls add
        // nothing.
        assertEquals(Arrays.asList("button 1", "button 2", "button 3", "click 4", "click 5", "click 6"), heard);
    }
}
