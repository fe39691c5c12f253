package cache2;

import am.bottle.exposure.TaskExecutor;

import android.text.TextUtils;
import android.util.LongSparseArray;

import app.batch.ChunkBatch;
import app.config3.RemoteConfig;
import date.DateUtils;
import engine.bridge.EngineBridge;
import app.json.JsonUtils;
import log.AppLog;
import oe.HomeMenuHelper;
import app.task.model.ParamBundle;
import app.numeric.NumberUtils;
import app.recent.RecentList;
import app.strings.StringDecoder;
import closemarket.CloseMarketFragment;
import util2.StringUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import manner.permanent.producer.GenderFitnessService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

/**
 * 条目缓存
 */
public class RecordCache {

	
	/**
	 * ID -> ParamBundle
	 */
	public ConcurrentHashMap<String, ParamBundle> itemsById;
	
	/**
	 * 单例
	 */
	public static volatile RecordCache instance;
	
	/**
	 * 标签
	 */
	public String tag = StringDecoder.decode("", "");

	/**
	 * 当前条目
	 */
	public ParamBundle currentItem;
	
	/**
	 * 待处理列表
	 */
	public ChunkBatch pendingItems;
	/**
	 * 历史列表
	 */
	public ChunkBatch historyItems;
	/**
	 * 最近列表
	 */
	public ChunkBatch recentItems;
	/**
	 * 条目列表
	 */
	public ChunkBatch allItems;
	/**
	 * 是否开启
	 */
	public boolean enabled = false;
	/**
	 * 上次计算出的ID列表
	 */
	public CopyOnWriteArrayList<Integer> visibleIds;
	/**
	 * 排序的ID列表
	 */
	public CopyOnWriteArrayList<Integer> orderIds;

	/**
	 * 按字段不区分大小写排序，相同时再区分大小写比较
	 */
	public static Comparator<ParamBundle> itemOrder = new Comparator<ParamBundle>() {
        @Override
        public int compare(ParamBundle item1, ParamBundle item2) {
            int result = String.CASE_INSENSITIVE_ORDER.compare(item1.getString(StringDecoder.decode("", "")), item2.getString(StringDecoder.decode("", "")));
            if (result == 0) {
                result = item1.getString(StringDecoder.decode("", "")).compareTo(item2.getString(StringDecoder.decode("", "")));
            }

            return result;
        }
    };
    
    /**
	 * 每个ID的计数
	 */
	public ConcurrentHashMap<String, Integer> idCounts;
	/**
	 * 待处理条目的ID集合
	 */
	public HashSet<Integer> alertIds;
	/**
	 * 已匹配的ID集合
	 */
	public ConcurrentHashMap<String, Integer> recentIds;
	/**
	 * 每组的ID列表
	 */
	public ConcurrentHashMap<String, List<Integer>> groupIds;

	/**
	 * ID到位置的索引
	 */
	public LongSparseArray<Integer> positionIndex;

	/**
	 * 生成提示文字
	 */
	public String buildProductTips() {
		try {
			String result = "";
			HashSet<Integer> processIds = new HashSet<Integer>();
			Iterator<ParamBundle> it = allItems.getItems().iterator();
			while (it.hasNext()) {
				ParamBundle item = it.next();
				if (item == null) {
					continue;
				}
				int itemId = item.getInt(StringDecoder.decode("", ""));
				if (processIds.contains(itemId)) {
					continue;
				}

				String productInfo = EngineBridge.getInstance().getNameById(itemId);
				try {
					if (JsonUtils.isWrappedJson(productInfo)) {
						JSONObject productObj = new JSONObject(productInfo);
						int time = productObj.optInt(StringDecoder.decode("", ""));
						String productName = item.getString(StringDecoder.decode("", ""));
						if (time > 0 && productName.length() > 0) {
							Calendar today = Calendar.getInstance();
							Calendar day = Calendar.getInstance();
							day.setTimeInMillis((long) time * 1000);
							int diffDay = DateUtils.daysBetween(today, day);
							if (diffDay >= 0 && diffDay < 7) {
								String timeF = MainApplication.getAppString(R.string.user_info_product_tips_date, day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
								int curYear = today.get(Calendar.YEAR);
								int year = day.get(Calendar.YEAR);
								if (curYear != year) {
									timeF = MainApplication.getAppString(R.string.user_info_product_tips_date2, year, day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
								}
								if (result.length() > 0) {
									result += "     " + MainApplication.getAppString(R.string.user_info_product_tips_title, productName, timeF);
								} else {
									result = MainApplication.getAppString(R.string.user_info_product_tips_title, item.getString(StringDecoder.decode("", "")), timeF);
								}
							}
						}
					}
					processIds.add(itemId);
				} catch (JSONException e) {
				}
			}
			return result;
		} catch (Exception e) {
		}
		return "";
	}

	public String getLocalizedName(ParamBundle item) {
        if (item == null) {
            return "";
        }
        String language = GTConfig.instance().getLanguage();
        if (language.equals(StringDecoder.decode("", ""))) {
            return item.getString(StringDecoder.decode("", ""));
        }

        return item.getString(StringDecoder.decode("", ""));
    }

    public void fillItem(ParamBundle item, JSONObject object) {
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
            item.putInt(StringDecoder.decode("", ""), 0);
        } else {
            item.putInt(StringDecoder.decode("", ""), 1);
        }
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        }
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        }
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        }
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        }
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
            item.putInt(StringDecoder.decode("", ""), 0);
        } else {
            item.putInt(StringDecoder.decode("", ""), 1);
        }
        if (object.optInt(StringDecoder.decode("", "")) != 0) {
            item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
            item.putInt(StringDecoder.decode("", ""), 0);
        } else {
            item.putInt(StringDecoder.decode("", ""), 1);
        }

        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putString(StringDecoder.decode("", ""), object.optString(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));
        item.putInt(StringDecoder.decode("", ""), object.optInt(StringDecoder.decode("", "")));

        if (object.optInt(StringDecoder.decode("", "")) == 0) {
            item.putInt(StringDecoder.decode("", ""), 0);
        }
    }

    /**
     * 更新已缓存的条目，不存在时返回null
     */
    public ParamBundle parseRecord(int itemId, JSONObject item) {
        if (item == null) {
            return null;
        }
        String id = "" + itemId;
        if (this.itemsById.containsKey(id)) {
            ParamBundle d = this.itemsById.get(id);
            this.fillItem(d, item);
            return d;
        }
        
        return null;
    }

    /**
     * 更新已缓存的条目，不存在时新建并加入缓存
     */
    public ParamBundle parseItem(int itemId, JSONObject item) {
        if (item == null) {
            return null;
        }
        String id = "" + itemId;
        if (this.itemsById.containsKey(id)) {
            ParamBundle d = this.itemsById.get(id);
            this.fillItem(d, item);
            return d;
        }

        ParamBundle b = new ParamBundle();
        JsonUtils.addNestedJsonFields(b, item);
        this.itemsById.put(id, b);
        return b;
    }

    /**
     * 匹配的ID字符串列表
     */
    public ArrayList cachedIdStrings = new ArrayList<>();
        
    /**
     * 获取匹配的ID字符串列表，已有结果时直接返回
     */
    public ArrayList<String> loadCachedIdStrings() {
        try {
            if (this.cachedIdStrings.size() > 0) {
                return this.cachedIdStrings;
            }

            ChunkBatch items = HomeMenuHelper.loadModeItems();
            RemoteConfig config = new RemoteConfig();
            String userToken = config.getToken();
            boolean isLogin = userToken.isEmpty();
            for (int i = 0; i < items.getItemCount(); ++i) {
                HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
                Iterator<String> it = set.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    ParamBundle localItem = this.itemsById.get(key);
                    if (localItem != null && localItem.getInt(StringDecoder.decode("", "")) != 0) {
                        String pType = "" + localItem.getInt(StringDecoder.decode("", ""));
                        String lType = items.getItem(i).getString(StringDecoder.decode("", ""));
                        if (pType.equals(lType)) {
                            String obj;
                            if (!isLogin) {
                                if (userToken.contains(localItem.getString(StringDecoder.decode("", "")))) {
                                    obj = "" + localItem.getInt(StringDecoder.decode("", ""));
                                    this.cachedIdStrings.add(obj);
                                }

                            } else {
                                obj = "" + localItem.getInt(StringDecoder.decode("", ""));
                                this.cachedIdStrings.add(obj);
                            }
                        }
                    }
                }
            }

        } catch (Exception exp) {
        }

        return this.cachedIdStrings;
    }
    
    /**
     * 匹配的条目列表
     */
    public ChunkBatch matchedItems = new ChunkBatch();
    
    /**
     * 加载匹配的条目，已有结果时直接返回
     */
    public ChunkBatch loadMatchedItems() {
        try {
            if (this.matchedItems.getItemCount() > 0) {
                return this.matchedItems;
            }

            ChunkBatch items = HomeMenuHelper.loadModeItems();
            RemoteConfig config = new RemoteConfig();
            String userToken = config.getToken();
            boolean isLogin = userToken.isEmpty();
            for (int i = 0; i < items.getItemCount(); ++i) {
                HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
                Iterator<String> it = set.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    ParamBundle localItem = this.itemsById.get(key);
                    if (localItem != null && localItem.getInt(StringDecoder.decode("", "")) != 0) {
                        String pType = "" + localItem.getInt(StringDecoder.decode("", ""));
                        String lType = items.getItem(i).getString(StringDecoder.decode("", ""));
                        if (pType.equals(lType)) {
                            if (!isLogin) {
                                if (userToken.contains(localItem.getString(StringDecoder.decode("", "")))) {
                                    matchedItems.add(localItem);
                                }
                            } else {
                                matchedItems.add(localItem);
                            }
                        }
                    }
                }
            }

        } catch (Exception exp) {
        }

        return this.matchedItems;
    }
    
    /**
     * 刷新ID列表，无变化时返回null
     */
    public ArrayList<Integer> refreshVisibleIds() {
    	try {
    		AppLog.debug(StringDecoder.decode("", "") + RecentList.getInstance().idSet.size());
    		HashSet<Integer> idSet = new HashSet<Integer>();
    		idSet.addAll(RecentList.getInstance().idSet);
    		idSet.addAll(this.visibleIds);
    		ArrayList<Integer> ret = new ArrayList<Integer>();
    		ret.addAll(idSet);
    		if (ret.containsAll(this.visibleIds) && this.visibleIds.containsAll(ret)) {
    			AppLog.debug(StringDecoder.decode("", ""));
    			return null;
    		}
    		this.visibleIds.clear();
    		this.visibleIds.addAll(ret);
    		return ret;
    	} catch (Exception e) {
    		return null;
    	}
    }
    
    /**
     * 合并指定ID后刷新ID列表，无变化时返回null
     */
    public ArrayList<Integer> mergeVisibleIds(List ids) {
    	try {
    		HashSet<Integer> idSet = new HashSet<Integer>();
    		idSet.addAll(ids);	
    		idSet.addAll(this.activeIds);
    		idSet.addAll(this.alertIds);
    		if (GenderFitnessService.running) {
    			idSet.addAll(RecentList.getInstance().idSet);
    		}
    		if (this.isTitleMatched()) {
    			idSet.add(3224113);
    		}
    		
    		ArrayList<Integer> ret = new ArrayList<Integer>();
    		ret.addAll(idSet);
    		if (ret.containsAll(this.visibleIds) && this.visibleIds.containsAll(ret)) {
    			AppLog.debug(StringDecoder.decode("", ""));
    			return null;
    		}
    		this.visibleIds.clear();
    		this.visibleIds.addAll(ret);
    		
    		return ret;
    	} catch (Exception e) {
    		return null;
    	}
    }
    
    /**
     * 加入指定ID后刷新ID列表，无变化时返回null
     */
    public ArrayList<Integer> refreshVisibleIdsWith(int itemId) {
    	try {
    		HashSet<Integer> idSet = new HashSet<Integer>();
    		if (itemId != 0) {
    			idSet.add(itemId);
    		}
    		idSet.addAll(this.activeIds);
    		idSet.addAll(this.alertIds);
    		if (GenderFitnessService.running) {
    			idSet.addAll(RecentList.getInstance().idSet);
    		}
    		if (this.isTitleMatched()) {
    			idSet.add(3224113);
    		}
    		
    		ArrayList<Integer> ret = new ArrayList<Integer>();
    		ret.addAll(idSet);
    		if (ret.containsAll(this.visibleIds) && this.visibleIds.containsAll(ret)) {
    			AppLog.debug(StringDecoder.decode("", ""));
    			return null;
    		}
    		this.visibleIds.clear();
    		this.visibleIds.addAll(ret);
    		
    		return ret;
    	} catch (Exception e) {
    		return null;
    	}
    }
    
    /**
     * 条目ID集合
     */
    public HashSet<Integer> activeIds;
    /**
     * 按类型刷新ID列表，无变化时返回null
     */
    public ArrayList refreshVisibleIdsByType(String type) {
    	try {
    		AppLog.logError(this.tag, StringDecoder.decode("", "") + type);
    		HashSet<Integer> idSet = new HashSet<Integer>();
    		if (type.equals(StringDecoder.decode("", ""))) {
    			AppLog.logInfo(this.tag, StringDecoder.decode("", "") + this.orderIds.size());
    			idSet.addAll(this.orderIds);
    		} else {
    			HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
    			Iterator<String> it = set.iterator();
    			while (it.hasNext()) {
    				String key = it.next();
    				ParamBundle b = this.itemsById.get(key);
    				if (b == null) {
    					continue;
    				}
    				if (!type.equals("" + b.getInt(StringDecoder.decode("", "")))) {
    					if (!type.equals(StringDecoder.decode("", ""))) {
    						continue;
    					}
    				}
    				if (b.getInt(StringDecoder.decode("", "")) == 0) {
    					continue;
    				}
    				if (b.getInt(StringDecoder.decode("", "")) == 0) {
    					continue;
    				}
    				idSet.add(b.getInt(StringDecoder.decode("", "")));
    			}
    		}
    		
    		idSet.addAll(this.activeIds);
    		idSet.addAll(this.alertIds);
    		if (GenderFitnessService.running) {
    			idSet.addAll(RecentList.getInstance().idSet);
    		}
    		if (this.isTitleMatched()) {
    			idSet.add(3224113);
    		}
    		ArrayList ret = new ArrayList();
    		ret.addAll(idSet);
    		if (ret.containsAll(this.visibleIds) && this.visibleIds.containsAll(ret)) {
    			AppLog.debug(StringDecoder.decode("", ""));
    			return null;
    		}
    		this.visibleIds.clear();
    		this.visibleIds.addAll(ret);
    		
    		return ret;	
    	} catch (Exception e) {
    		return null;
    	}
    }
    
    /**
     * 按ID列表取缓存的条目
     */
    public ChunkBatch itemsByIds(List<Integer> ids) {
    	ChunkBatch items = new ChunkBatch();
    	ArrayList<Integer> showIds = new ArrayList<Integer>(ids);
    	try {
    		for (int i = 0, n = showIds.size(); i < n; ++i) {
    			int itemId = showIds.get(i);
    			String strId = "" + itemId;
    			ParamBundle item = this.itemsById.get(strId);
    			if (item == null) {
    				continue;
    			}
    			
    			items.add(item);
    		}
    	} catch (Exception exp) {
    	}
    	return items;
    }
    
    /**
     * 获取提醒状态对照表
     */
    public ConcurrentHashMap<String, String> getAlertStatusLabels() {
    	ConcurrentHashMap<String, String> labels = new ConcurrentHashMap<String, String>();
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_10_minute_advance));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_30_minute_advance));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
    	
    	return labels;
    }
    
    /**
     * 获取提醒状态显示文字对照表
     */
    public ConcurrentHashMap<String, String> getAlertStatusDisplays() {
    	ConcurrentHashMap<String, String> labels = new ConcurrentHashMap<String, String>();
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time_display));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance_display));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_10_minute_advance_display));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_30_minute_advance_display));
    	labels.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
    	
    	return labels;
    }
    
    /**
     * 按关键字搜索条目
     * @param keyword
     */
    public ChunkBatch searchItems(String keyword) {
        ChunkBatch items = new ChunkBatch();
        HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String key = it.next();
            ParamBundle item = this.itemsById.get(key);
            String name = item.getString(StringDecoder.decode("", ""));
            if (name.contains(keyword)) {
                items.add(item);
                continue;
            }

            name = item.getString(StringDecoder.decode("", ""));
            name = name.toUpperCase();
            if (name.contains(keyword)) {
                items.add(item);
            }
        }

        return items;
    }
    
    /**
     * 按排序ID获取条目，并移除无效的ID
     */
    public ChunkBatch getOrderedItems() {
    	ChunkBatch items = new ChunkBatch();
        ArrayList<Integer> ids = new ArrayList<Integer>(this.orderIds);
        for (int i = 0, n = ids.size(); i < n; ++i) {
            try {
                int itemId = ids.get(i);
                String strId = "" + itemId;
                ParamBundle d = this.itemsById.get(strId);
                if (d == null || d.getInt(StringDecoder.decode("", "")) == 0) {
                    if (i >= 0) {
                        if (this.orderIds.contains(itemId)) {
                            this.orderIds.remove(Integer.valueOf(itemId));
                        }
                    }
                } else {
                    d.getString(StringDecoder.decode("", ""));
                    items.add(d);
                }
            } catch (Exception exp) {
                break;
            }
        }

        return items;
    }
    
    /**
     * 条目排序
     * @param items
     * @param sortType
     */
    public ChunkBatch sortItems(ChunkBatch items, final int sortType) {
    	if (items == null) {
    		return null;
    	}
    	ChunkBatch ret = new ChunkBatch();
    	ret.merge(items);
    	try {
    		if (ret.getItemCount() > 0) {
    			Collections.sort(ret.getItems(), new Comparator<ParamBundle>() {
					@Override
					public int compare(ParamBundle a, ParamBundle b) {
						if (a != null && b != null) {
							if (sortType == 2) {
								if (a.getInt(StringDecoder.decode("", "")) > b.getInt(StringDecoder.decode("", ""))) {
									return -1;
								} else if (a.getInt(StringDecoder.decode("", "")) == b.getInt(StringDecoder.decode("", ""))) {
									if (b.getInt(StringDecoder.decode("", "")) > a.getInt(StringDecoder.decode("", ""))) {
										return 1;
									} else if (b.getInt(StringDecoder.decode("", "")) == a.getInt(StringDecoder.decode("", ""))) {
										return 0;
									} else {
										return -1;
									} 
								} else {
									return 1;
								}
							} else {
								if (a.getInt(StringDecoder.decode("", "")) > b.getInt(StringDecoder.decode("", ""))) {
									return 1;
								} else if (a.getInt(StringDecoder.decode("", "")) == b.getInt(StringDecoder.decode("", ""))) {
									if (b.getInt(StringDecoder.decode("", "")) > a.getInt(StringDecoder.decode("", ""))) {
										return -1;
									} else if (b.getInt(StringDecoder.decode("", "")) == a.getInt(StringDecoder.decode("", ""))) {
										return 0;
									} else {
										return 1;
									}
								} else {
									return -1;
								}
							}
							
						} else {
							return 0;
						}
					}
    			});
    		}
    	} catch (Exception e) {
    	}
    	
    	return ret;
    }
    
    /**
     * 按排序方式排序
     * @param items
     * @param sortType
     */
    public ChunkBatch sortByMode(ChunkBatch items, final int sortType) {
    	if (items == null) {
    		return items;
    	}
    	
    	if (items.getItemCount() > 0) {
    		AppLog.debug(StringDecoder.decode("", "") + sortType);
    		if (sortType == 0) {
    			Collections.sort(items.getItems(), new Comparator<ParamBundle>() {
    				@Override
	    			public int compare(ParamBundle a, ParamBundle b) {
	    				if (a != null && b != null) {
	    					int ai = a.getInt(StringDecoder.decode("", "")) == 1 ? 0 : 1;
	    					int bi = b.getInt(StringDecoder.decode("", "")) == 1 ? 0 : 1;
	    					if (ai != 0 && bi == 0) {
	    						return 1;
	    					} else if (ai != 0 && bi != 0) {
	    						return 0;
	    					} else if (ai == 0 && bi == 0) {
	    						return 0;
	    					} else {
	    						return -1;
	    					}
	    				} else {
	    					return 0;
	    				}
	    			}
	    		});
    			return items;
    		}
    		
    		Collections.sort(items.getItems(), new Comparator<ParamBundle>() {
    			@Override
    			public int compare(ParamBundle a, ParamBundle b) {
    				if (a == null || b == null) {
    					return 0;
    				}
    				if (sortType == 3) {
    					float ap = (NumberUtils.parseFloat(a.getString(StringDecoder.decode("", ""))) - NumberUtils.parseFloat(a.getString(StringDecoder.decode("", "")))) / NumberUtils.parseFloat(a.getString(StringDecoder.decode("", "")));
        				float bp = (NumberUtils.parseFloat(b.getString(StringDecoder.decode("", ""))) - NumberUtils.parseFloat(b.getString(StringDecoder.decode("", "")))) / NumberUtils.parseFloat(b.getString(StringDecoder.decode("", "")));
        				if (ap > bp) {
            				return -1;
            			} else if (ap == bp) {
            				return 0;
            			} else {
            				return 1;
            			}
    				}
    				
    				if (NumberUtils.parseFloat(a.getString(StringDecoder.decode("", ""))) > NumberUtils.parseFloat(b.getString(StringDecoder.decode("", "")))) {
    					if (sortType == 1) {
    						return 1;
    	    			} else if (sortType == 2) {
    	    				return -1;
    	    			} else {
    	    				return 0;
    	    			}
    				} else if (NumberUtils.parseFloat(a.getString(StringDecoder.decode("", ""))) == NumberUtils.parseFloat(b.getString(StringDecoder.decode("", "")))) {
    					return 0;
    				} else {
    					if (sortType == 1) {
    						return -1;
    	    			} else if (sortType == 2) {
    	    				return 1;
    	    			} else {
    	    				return 0;
    	    			}
    				}
    			}
    		});
    	}
    	
    	return items;
    }
    
    /**
     * 标志为1的条目排到最前面
     * @param items
     */
    public ChunkBatch partitionByFlag(ChunkBatch items) {
    	ChunkBatch ret = new ChunkBatch();
    	try {
    		ChunkBatch flagItems = new ChunkBatch();
    		ChunkBatch otherItems = new ChunkBatch();
    		for (int i = 0, n = items.getItemCount(); i < n; ++i) {
    			ParamBundle item = items.getItem(i);
    			if (item == null) {
    				continue;
    			}
    			
    			if (item.getInt(StringDecoder.decode("", "")) == 1) {
    				flagItems.add(item);
    				continue;
    			}
    			
    			otherItems.add(item);
    		}

            ret.merge(flagItems);
    		ret.merge(otherItems);
    	} catch (Exception exp) {
    	}
    	
    	return ret;
    }
    
    /**
     * 按区域过滤后排序
     * @param items
     * @param sortType
     */
    public ChunkBatch filterByZone(ChunkBatch items, final int sortType) {
    	ChunkBatch sortedItems = new ChunkBatch();
    	//过滤区域
    	if (GTConfig.instance().quoteChildZone == -1) {
    		sortedItems.merge(items);
    	} else {
    		for (int i = 0, n = items.getItemCount(); i < n; ++i) {
    			ParamBundle item = items.getItem(i);
    			if (item == null) {
    				continue;
    			}
    			if (item.getInt(StringDecoder.decode("", "")) == GTConfig.instance().quoteChildZone) {
    				sortedItems.add(item);
    			}
    		}
    	}
    	
    	if (sortType == 0) {
    		Collections.sort(sortedItems.getItems(), new Comparator<ParamBundle>() {
    			@Override
    			public int compare(ParamBundle a, ParamBundle b) {
    				if (a != null && b != null) {
    					int ai = a.getInt(StringDecoder.decode("", "")) == 1 ? 0 : 1;
    					int bi = b.getInt(StringDecoder.decode("", "")) == 1 ? 0 : 1;
    					if (ai != 0 && bi == 0) {
    						return 1;
    					} else if (ai != 0 && bi != 0) {
    						return 0;
    					} else if (ai == 0 && bi == 0) {
    						return 0;
    					} else {
    						return -1;
    					}
    				} else {
    					return 0;
    				}
    			}
    		});
    		return sortedItems;
    	}
    	
    	sortByMode(sortedItems, sortType);
    	return sortedItems;
    }
    
    /**
     * 根据symbol查条目
     * @param symbol
     */
    public ParamBundle findItemBySymbol(String symbol) {
    	ChunkBatch items = new ChunkBatch();
    	HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
    	Iterator<String> it = set.iterator();
    	while (it.hasNext()) {
    		String key = it.next();
    		ParamBundle b = this.itemsById.get(key);
    		if (b == null) {
    			continue;
    		}
    		String s = b.getString(StringDecoder.decode("", ""));
    		if (s.equals(symbol)) {
    			return b;
    		}
    	}
    	
    	return null;
    }

    /**
     * 根据字段值查条目
     * @param key
     */
    public ParamBundle findItemByKey(String key) {
        HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String k = it.next();
            ParamBundle b = this.itemsById.get(k);
            if (b == null) {
                continue;
            }
            String value = b.getString(StringDecoder.decode("", ""));
            if (value.equals(key)) {
                return b;
            }
        }

        return null;
    }

    /**
     * 获取指定类型的条目
     * @param type
     */
    public ChunkBatch getItemsByType(String type) {
    	AppLog.logError(this.tag, StringDecoder.decode("", "") + type);
    	ChunkBatch items = new ChunkBatch();
    	if (type.equals(StringDecoder.decode("", ""))) {
    		HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
    		Iterator<String> it = set.iterator();

            RemoteConfig config = new RemoteConfig();
            String userToken = config.getToken();
            boolean isLogin = userToken.isEmpty();

            while (it.hasNext()) {
    			String key = it.next();
    			ParamBundle b = this.itemsById.get(key);
    			if (b == null) {
    				continue;
    			}
    			if (b.getInt(StringDecoder.decode("", "")) == 0) {
    				continue;
    			}
    			if (type.equals("" + b.getInt(StringDecoder.decode("", ""))) || type.equals(StringDecoder.decode("", ""))) {

                    if (!isLogin) {

                        if (userToken.contains(b.getString(StringDecoder.decode("", "")))) {
                            items.add(b);
                        }

                    } else {
                        items.add(b);
                    }
    			}
    		}


            Collections.sort(items.getItems(), new Comparator<ParamBundle>() {
                @Override
                public int compare(ParamBundle a, ParamBundle b) {
                    if (a != null && b != null) {
                        return StringUtils.compareStrings(b.getString(StringDecoder.decode("", "")), a.getString(StringDecoder.decode("", "")));
                    } else {
                        return 0;
                    }
                }
            });
    	} else {
    		this.addGroupItems(type, items);
    	}
    	
    	return items;
    }
    
    /**
     * 获取状态为1的指定类型条目
     * @param type
     */
    public ChunkBatch getActiveItemsByType(String type) {
    	AppLog.logInfo(this.tag, StringDecoder.decode("", "") + type);
    	ChunkBatch items = new ChunkBatch();
    	if (type.equals(StringDecoder.decode("", ""))) {
    		HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
    		Iterator<String> it = set.iterator();

            RemoteConfig config = new RemoteConfig();
            String userToken = config.getToken();
            boolean isLogin = userToken.isEmpty();

            while (it.hasNext()) {
    			String key = it.next();
    			ParamBundle b = this.itemsById.get(key);
    			if (b == null) {
    				continue;
    			}
    			if (b.getInt(StringDecoder.decode("", "")) == 0) {
    				continue;
    			}
    			if (type.equals("" + b.getInt(StringDecoder.decode("", ""))) || type.equals(StringDecoder.decode("", ""))) {
    				int status = b.getInt(StringDecoder.decode("", ""));
    				AppLog.logInfo(this.tag, StringDecoder.decode("", "") + status);
    				if (status == 1) {

                        if (!isLogin) {

                            if (userToken.contains(b.getString(StringDecoder.decode("", "")))) {
                                items.add(b);
                            }

                        } else {
                            items.add(b);
                        }

                    }
    				
    			}
    		}

            Collections.sort(items.getItems(), new Comparator<ParamBundle>() {
                @Override
                public int compare(ParamBundle a, ParamBundle b) {
                    if (a != null && b != null) {
                        return StringUtils.compareStrings(b.getString(StringDecoder.decode("", "")), a.getString(StringDecoder.decode("", "")));
                    } else {
                        return 0;
                    }
                }
            });
    		
    	} else {
    		this.addGroupItemsWithLog(type, items);
    	}
    	
    	return items;
    }
    
    /**
     * 获取条目
     * @param itemId
     */
    public ParamBundle getItemById(int itemId) {
    	String strId = "" + itemId;
    	if (this.itemsById.containsKey(strId)) {
    		return this.itemsById.get(strId);
    	}
    	return null;
    }

    /**
     * 获取条目
     * @param key
     */
    public ParamBundle getItemByKey(String key) {
        if (this.itemsById.containsKey(key)) {
            return this.itemsById.get(key);
        }
        return null;
    }

    /**
     * 获取第一个可以使用的条目
     */
    public ParamBundle findFirstAvailableItem() {
        try {
            ChunkBatch types = HomeMenuHelper.loadModeItems();
            if (types == null) {
                return null;
            }

            for (int i = 0; i < types.getItemCount(); ++i) {
                ParamBundle group = types.getItem(i);
                if (group == null) {
                    continue;
                }

                String typeId = group.getString(StringDecoder.decode("", ""));
                if (typeId.equals("" + 14)) {
                    continue;
                }

                RecordCache cache = RecordCache.getInstance();
                ChunkBatch items = cache.getItemsByType(typeId);
                if (items != null && items.getItemCount() > 0) {
                    ParamBundle b = items.getItems().get(0);
                    int itemId = b.getInt(StringDecoder.decode("", ""));
                    if (itemId != 0) {
                        return RecordCache.getInstance().getItemById(itemId);
                    }
                }
            }

        } catch (Exception exp) {
        }

        return null;
    }
    
    /**
     * 初始化条目缓存
     * @param itemsJson
     */
    public void loadItems(String itemsJson) {
    	try {
    		JSONArray items = new JSONArray(itemsJson);
    		this.itemsById.clear();
    		for (int i = 0, n = items.length(); i < n; ++i) {
    			JSONObject d = items.getJSONObject(i);
    			ParamBundle b = new ParamBundle();
    			JsonUtils.addNestedJsonFields(b, d);
    			this.itemsById.put("" + b.getInt(StringDecoder.decode("", "")), b);
    		}
    	} catch (Exception exp) {
    	}
    }
    
    /**
     * 载入最近列表
     * @param recentsJson
     */
    public synchronized void loadRecentItems(String recentsJson) {
    	try {
    		this.recentItems.reset();
    		JSONArray newItems = new JSONArray(recentsJson);
    		JsonUtils.addJsonValues(this.recentItems, newItems);
    	} catch (Exception exp) {
    	}
    }
    
    /**
     * 载入历史列表
     * @param historiesJson
     */
    public synchronized void loadHistoryItems(String historiesJson) {
    	try {
    		this.historyItems.reset();
    		JSONArray newItems = new JSONArray(historiesJson);
    		JsonUtils.addJsonValues(this.historyItems, newItems);
    	} catch (Exception exp) {
    	}
    }
    
    /**
     * 初始化字段
     */
    public final void initFields() {
		this.flags = new ConcurrentHashMap<String, Boolean>();
    	this.currentItem = new ParamBundle();
		this.itemsById = new ConcurrentHashMap<String, ParamBundle>();
		this.allItems = new ChunkBatch();
		this.pendingItems = new ChunkBatch();
		this.historyItems = new ChunkBatch();
		this.recentItems = new ChunkBatch();
		this.visibleIds = new CopyOnWriteArrayList<Integer>();
		this.orderIds = new CopyOnWriteArrayList<Integer>();
		this.idCounts = new ConcurrentHashMap<String, Integer>();
		this.activeIds = new HashSet<Integer>();
		this.alertIds = new HashSet<Integer>();
		this.recentIds = new ConcurrentHashMap<String, Integer>();
		this.groupIds = new ConcurrentHashMap<String, List<Integer>>();
		this.positionIndex = new LongSparseArray<Integer>();
    }

    public synchronized ParamBundle addRecentItem(String itemJson) {
    	try {
    		JSONObject obj = new JSONObject(itemJson);
    		ParamBundle b = new ParamBundle();
    		JsonUtils.addNestedJsonFields(b, obj);
			if (recentItems.getItemCount() > 0) {
				recentItems.addAt(0, b);
			} else {
				recentItems.add(b);
			}
			return b;
		} catch (Exception exp) {
		}
    	
    	return null;
    }
    
    public synchronized void addHistoryItem(ParamBundle b) {
    	if (historyItems.getItemCount() > 0) {
			historyItems.addAt(0, b);
		} else {
			historyItems.add(b);
		}
    }
    
    public synchronized void addPendingItem(String itemJson) {
    	try {
    		JSONObject obj = new JSONObject(itemJson);
    		ParamBundle b = new ParamBundle();
    		JsonUtils.addNestedJsonFields(b, obj);
    		ParamBundle item = this.itemsById.get("" + b.getInt(StringDecoder.decode("", "")));
    		if (item != null) {
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    		}
    		if (pendingItems.getItemCount() > 0) {
				pendingItems.addAt(0, b);
			} else {
				pendingItems.add(b);
			}
    		if (b.getInt(StringDecoder.decode("", "")) != 0) {
        		this.alertIds.add(b.getInt(StringDecoder.decode("", "")));
        	}
		} catch (Exception exp) {
		}
    }
    
    /**
     * 获取指定类型的条目，并记录其ID（最多10个）
     * @param type
     * @param subType
     */
    public ChunkBatch getItemsByCodes(int type, int subType) {
    	ChunkBatch items = new ChunkBatch();
    	try {
    		List<ParamBundle> allItems = this.allItems.getItems();
    		for (int i = 0, n = allItems.size(); i < n; ++i) {
    			ParamBundle item = allItems.get(i);
    			int entityId = item.getInt(StringDecoder.decode("", ""));
    			int t = item.getInt(StringDecoder.decode("", ""));
    			int s = item.getInt(StringDecoder.decode("", ""));
    			if (t == type) {
    				if (s == subType) {
    					items.add(item);
    					
    					if (this.recentIds != null) {
	    					if (this.recentIds.size() < 10) {
	    						this.recentIds.put("" + entityId, entityId);
	    					}
    					}
    				}
    			}
    		}
    	} catch (Exception e) {
    	}

    	return items;
    }
    
    /**
     * 添加条目
     * @param itemJson
     */
    public synchronized void addItem(String itemJson) {
    	try {
    		JSONObject obj = new JSONObject(itemJson);
    		ParamBundle b = new ParamBundle();
    		JsonUtils.addNestedJsonFields(b, obj);
    		ParamBundle item = this.itemsById.get("" + b.getInt(StringDecoder.decode("", "")));
    		if (item != null) {
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    			b.putInt((StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")));
    		}
    		if (allItems.getItemCount() > 0) {
				allItems.addAt(0, b);
			} else {
				allItems.add(b);
			}
    		int itemId = b.getInt(StringDecoder.decode("", ""));
    		if (itemId != 0) {
        		this.activeIds.add(itemId);
                if (b.getInt(StringDecoder.decode("", "")) != 0) {
                    this.activeIds.add(b.getInt(StringDecoder.decode("", "")));
                }
        	}
    		Integer count = 0;
    		if (this.idCounts.containsKey("" + itemId)) {
    			count = this.idCounts.get("" + itemId);
    		}
    		this.idCounts.put("" + itemId, count + 1);
		} catch (Exception exp) {
		}
    }
    
    /**
     * 汇总已记录ID的条目
     * @param profitLoss
     * @param direction
     */
    public ChunkBatch summarizeItems(int profitLoss, int direction) {
    	try {
	    	ChunkBatch items = new ChunkBatch();
	    	JSONArray gameIds = new JSONArray();
	    	float totalProfitLoss = 0;
	    	float totalQuantity = 0;
	    	int digits = 0;
	    	List<ParamBundle> allItems = this.allItems.getItems();
	    	for (int i = 0, n = allItems.size(); i < n; ++i) {
	    		ParamBundle item = allItems.get(i);
	    		int itemId = item.getInt(StringDecoder.decode("", ""));
	    		int itemProfitLoss = item.getInt(StringDecoder.decode("", ""));
	    		int itemDirection = item.getInt(StringDecoder.decode("", ""));
	    		digits = item.getInt(StringDecoder.decode("", ""));
	    		
	    		if (itemProfitLoss == profitLoss && itemDirection == direction) {
                    if (this.recentIds != null && this.recentIds.containsKey("" + itemId)) {
                        float price = StringUtils.toFloat(item.getString(StringDecoder.decode("", "")));
                        float quantity = StringUtils.toFloat(item.getString(StringDecoder.decode("", "")));
                        totalProfitLoss += price * quantity;
                        totalQuantity += quantity;
                        item.putInt(StringDecoder.decode("", ""), 0);
                        items.add(item);
                        gameIds.put(itemId);
                    }
	    		}
	    	}
	    	
	    	items.header.putString(StringDecoder.decode("", ""), gameIds.toString());
	    	items.header.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(totalProfitLoss / totalQuantity, digits));
	    	items.header.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(totalQuantity, 2));
	    	return items;
    	} catch (Exception e) {
    	}
    	
    	return null;
    }
    
    /**
     * 有内容的条目排到后面
     */
    public ChunkBatch sortNonEmptyFirst(ChunkBatch items) {
    	if (items == null || items.getItemCount() <= 0) {
    		return items;
    	}
    	Collections.sort(items.getItems(), new Comparator<ParamBundle>() {
			@Override
			public int compare(ParamBundle a, ParamBundle b) {
				if (a != null && b != null) {
					int ai = TextUtils.isEmpty(a.getString(StringDecoder.decode("", ""))) && TextUtils.isEmpty(a.getString(StringDecoder.decode("", ""))) ? 0 : 1;
					int bi = TextUtils.isEmpty(b.getString(StringDecoder.decode("", ""))) && TextUtils.isEmpty(b.getString(StringDecoder.decode("", ""))) ? 0 : 1;
					if (ai != 0 && bi == 0) {
						return 1;
					} else if (ai != 0 && bi != 0) {
						return 0;
					} else if (ai == 0 && bi == 0) {
						return 0;
					} else {
						return -1;
					}
				} else {
					return 0;
				}
			}
		});
    	
    	return items;
    }
    
    /**
     * 载入条目列表，并重建ID集合和计数
     */
    public synchronized void loadItemsFromJson(String itemsJson) {
    	try {
    		allItems.reset();
    		idCounts.clear();
    		activeIds = new HashSet<Integer>();
    		JSONArray newItems = new JSONArray(itemsJson);
    		JsonUtils.addJsonValues(allItems, newItems);
    		for (int i = 0; i < allItems.getItemCount(); ++i) {
        		ParamBundle b = allItems.getItem(i);
        		int itemId = b.getInt(StringDecoder.decode("", ""));
        		b.getInt(StringDecoder.decode("", ""));
        		if (itemId != 0) {
        			activeIds.add(itemId);
        			if (b.getInt(StringDecoder.decode("", "")) != 0) {
        				activeIds.add(b.getInt(StringDecoder.decode("", "")));
        			}
        		}
        		Integer count = 0;
        		if (idCounts.containsKey("" + itemId)) {
        			count = idCounts.get("" + itemId);
        		}
        		idCounts.put("" + itemId, count + 1);
        	}
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 载入待处理列表
     */
    public synchronized void findItemById(String pendingIdsJson) {
    	try {
    		pendingItems.reset();
    		alertIds = new HashSet<Integer>();
    		JSONArray newItems = new JSONArray(pendingIdsJson);
    		JsonUtils.addJsonValues(pendingItems, newItems);
        	for (int i = 0; i < pendingItems.getItemCount(); ++i) {
        		ParamBundle b = pendingItems.getItem(i);
        		if (b == null) {
        			continue;
        		}
        		if (b.getInt(StringDecoder.decode("", "")) != 0) {
            		alertIds.add(b.getInt(StringDecoder.decode("", "")));
            	}
        	}
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 移除待处理条目
     */
    public synchronized void removePendingItem(int itemId) {
    	try {
    		this.alertIds = new HashSet<Integer>();
	    	for (int i = 0, n = pendingItems.getItemCount(); i < n; ++i) {
	    		ParamBundle b = pendingItems.getItem(i);
	    		if (b == null) {
	    			continue;
	    		}
	    		if (b.getInt(StringDecoder.decode("", "")) == itemId) {
	    			pendingItems.removeAt(i);
	    			--i;
	    			--n;
	    			continue;
	    		}
	    		if (b.getInt(StringDecoder.decode("", "")) != 0) {
	    			this.alertIds.add(b.getInt(StringDecoder.decode("", "")));
	        	}
	    	}
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 获取分组的ID列表
     * @param groupId
     */
    public ArrayList<Integer> getIdList(int groupId) {
    	List<Integer> ids = this.groupIds == null ? null : this.groupIds.get("" + groupId);
    	return ids == null ? null : new ArrayList<Integer>(ids);
    }
    
    /**
     * 载入分组的ID列表
     * @param entityType
     * @param idsJson
     */
    public void loadItemsForType(int entityType, String idsJson) {
    	if (entityType == 14) {
    		return;
    	}
    	
    	if (!JsonUtils.isWrappedJson(idsJson)) {
    		return;
    	}
    	
    	try {
    		JSONArray items = new JSONArray(idsJson);
    		if (items.length() > 0) {
    			List<Integer> ids = new ArrayList<Integer>();
    			for (int i = 0, n = items.length(); i < n; ++i) {
    				JSONObject obj = items.optJSONObject(i);
    				if (obj == null) {
    					continue;
    				}
    				int id = obj.getInt(StringDecoder.decode("", ""));
    				ids.add(id);
    			}
    			
    			this.groupIds.put("" + entityType, ids);
    		}
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 移除条目
     * @param entityType
     */
    public synchronized void removeItemsByType(int entityType) {
    	try {
	    	this.activeIds = new HashSet<Integer>();
	    	for (int i = 0, n = this.allItems.getItemCount(); i < n; ++i) {
	    		ParamBundle item = this.allItems.getItem(i);
				int itemId = item.getInt(StringDecoder.decode("", ""));
	    		if (item.getInt(StringDecoder.decode("", "")) == entityType) {
	    			if (!CloseMarketFragment.orderCache.containsKey(entityType)) {
	    				CloseMarketFragment.orderCache.put(entityType, item);
	    			}
	    			this.allItems.removeAt(i);
	    			--i;
	    			--n;
	    			Integer count = 0;
					if (this.idCounts.containsKey("" + itemId)) {
		    			count = this.idCounts.get("" + itemId);
		    		}
					if (count > 0) {
						count = count - 1;
					}
					this.idCounts.put("" + itemId, count);
	    			continue;
	    		} 
	    		
	    		if (itemId != 0) {
					this.activeIds.add(itemId);
	                if (item.getInt(StringDecoder.decode("", "")) != 0) {
	                    this.activeIds.add(item.getInt(StringDecoder.decode("", "")));
	                }
	    		}
	    	}
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 当前条目的数量是否大于1
     */
    public boolean hasMultipleItems() {
    	return this.currentItem.size() > 1;
    }
    
    /**
     * 添加排序ID
     */
    public void addOrderId(ParamBundle item) {
    	this.updateItemField(1, item.getInt(StringDecoder.decode("", "")));
		if (!this.orderIds.contains(item.getInt(StringDecoder.decode("", "")))) {
			this.orderIds.add(0, item.getInt(StringDecoder.decode("", "")));
		}
    }
    
    /**
     * 移除排序的ID
     * @param item
     */
    public void removeOrderId(ParamBundle item) {
    	this.updateItemField(0, item.getInt(StringDecoder.decode("", "")));
    	for (int i = 0; i < this.orderIds.size(); ++i) {
    		if (this.orderIds.get(i).toString().equals("" + item.getInt(StringDecoder.decode("", "")))) {
    			this.orderIds.remove(i);
    			break;
    		}
    	}
    }
    
    /**
     * 获取ID的数量
     * @param itemId
     */
    public int getIdCount(int itemId) {
    	Integer count = 0;
    	if (this.idCounts.containsKey("" + itemId)) {
    		count = this.idCounts.get("" + itemId);
    	}
    	return count;
    }
    
    /**
     * 载入排序ID
     * @param orderIdsJson
     */
    public void loadOrderIds(String orderIdsJson) {
    	try {
    		this.orderIds = new CopyOnWriteArrayList<Integer>();
    		JSONArray ids = new JSONArray(orderIdsJson);
			for (int i = 0, n = ids.length(); i < n; ++i) {
				int id = ids.getInt(i);
				this.orderIds.add(id);
			}
			
			this.refreshIfLoaded();
		} catch (Exception exp) {
		}
    }
    
    /**
     * 清空
     */
    public void clearAll() {
    	AppLog.logInfo(this.tag, StringDecoder.decode("", ""));
    	if (instance != null) {
    		instance = null;
    	}
    	
    	if (this.flags != null) {
        	this.flags.clear();
        	this.flags = null;
        }
    	
    	if (this.currentItem != null) {
        	this.currentItem.clear();
        	this.currentItem = null;
        }
    	
    	if (this.itemsById != null) {
        	this.itemsById.clear();
        	this.itemsById = null;
        }
    	
    	if (this.pendingItems != null) {
        	this.pendingItems.reset();
        	this.pendingItems = null;
        }
    	
    	if (this.allItems != null) {
        	this.allItems.reset();
        	this.allItems = null;
        }
    	
    	if (this.historyItems != null) {
        	this.historyItems.reset();
        	this.historyItems = null;
        }
    	
    	if (this.recentItems != null) {
        	this.recentItems.reset();
        	this.recentItems = null;
        }
    	
    	if (this.visibleIds != null) {
        	this.visibleIds.clear();
        	this.visibleIds = null;
        }
    	
    	if (this.orderIds != null) {
        	this.orderIds.clear();
        	this.orderIds = null;
        }
    	
    	if (this.idCounts != null) {
    		this.idCounts.clear();
    		this.idCounts = null;
    	}
    	
    	if (this.activeIds != null) {
    		this.activeIds.clear();
    		this.activeIds = null;
    	}
        
        if (this.alertIds != null) {
    		this.alertIds.clear();
    		this.alertIds = null;
    	}
        
        if (this.recentIds != null) {
        	this.recentIds.clear();
        }
        
        if (this.groupIds != null) {
        	this.groupIds.clear();
        	this.groupIds = null;
        }
        
        if (this.positionIndex != null) {
    		this.positionIndex.clear();
    		this.positionIndex = null;
    	}
        
        RecentList.getInstance().reset();
    	
    	this.enabled = false;
    }
    
    /**
     * 设置排序ID
     * @param items
     * @param match
     */
    public void setOrderIds(ChunkBatch items, boolean match) {
    	this.orderIds = new CopyOnWriteArrayList<Integer>();
		for (int i = 0; i < items.getItemCount(); ++i) {
			this.orderIds.add(items.getItem(i).getInt(StringDecoder.decode("", "")));
		}
		
		if (match) {
			this.updateFlags();
		}
    }
    
    /**
     * 设置当前条目
     * @param itemJson
     */
    public void setCurrentItem(String itemJson) {
    	try {
    		JSONObject obj = new JSONObject(itemJson);
    		this.currentItem.clear();
    		JsonUtils.addNestedJsonFields(currentItem, obj);
    		
    		if ("".equals(GTConfig.instance().mCurName)) {
                GTConfig.instance().mCurName = this.currentItem.getString(StringDecoder.decode("", ""));	                
    		}
		} catch (Exception exp) {
		}
    }
    
    /**
     * 清空ID列表
     */
    public void clearVisibleIds() {
    	AppLog.logError(this.tag, StringDecoder.decode("", ""));
		if (this.visibleIds != null) {
			this.visibleIds.clear();
		}
    }
    
    /**
     * 默认文字
     */
    public static String defaultText1 = "";
    public static String defaultText2 = "";
    public static String defaultText3 = "";
    public static String defaultText4 = "";
    public static String defaultText5 = "";
    
    /**
     * 加载默认文字
     */
    public void loadDefaultStrings() {
    	defaultText1 = MainApplication.getAppString(R.string.m_default_b);
    	defaultText2 = MainApplication.getAppString(R.string.m_default_e);
    	defaultText3 = MainApplication.getAppString(R.string.m_default_l);
    	defaultText4 = MainApplication.getAppString(R.string.m_default_u);
    	defaultText5 = MainApplication.getAppString(R.string.m_default_o);
    }
    
    /**
     * 获取有效的条目
     * @param orderBy
     */
    public ChunkBatch getEnabledItems(String orderBy) {
    	ChunkBatch items = new ChunkBatch();
    	HashSet<String> set = new HashSet<String>(this.itemsById.keySet());
    	Iterator<String> i = set.iterator();
    	while (i.hasNext()) {
    		String key = i.next();
    		ParamBundle item = this.itemsById.get(key);
    		if (item.getInt(StringDecoder.decode("", "")) == 1) {
    			if (item.getInt(StringDecoder.decode("", "")) != 0) {
    				items.add(item);
    			}
    		}
    	}
    	
    	return this.sortByMode(items, orderBy.equals(StringDecoder.decode("", "")) ? 1 : (orderBy.equals(StringDecoder.decode("", "")) ? 2 : 0));
    }
    
    /**
     * 条目和排序ID都已加载时更新标识
     */
    public void refreshIfLoaded() {
    	if (this.itemsById.size() == 0 || this.orderIds.size() == 0) {
    		return;
    	}
    	
    	this.updateFlags();
    }
    
    public ParamBundle findHistoryItem(int itemId) {
    	for (int i = 0; i < this.historyItems.getItemCount(); ++i) {
    		if (itemId == this.historyItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
    			return this.historyItems.getItem(i);
    		}
    	}
    	return null;
    }

    /**
     * 在最近列表中查条目
     * @param itemId
     */
    public ParamBundle findRecentItem(int itemId) {
    	for (int i = 0; i < this.recentItems.getItemCount(); ++i) {
    		if (itemId == this.recentItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
    			return this.recentItems.getItem(i);
    		}
    	}
    	return null;
    }
    
    /**
     * 按类型过滤条目
     * @param type
     * @param subType
     */
    public ChunkBatch filterItems(int type, int subType) {
    	ChunkBatch items = new ChunkBatch();
    	List<ParamBundle> allItems = this.allItems.getItems();
    	for (int i = 0, n = allItems.size(); i < n; ++i) {
    		ParamBundle item = allItems.get(i);
    		int t = item.getInt(StringDecoder.decode("", ""));
    		int s = item.getInt(StringDecoder.decode("", ""));
    		if (t == type && s == subType) {
                items.add(item);
    		}
    	}
    	return items;
    }
    
    /**
     * 加入组内条目
     * @param type
     * @param items
     */
    public void addGroupItems(String type, ChunkBatch items) {
    	List<Integer> ids = this.groupIds.get("" + type);
    	RemoteConfig config = new RemoteConfig();
        String userToken = config.getToken();
        boolean isLogin = userToken.isEmpty();
        if (ids != null && ids.size() > 0) {
        	for (int i = 0; i < ids.size(); ++i) {
        		int itemId = ids.get(i);
        		String strId = "" + itemId;
        		ParamBundle b = this.itemsById.get(strId);
        		if (b == null) {
        			continue;
        		}
        		if (b.getInt(StringDecoder.decode("", "")) == 0) {
        			continue;
        		}
        		if (type.equals("" + b.getInt(StringDecoder.decode("", ""))) || type.equals(StringDecoder.decode("", ""))) {

                    if (!isLogin) {

                        if (userToken.contains(b.getString(StringDecoder.decode("", "")))) {
                            items.add(b);
                        }

                    } else {
                        items.add(b);
                    }

        		}
        	}
        }
    }
    
    /**
     * 设置开启状态
     * @param state
     */
    public void setEnabled(int state) {
    	if (state == 1) {	//开启
    		this.enabled = true;
    	} else if (state == 0) {
    		this.enabled = false;
    	}
    }
    
    /**
     * 加入组内状态为1的条目
     * @param type
     * @param items
     */
    public void addGroupItemsWithLog(String type, ChunkBatch items) {
    	try {
	    	List<Integer> ids = this.groupIds.get("" + type);
	    	RemoteConfig config = new RemoteConfig();
	        String userToken = config.getToken();
	        boolean isLogin = userToken.isEmpty();
	        if (ids != null && ids.size() > 0) {
	        	for (int i = 0; i < ids.size(); ++i) {
	        		int itemId = ids.get(i);
	        		String strId = "" + itemId;
	        		ParamBundle b = this.itemsById.get(strId);
	        		if (b == null) {
	        			continue;
	        		}
	        		if (b.getInt(StringDecoder.decode("", "")) == 0) {
	        			continue;
	        		}
	        		
	        		if (type.equals("" + b.getInt(StringDecoder.decode("", ""))) || type.equals(StringDecoder.decode("", ""))) {
	        			int status = b.getInt(StringDecoder.decode("", ""));
	        			AppLog.logInfo(this.tag, StringDecoder.decode("", "") + status);
	        			if (status == 1) {

                            if (!isLogin) {

                                if (userToken.contains(b.getString(StringDecoder.decode("", "")))) {
                                    items.add(b);
                                }

                            } else {
                                items.add(b);
                            }

                        }
	        		}
	        	}
	        }
    	} catch (Exception e) {
    	}
    }
    
    /**
     * 用JSON更新对应的待处理条目
     * @param itemJson
     */
	public void updatePendingItem(String itemJson) {
		try {
    		JSONObject obj = new JSONObject(itemJson);
			for (int i = 0; i < this.pendingItems.getItemCount(); ++i) {
				int itemId = obj.optInt(StringDecoder.decode("", ""));
				if (itemId != this.pendingItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
					continue;
				}
				
				this.updateItem(this.pendingItems.getItem(i), obj);
				break;
			}
		} catch (Exception exp) {
		}
	}
	
	/**
	 * 标识表
	 */
	public ConcurrentHashMap<String, Boolean> flags;
	/**
	 * 获取标识
	 * @param key
	 */
	public boolean getFlag(String key) {
		if (this.flags.containsKey(key)) {
			return this.flags.get(key);
		} 
		
		return false;
	}
	
	/**
	 * 设置标识
	 * @param key
	 * @param value
	 */
	public void setFlagValue(String key, boolean value) {
		this.flags.put(key, value);
	}
	
	/**
	 * 用JSON更新对应的条目
	 * @param pentityJson
	 */
	public void updateItemFromJson(String pentityJson) {
		try {
    		JSONObject obj = new JSONObject(pentityJson);
			for (int i = 0; i < this.allItems.getItemCount(); ++i) {
				int itemId = obj.optInt(StringDecoder.decode("", ""));
				if (itemId != this.allItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
					continue;
				}
				
				this.updateItem(this.allItems.getItem(i), obj);
				break;
			}
		} catch (Exception exp) {
		}
	}

    /**
     * 统计指定类型的待处理条目
     * @param type
     */
	public ChunkBatch summarizePendingByType(int type) {
		ChunkBatch items = new ChunkBatch();
		try {
			if (this.allItems == null) {
				return items;
			}
            for (int i = 0; i < this.pendingItems.getItemCount(); ++i) {
                ParamBundle alertItem = this.pendingItems.getItem(i);
                int entityType = alertItem.getInt(StringDecoder.decode("", ""));
                if (entityType == type) {
                    items.add(alertItem);
                }
            }

            double buySum = 0;
            double sellSum = 0;
            for (int i = 0; i < items.getItemCount(); ++i) {
                ParamBundle item = items.getItem(i);
                double openPrice = NumberUtils.parseDouble(item.getString(StringDecoder.decode("", "")));
                int dir = item.getInt(StringDecoder.decode("", ""));
                if (dir == 1) {
                    buySum = buySum + openPrice;
                } else {
                    sellSum = sellSum + openPrice;
                }
                if (i == 0) {
                    items.header.putString(StringDecoder.decode("", ""), item.getString(StringDecoder.decode("", "")));
                }
            }
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(buySum));
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(sellSum));
		} catch (Exception e) {
		}
		return items;
	}
	
	/**
	 * 用JSON数组更新对应的待处理条目
	 * @param pendingIdsJson
	 */
	public void updateItemsFromJson(String pendingIdsJson) {
		try {
    		JSONArray items = new JSONArray(pendingIdsJson);
    		for (int i = 0; i < items.length(); ++i) {
				JSONObject obj = items.getJSONObject(i);
				for (int j = 0; j < this.pendingItems.getItemCount(); ++j) {
					int itemId = obj.optInt(StringDecoder.decode("", ""));
					if (itemId != this.pendingItems.getItem(j).getInt(StringDecoder.decode("", ""))) {
						continue;
					}
					
					this.updateItem(this.pendingItems.getItem(j), obj);
					break;
				}
			}
		} catch (Exception exp) {
		}
	}
	
	/**
     * 根据ID查找待处理条目
     * @param itemId
     */
    public ParamBundle findPendingItem(int itemId) {
    	try {
	    	for (int i = 0; i < this.pendingItems.getItemCount(); ++i) {
	    		if (itemId == this.pendingItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
	    			return this.pendingItems.getItem(i);
	    		}
	    	}
    	} catch (Exception e) {
    	}
    	return null;
    }
    
    /**
     * 重建ID到位置的索引
     */
    public synchronized void rebuildPositionIndex(ChunkBatch items) {
    	positionIndex.clear();
        for (int i = 0; i < items.getItemCount(); ++i) {
        	int itemId = items.getItem(i).getInt(StringDecoder.decode("", ""));
            positionIndex.put(itemId, i); // i is the actual position in the list
        }
    }
    
    /**
     * 统计指定类型的条目
     * @param type
     */
	public ChunkBatch summarizeItemsByType(int type) {
		ChunkBatch items = new ChunkBatch();
		try {
			if (this.allItems == null) {
				return items;
			}
            for (int i = 0; i < this.allItems.getItemCount(); ++i) {
                ParamBundle alertItem = this.allItems.getItem(i);
                int entityType = alertItem.getInt(StringDecoder.decode("", ""));
                if (entityType == type) {
                    items.add(alertItem);
                }
            }

            double buyCount = 0;
            double buySum = 0;
            double buyNumber = 0;
            double sellSum = 0;
            double sellNumber = 0;
            for (int i = 0; i < items.getItemCount(); ++i) {
                ParamBundle alertItem = items.getItem(i);
                double openPrice = NumberUtils.parseDouble(alertItem.getString(StringDecoder.decode("", "")));
                double num = NumberUtils.parseDouble(alertItem.getString(StringDecoder.decode("", "")));
                buyCount += num;

                int direction = alertItem.getInt(StringDecoder.decode("", ""));
                if (direction == 1) {
                    buySum += openPrice;
                    buyNumber = buyNumber + num;
                } else {
                    sellSum += openPrice;
                    sellNumber += num;
                }

                if (i == 0) {
                    items.header.putString(StringDecoder.decode("", ""), alertItem.getString(StringDecoder.decode("", "")));
                }
            }

            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(buyCount));
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(buySum));
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(buyNumber));
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(sellSum));
            items.header.putString(StringDecoder.decode("", ""), NumberUtils.doubleToString(sellNumber));
			return items;
		} catch (Exception e) {
			return items;
		}
	}
	
	/**
	 * 用JSON更新条目字段
	 * @param item
	 * @param obj
	 */
	public final void updateItem(ParamBundle item, JSONObject obj) {
		if (obj.optInt(StringDecoder.decode("", "")) != 0) {
			item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
			item.putInt(StringDecoder.decode("", ""), 0);
		} else {
			item.putInt(StringDecoder.decode("", ""), 1);
		}
		if (obj.optInt(StringDecoder.decode("", "")) != 0) {
			item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
			item.putInt(StringDecoder.decode("", ""), 0);
		} else {
			item.putInt(StringDecoder.decode("", ""), 1);
		}
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putInt(StringDecoder.decode("", ""), obj.optInt(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
		item.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
	}
	
	/**
	 * 根据ID查找位置，没有时返回-1
	 * @param itemId
	 */
    public synchronized int getPosition(int itemId) {
        Integer pos = this.positionIndex.get(itemId);
        if (pos != null) {
            return pos;
        }

        return -1;
    }
    
    /**
     * 用JSON数组更新条目，返回已更新的ID
     * @param type
     * @param itemsJson
     */
    public ArrayList<Integer> updateItemsFromArray(int type, String itemsJson) {
    	HashSet<Integer> set = new HashSet<Integer>();
    	try {
    		JSONArray items = new JSONArray(itemsJson);
    		for (int i = 0; i < items.length(); ++i) {
				JSONObject obj = items.getJSONObject(i);
				for (int j = 0; j < this.allItems.getItemCount(); ++j) {
					int itemId = obj.getInt(StringDecoder.decode("", ""));
					if (itemId != this.allItems.getItem(j).getInt(StringDecoder.decode("", ""))) {
						continue;
					}
					
					set.add(obj.getInt(StringDecoder.decode("", "")));
					this.updateItem(this.allItems.getItem(j), obj);
					break;
				}
			}
    	} catch (Exception e) {
    	}
		return new ArrayList<Integer>(set);
    }
    
    /**
     * 根据ID查找条目
     * @param itemId
     */
    public ParamBundle findItemById(int itemId) {
    	for (int i = 0; i < this.allItems.getItemCount(); ++i) {
    		if (itemId == this.allItems.getItem(i).getInt(StringDecoder.decode("", ""))) {
    			return this.allItems.getItem(i);
    		}
    	}
    	return null;
    }
    
    /**
     * 更新排序标志
     * @param count
     * @param itemId
     */
    public final void updateItemField(int count, int itemId) {
		String strId = "" + itemId;
		if (this.itemsById.containsKey(strId)) {
			this.itemsById.get(strId).putInt(StringDecoder.decode("", ""), count);
		}
	}
    
    /**
     * 获取排序ID列表
     */
    public List<Integer> getOrderIds() {
    	return this.orderIds;
    }
    
    /**
     * 获取条目描述
     * @param item
     */
    public String getItemDescription(ParamBundle item) {
    	if (item == null) {
    		return "";
    	}
    	return item.getString(StringDecoder.decode("", ""));
    }
    
    /**
     * 获取缓存单例
     */
    public static RecordCache getInstance() {
    	if (instance == null) {
			synchronized (RecordCache.class) {
				if (instance == null) {
					RecordCache cache = new RecordCache();
					cache.initFields();
					instance = cache;
				}
			}
		}
    	return instance;
    }
    
    public boolean isEnabled() {
    	return this.enabled;
    }
    
    public boolean isTitleMatched() {
    	return this.currentItem.getString(StringDecoder.decode("", "")).equals(MainApplication.getAppString(R.string.app_tmp_title5));
    }

	/**
	 * The engine's answer 13000 (ObserveDesign): the custom (sorted) list changed, so every item's flag is set anew
	 * from the sort IDs.
	 */
    public void updateCustomPosition(int reqid) {
    	updateFlags();
    }

	/**
	 * 在后台按排序ID更新各条目的标识
	 */
    public void updateFlags() {
    	TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
            	HashMap<String, ParamBundle> map = new HashMap<String, ParamBundle>(itemsById);
            	Iterator<String> it = map.keySet().iterator();
            	while (it.hasNext()) {
            		String key = it.next();
            		ParamBundle item = map.get(key);
            		if (item == null) {
            			continue;
            		}

            		boolean hasBought = false;
            		List<Integer> itemIds = new ArrayList<Integer>(orderIds);
            		for (int i = 0; i < itemIds.size(); ++i) {
            			if (item.getInt(StringDecoder.decode("", "")) == itemIds.get(i)) {
            				hasBought = true;
            				break;
            			}
            		}
            		
            		if (hasBought) {
            			item.putInt(StringDecoder.decode("", ""), 1);
            		} else {
            			item.putInt(StringDecoder.decode("", ""), 0);
            		}
            	}
            }
    	});
	}
}
