package chart.scatter;

import app.model.ResultModel;

import app.chart15.BubbleBase;

/**
 * 산점도 데이터를 공급하는 객체들이 구현하여야 하는 인터페이스
 */
public interface ScatterDataProvider extends BubbleBase {
	ResultModel getScatterData();
}
