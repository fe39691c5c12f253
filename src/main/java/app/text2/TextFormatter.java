package app.text2;

import app.chart.viewport.AnimContext;

// Turns a chart label text into the text to draw (filter.PassThroughFilter returns it unchanged).
public interface TextFormatter {
    /**
     * Called for each label. The returned string is drawn in place of text.
     */
    String formatText(String text, int index, AnimContext config);
}
