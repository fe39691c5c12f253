package app.stats;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.batch.ChunkBatch;
import app.json.JsonUtils;
import app.task.model.ParamBundle;
import app.numeric.NumberUtils;
import cache2.RecordCache;
import app.strings.StringDecoder;
import util2.StringUtils;

/**
 * StatsCache 类总结：
 * 1. 使用单例模式确保全局唯一实例
 * 2. 维护一个数据批次以及从id到批次内位置的索引
 * 3. 支持从JSON加载数据、构建索引、汇总统计以及用JSON数据更新数据项
 */
public class StatsCache {
    public static volatile StatsCache instance;
    public ChunkBatch items = new ChunkBatch();
    public LongSparseArray<Integer> indexById = new LongSparseArray<>();

    // 获取单例实例的静态方法，采用双重检查锁定实现线程安全的单例模式
    public static StatsCache getInstance() {
        if (instance == null) {
            synchronized (StatsCache.class) {
                if (instance == null) {
                    instance = new StatsCache();
                }
            }
        }
        return instance;
    }

    // 加载JSON格式的数据
    public synchronized void load(String json) {
        try {
            // 清空现有数据
            items.reset();
            
            // 将JSON字符串转换为JSONArray
            JSONArray jsonArray = new JSONArray(json);
            
            // 使用JsonUtils将JSON数组中的数据添加到批量集合中
            JsonUtils.addJsonValues(this.items, jsonArray);
        } catch (Exception exception) {
            // 忽略异常，实现静默失败
        }
    }

    // 根据id获取索引位置
    public synchronized int indexOf(int id) {
        // 从索引缓存中获取ID对应的位置索引
        Integer storedIndex = this.indexById.get(id);
        // 如果找到索引，返回索引值，否则返回-1表示未找到
        return (storedIndex != null) ? storedIndex : -1;
    }

    // 根据两个键值查找数据项
    public ParamBundle findItem(int firstId, int secondId) {
        // 遍历所有数据项
        for (ParamBundle item : this.items.getItems()) {
            // 两个键值都匹配时返回该数据项
            if (firstId == item.getInt(StringDecoder.decode("", ""))
                    && secondId == item.getInt(StringDecoder.decode("", ""))) {
                return item;
            }
        }
        // 如果没有找到匹配的数据项，返回null
        return null;
    }

    // 汇总指定记录的数值并写入目标数据项
    public void computeStats(int firstId, int secondId, ParamBundle statsItem) {
        // 从记录缓存中获取对应的记录
        ChunkBatch records = RecordCache.getInstance().summarizeItems(firstId, secondId);
        // 如果目标数据项或记录为null，则直接返回
        if (statsItem == null || records == null) return;

        // 初始化统计变量
        float ratio = 0.0F;
        float firstSum = 0.0F;
        float productSum = 0.0F;
        float secondSum = 0.0F;

        // 遍历所有记录，累加各项数值
        for (ParamBundle dataItem : records.getItems()) {
            float firstValue = StringUtils.toFloat(dataItem.getString(StringDecoder.decode("", "")));
            float secondValue = StringUtils.toFloat(dataItem.getString(StringDecoder.decode("", "")));

            firstSum += firstValue;
            secondSum += secondValue;
            productSum += StringUtils.toFloat(dataItem.getString(StringDecoder.decode("", "")))
                    * StringUtils.toFloat(dataItem.getString(StringDecoder.decode("", "")));
        }
        // 计算百分比；乘积总和在两位小数下为0时比率保持为0
        float rawRatio = 100.0F * firstSum / productSum;
        if (!NumberUtils.equalsAtScale(productSum, 0.0, 2)) {
            ratio = rawRatio;
        }

        // 根据第一项总和的符号确定状态值（1=大于0，-1=小于0，0=等于0）
        if (NumberUtils.greaterAtScale(firstSum, 0.0, 2)) {
            statsItem.putInt(StringDecoder.decode("", ""), 1);
        } else if (NumberUtils.lessAtScale(firstSum, 0.0, 2)) {
            statsItem.putInt(StringDecoder.decode("", ""), -1);
        } else {
            statsItem.putInt(StringDecoder.decode("", ""), 0);
        }

        // 格式化并保存各项统计数据到数据项中
        statsItem.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(firstSum, 2));
        statsItem.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(ratio, 2));
        statsItem.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(secondSum, 2));
    }

    // 从输入ChunkBatch构建内部索引
    public synchronized void buildIndex(ChunkBatch dataBatch) {
        this.indexById.clear();

        // 遍历所有数据项，建立ID到索引的映射
        for (int i = 0; i < dataBatch.getItemCount(); i++) {
            int id = dataBatch.getItem(i).getInt(StringDecoder.decode("", ""));
            this.indexById.put(id, i);
        }
    }

    // 将JSON对象中的数据写入数据项
    public final void bindItem(ParamBundle dataItem, JSONObject jsonData) {
        // 标记值不为0时写入对应数值并清零，否则写入1
        if (jsonData.optInt(StringDecoder.decode("", "")) != 0) {
            dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
            dataItem.putInt(StringDecoder.decode("", ""), 0);
        } else {
            dataItem.putInt(StringDecoder.decode("", ""), 1);
        }

        // 与上面相同的处理逻辑
        if (jsonData.optInt(StringDecoder.decode("", "")) != 0) {
            dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
            dataItem.putInt(StringDecoder.decode("", ""), 0);
        } else {
            dataItem.putInt(StringDecoder.decode("", ""), 1);
        }

        // 处理字符串字段
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));

        // 处理整数字段
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));

        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));
        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));

        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
        dataItem.putString(StringDecoder.decode("", ""), jsonData.optString(StringDecoder.decode("", "")));

        dataItem.putInt(StringDecoder.decode("", ""), jsonData.optInt(StringDecoder.decode("", "")));
    }

    // 根据JSON数组收集匹配数据项的ID并更新数据项
    public ArrayList<Integer> collectIds(int id, String jsonResponse) {
        // 使用HashSet确保ID的唯一性
        HashSet<Integer> uniqueIds = new HashSet<>();
        try {
            // 解析JSON响应
            JSONArray responseArray = new JSONArray(jsonResponse);
            // 遍历响应数组
            for (int i = 0; i < responseArray.length(); i++) {
                // 获取当前元素
                JSONObject responseItem = responseArray.getJSONObject(i);
                // 遍历当前缓存的数据项
                for (ParamBundle cachedItem : this.items.getItems()) {
                    // 如果键值不匹配，跳过
                    if (responseArray.getJSONObject(i).getInt(StringDecoder.decode("", "")) != cachedItem.getInt(StringDecoder.decode("", ""))) {
                        continue;
                    }
                    // 获取数据项ID并添加到集合中
                    uniqueIds.add(cachedItem.getInt(StringDecoder.decode("", "")));
                    // 如果第二个键值也匹配，更新数据项并退出内层循环
                    if (responseItem.getInt(StringDecoder.decode("", "")) == cachedItem.getInt(StringDecoder.decode("", ""))) {
                        // 绑定数据
                        bindItem(cachedItem, responseItem);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
        // 将HashSet转换为ArrayList并返回
        return new ArrayList<>(uniqueIds);
    }
}
