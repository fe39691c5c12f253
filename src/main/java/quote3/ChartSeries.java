package quote3;

import android.util.SparseArray;

import app.quote6.QuoteSnapshot;

import app.strings.StringDecoder;

import util2.StringUtils;

import java.util.ArrayList;

import minor.occupation.interest.shadow.ReinforceMuch;

import org.json.JSONArray;
import org.json.JSONObject;

import reinforce.minority.requirement.muslim.StreamScientist;

import ui.style.TextStyle;

/**
 * 交易图类，包含配置数据和初始化方法
 */
public class ChartSeries {
	/**
	 * 对应的宽盘数据
	 */
	public ArrayList<TextStyle> entries = new ArrayList<>();

	/**
	 * 历史数据
	 */
	public ArrayList<QuoteSnapshot> records = new ArrayList<>();

	/**
	 * 标志
	 */
	public ArrayList<ReinforceMuch> markers = new ArrayList<ReinforceMuch>();

	/**
	 * 价格列表
	 */
	public ArrayList<Double> values = new ArrayList<>();

	/**
	 * 开盘价
	 */
	public float basePrice;

	/**
	 * 最大波动范围
	 */
	public float maxRange;

	/**
	 * 当前价格
	 */
	public double currentPrice;

	/**
	 * 结算价
	 */
	public double settlePrice;

	/**
	 * 请求的key
	 */
	public String key = StringDecoder.decode("", "");

	/**
	 * 数据最大数量
	 */
	public int maxCount = 10;

	/**
	 * K线图坐标索引和编码的map
	 */
	public SparseArray<String> labels = new SparseArray<>();

	public float maxValue;

	public int type = 0;

	/**
	 * 指标
	 */
	public StreamScientist firstIndicator, secondIndicator;

	public int index = 0;

	public void parseRecords(JSONObject response) {
		ArrayList<QuoteSnapshot> results = new ArrayList<>();
		JSONArray records = response.optJSONObject(StringDecoder.decode("", ""))
				.optJSONObject(key).optJSONArray(StringDecoder.decode("", ""));
		if (records != null) {
			int len = records.length();
			for (int i = 0; i < len; i++) {
				JSONArray record = records.optJSONArray(i);
				QuoteSnapshot timeInfo = new QuoteSnapshot();
				results.add(timeInfo);
				timeInfo.code = record.optString(0);
				timeInfo.open = (float) record.optDouble(1);
				timeInfo.high = (float) record.optDouble(2);
				timeInfo.low = (float) record.optDouble(3);
				timeInfo.close = (float) record.optDouble(4);
				timeInfo.change = (float) record.optDouble(5);
				maxValue = Math.max(timeInfo.change, maxValue);
				labels.put(i, timeInfo.code);
			}
		}
		this.records.addAll(results);
	}

	/**
	 * 解析返回数据,初始化宽盘数据
	 */
	public void parseEntries(JSONObject response) {
		JSONArray values = response.optJSONObject(StringDecoder.decode("", "")).optJSONObject(key)
				.optJSONObject(StringDecoder.decode("", "")).optJSONArray(StringDecoder.decode("", ""));
		if(response.optJSONObject(StringDecoder.decode("", "")).optJSONObject(key).optJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", "")).length()==0){
			return;
		}
		int len = values.length();
		for (int i = 0; i < len; i++) {
			String spit[] = values.optString(i).split(" ");
			TextStyle entry = new TextStyle();
			entry.text=spit[0].substring(0,2)+StringDecoder.decode("", "")+spit[0].substring(2);
			entry.offsetX = StringUtils.toFloat(spit[1]);
			if (i == 0) {
				basePrice = entry.offsetX;
			}
			entry.size = StringUtils.toFloat(spit[2]);
			entry.radius = entry.offsetX - basePrice;
			entry.offsetY = entry.radius / basePrice;
			if (Math.abs(entry.offsetX - basePrice) > maxRange) {
				maxRange = (float) (Math.abs(entry.offsetX - basePrice));
			}
			entries.add(entry);
		}
		if (maxRange == 0) {
			maxRange = basePrice * 0.02f;
		}
	}

	/**
	 * 获取宽盘数据
	 */
	public ArrayList<TextStyle> getEntries() {
		return entries;
	}

	/**
	 * 获取历史数据
	 * */
	public ArrayList<QuoteSnapshot> getRecords() {
		return records;
	}

	public double getCurrentPrice() {
		return currentPrice;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public int getIndex() {
		return index;
	}

	public float getChangeRate() {
		return (float) (currentPrice - basePrice) / basePrice;
	}

	public float getInverseChangeRate() {
		return -getChangeRate();
	}

	public int getType() {
		return type;
	}

	public ArrayList<Double> getValues() {
		return values;
	}

	public ArrayList<ReinforceMuch> getMarkers() {
		return markers;
	}

	public StreamScientist getFirstIndicator() {
		return firstIndicator;
	}

	public StreamScientist getSecondIndicator() {
		return secondIndicator;
	}

	public void setBasePrice(float basePrice) {
		this.basePrice = basePrice;
	}

	public void setCurrentPrice(double currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValues(ArrayList<Double> values) {
		this.values = values;
	}

	public void setMarkers(ArrayList<ReinforceMuch> markers) {
		this.markers = markers;
	}

	public void setFirstIndicator(StreamScientist firstIndicator) {
		this.firstIndicator = firstIndicator;
	}

	public void setSecondIndicator(StreamScientist secondIndicator) {
		this.secondIndicator = secondIndicator;
	}
}
