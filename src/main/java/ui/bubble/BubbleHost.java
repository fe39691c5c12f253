package ui.bubble;

import app.base2.ObjectBase;

import app.chart15.BubbleBase;

/**
 * 支持获取气泡数据的接口
 */
public interface BubbleHost extends BubbleBase {
    ObjectBase getBubbleData();
}
