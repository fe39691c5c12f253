package app.stick;

import app.bonus.BonusSource;
import app.bubble.BubbleBase;

public interface StickCallback extends BubbleBase {
    BonusSource getStickData();
}
