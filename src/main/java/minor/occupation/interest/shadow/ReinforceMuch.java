package minor.occupation.interest.shadow;

import java.io.Serializable;

import app.strings.StringDecoder;

public class ReinforceMuch implements Serializable {
	/**
	 * description:序列化对象
	 */
	public int priceTime;// 时间

	public double marketPrice; // 现价

	public double openPrice; // 开盘

	public double highPrice; // 最高

	public double lastPrice;

	public double lowPrice; // 最低

	public double changePrice; // 涨跌

	public float range;

	public ReinforceMuch(int priceTime, double openPrice, double highPrice,
                         double lowPrice, double lastPrice, double changePrice, float range,
                         double marketPrice) {
		this.priceTime = priceTime;
		this.openPrice = openPrice;
		this.highPrice = highPrice;
		this.lowPrice = lowPrice;
		this.lastPrice = lastPrice;
		this.changePrice = changePrice;
		this.range = range;
		this.marketPrice = marketPrice;
	}

	public ReinforceMuch() {
		this(0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0f,0.0);
	}

	@Override
	public String toString() {
		return StringDecoder.decode("", "") + priceTime + StringDecoder.decode("", "")
				+ marketPrice + StringDecoder.decode("", "")
				+ this.openPrice + StringDecoder.decode("", "")
				+ highPrice + StringDecoder.decode("", "")
				+ lastPrice + StringDecoder.decode("", "")
				+ lowPrice + StringDecoder.decode("", "")
				+ changePrice + StringDecoder.decode("", "")
				+ range;
	}

}
