package app.stick;

import bonus.BonusSource;
import app.chart15.BubbleBase;

public interface StickCallback extends BubbleBase {
    BonusSource getStickData();
}
