package order.pricing;

import android.text.TextUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.math.BigDecimal;

import org.json.JSONArray;

import sea.cash.often.distinct.MainApplication;

import app.base3.BasePresenter;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.json.JsonUtils;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import engine.bridge.EngineBridge;
import log.AppLog;

public class OrderPriceCalculator extends BasePresenter {
    public ChunkBatch currentPosition;
    public boolean enabled = false;
    public int id;
    public boolean useUnitTwo = false;
    public double rate = 0.0d;
    public int ownerId = 0;
    public String suffix = "";
    public float percent = 0.0f;
    public int mode = 0;
    public ChunkBatch positions;

    public OrderPriceCalculator(int id, ParamBundle data) {
        this.id = id;
        ChunkBatch chunkBatch = new ChunkBatch();
        this.positions = chunkBatch;
        this.useUnitTwo = RecordCache.getInstance().isTitleMatched();
        loadData(id, data);
    }

    public String formatOrderTitle(double price, float value, int side, String percent1) {
        this.percent = NumberUtils.parseFloat(percent1);
        ParamBundle parameterItem = RecordCache.getInstance().getItemById(3224113);
        if (parameterItem != null) {
            this.ownerId = parameterItem.getInt(StringDecoder.decode("", ""));
            this.rate = NumberUtils.roundTo(this.ownerId, NumberUtils.parseDouble(parameterItem.getString(StringDecoder.decode("", ""))));
        }
        if (this.enabled && this.positions.getItemCount() >= 1) {
            ChunkBatch summary = RecordCache.getInstance().summarizeItemsByType(this.id);
            this.currentPosition = summary;
            double closePrice = 0.0d;
            if (side == 2) {
                closePrice = NumberUtils.parseFloat(summary.header.getString(StringDecoder.decode("", "")));
            } else {
                double parsedPrice = NumberUtils.parseFloat(summary.header.getString(StringDecoder.decode("", "")));
                closePrice = parsedPrice;
            }
            double v1 = NumberUtils.parseDouble(NumberUtils.formatFixed(price));
            double v2 = NumberUtils.parseDouble(NumberUtils.formatFixed(closePrice));
            if (this.useUnitTwo) {
                double increment = calcProfit(v2, v1, side, this.rate);
                return NumberUtils.formatDigits(increment + 1.0E-4d, 2) + MainApplication.getAppString(R.string.unit2);
            }
            double increment2 = calcIncrement(v2, v1);
            if (!TextUtils.isEmpty(this.suffix)) {
                return NumberUtils.formatDigits(increment2 + 1.0E-4d, 2) + this.suffix;
            }
            return NumberUtils.formatDigits(increment2 + 1.0E-4d, 2) + MainApplication.getAppString(R.string.unit1);
        } else if (this.mode == 1) {
            float lotSize = value * this.percent / 100.0f;
            AppLog.error(StringDecoder.decode("", "") + this.percent + StringDecoder.decode("", "") + lotSize);
            return formatTitle(price, lotSize);
        } else {
            return formatTitle(price, value);
        }
    }

    public String formatOrderValue(double price, float value, int side, float percent1) {
        this.percent = percent1;
        ParamBundle parameterItem = RecordCache.getInstance().getItemById(3224113);
        if (parameterItem != null) {
            this.ownerId = parameterItem.getInt(StringDecoder.decode("", ""));
            this.rate = NumberUtils.roundTo(this.ownerId, NumberUtils.parseDouble(parameterItem.getString(StringDecoder.decode("", ""))));
        }
        if (this.enabled && this.positions.getItemCount() >= 1) {
            ChunkBatch summary = RecordCache.getInstance().summarizeItemsByType(this.id);
            this.currentPosition = summary;
            double closePrice = 0.0d;
            if (side == 2) {
                closePrice = NumberUtils.parseFloat(summary.header.getString(StringDecoder.decode("", "")));
            } else {
                double parsedPrice = NumberUtils.parseFloat(summary.header.getString(StringDecoder.decode("", "")));
                closePrice = parsedPrice;
            }
            double v1 = NumberUtils.parseDouble(NumberUtils.formatFixed(price));
            double v2 = NumberUtils.parseDouble(NumberUtils.formatFixed(closePrice));
            if (this.useUnitTwo) {
                double increment = calcProfit(v2, v1, side, this.rate);
                return NumberUtils.formatDigits(increment + 1.0E-4d, 2);
            }
            double increment2 = calcIncrement(v2, v1);
            return NumberUtils.formatDigits(increment2 + 1.0E-4d, 2);
        } else if (this.mode == 1) {
            return formatAmount(price, value * this.percent / 100.0f);
        } else {
            return formatAmount(price, value);
        }
    }

    public final String formatTitle(double price, float value) {
        double updateDelta = price * value;
        if (this.useUnitTwo) {
            return MainApplication.getAppString(R.string.order_title_unit2, Double.valueOf(updateDelta * this.rate));
        } else if (!TextUtils.isEmpty(this.suffix)) {
            return MainApplication.getAppString(R.string.order_title_cy, Double.valueOf(updateDelta)) + this.suffix;
        } else {
            return MainApplication.getAppString(R.string.order_title_unit1, Double.valueOf(updateDelta));
        }
    }

    public final String formatAmount(double price, float value) {
        double updateDelta = price * value;
        if (this.useUnitTwo) {
            return new BigDecimal(updateDelta * this.rate).setScale(2, 4).toString();
        }
        return new BigDecimal(updateDelta).setScale(2, 4).toString();
    }

    public void loadData(int id, ParamBundle param) {
        this.id = id;
        if (param != null) {
            this.suffix = param.getString(StringDecoder.decode("", ""));
            this.mode = param.getInt(StringDecoder.decode("", ""));
        }
        boolean isEnabledFlag = RecordCache.getInstance().isEnabled();
        this.enabled = isEnabledFlag;
        if (isEnabledFlag && GTConfig.instance().getAccountType() != 0) {
            String rawResult = EngineBridge.getInstance().getString(this.id);
            try {
                if (JsonUtils.isWrappedJson(rawResult)) {
                    JSONArray jsonArray = new JSONArray(rawResult);
                    this.positions.reset();
                    JsonUtils.addJsonValues(this.positions, jsonArray);
                } else {
                    this.positions.reset();
                }
            } catch (Exception e) {
                // malformed data is ignored
            }
        } else {
            this.positions.reset();
        }
    }

    public double calcCumulativeCost(double value) {
        int found = 1;
        for (int i = 0; i < this.positions.getItemCount(); i++) {
            double target = NumberUtils.parseDouble(this.positions.getItem(i).getString(StringDecoder.decode("", "")));
            if (value > target) {
                found++;
            }
        }
        if (found > this.positions.getItemCount()) {
            found = this.positions.getItemCount();
        }
        double cost = 0.0d;
        for (int i = 0; i < found; i++) {
            ParamBundle item = this.positions.getItem(i);
            double countParam = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
            if (this.mode == 1) {
                countParam = (this.percent * countParam) / 100.0d;
            }
            double costParam = 0.0d;
            if (i == 0) {
                if (found == 1) {
                    cost += countParam * value;
                    continue;
                } else {
                    costParam = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                }
            } else if (i >= found - 1) {
                costParam = Math.abs(value - NumberUtils.parseDouble(this.positions.getItem(i - 1).getString(StringDecoder.decode("", ""))));
            } else {
                costParam = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", ""))) - NumberUtils.parseDouble(this.positions.getItem(i - 1).getString(StringDecoder.decode("", "")));
            }
            cost += countParam * costParam;
        }
        return cost;
    }

    public final double calcIncrement(double startValue, double targetValue) {
        return calcCumulativeCost(targetValue + startValue) - calcCumulativeCost(startValue);
    }

    public final double calcProfit(double positionValue, double orderValue, int side, double unitRate) {
        return (calcCumulativeCost(positionValue + orderValue) * computeRate(positionValue, orderValue, side, unitRate)) - (calcCumulativeCost(positionValue) * calcUnitCost(positionValue, side));
    }

    public final double computeRate(double positionValue, double newValue, int side, double baseRate) {
        double avgValue;
        if (positionValue + newValue != 0.0d) {
            avgValue = (sumWeightedCost(side) + (baseRate * newValue)) / (positionValue + newValue);
        } else {
            avgValue = 0.0d;
        }
        if (NumberUtils.equalsAtScale(positionValue, 0.0d, 2)) {
            return NumberUtils.roundTo(this.ownerId, avgValue);
        }
        return avgValue;
    }

    public final double sumWeightedCost(int side) {
        double total = 0.0d;
        if (this.currentPosition.getItemCount() > 0) {
            for (int i = 0; i < this.currentPosition.getItemCount(); i++) {
                ParamBundle item = this.currentPosition.getItem(i);
                if (side == 2) {
                    if (item != null && item.getInt(StringDecoder.decode("", "")) == 2) {
                        double countParam = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                        double priceParam = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                        total += countParam * priceParam;
                    }
                } else if (item != null && item.getInt(StringDecoder.decode("", "")) == 1) {
                    double countParam2 = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                    double priceParam2 = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                    total += countParam2 * priceParam2;
                }
            }
        }
        return total;
    }

    public final double calcUnitCost(double positionValue, int side) {
        if (positionValue != 0.0d) {
            return sumWeightedCost(side) / positionValue;
        }
        return 0.0d;
    }
}
