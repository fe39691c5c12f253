/*
 * Holds the shared numeric codes, string tags, time spans and file names that other code compares
 * against or loads, all as static fields of one class with no methods. Each field declared final
 * with a constant initializer is a compile-time constant, so Java copies its value into every
 * class that reads it, and changing such a value needs those readers rebuilt. From the page
 * identifiers onward no field is final, so any code can reassign one at runtime and every later
 * read sees the new value. Many numbers repeat across groups (1, 2 and 5 each appear several
 * times), so a code only has meaning alongside the group it came from.
 */
package tissue.project.strategy.married;

/**
 * Contains only static fields. No constructor is written, so Java supplies a public no-argument
 * one, but an instance holds no state of its own and fields are read through the class name.
 */
public class GlobalConstants {

    /**
     * 加载失败//1.超时，2,数据加载不出来，3数据超时
     */
    public static final int HANDLER_TIME_OUT = 1;
    /**
     * 成功回传的数据
     */
    public static final int HANDLER_RESULT_SUC = 2;
    /**
     * 服务器连接失败
     */
    public static final int HANDLER_SERVER_FAIL = 3;
    /**
     * The HANDLER_ codes are 1, 2, 3, 5, 6, 7, 9 and 1010, all different from one another, so one
     * switch can use every one of them as a case label without a clash. The gaps at 4 and 8 are
     * open for a new handler code.
     */
    public static final int HANDLER_SHOW_VIEW = 5;
    /**
     * 刷新价格
     */
    public static final int HANDLER_SCR_UPDATE_INPUTPRICE = 6;
    /**
     * 更新手数文本框
     */
    public static final int HANDLER_SCR_UPDATE_INPUTLOT = 7;
    /**
     * 启动定时任务
     */
    public static final int HANDLER_TIMER_TASK = 9;
    /**
     * 超时
     */
    public static final int HANDLER_ORDER_TIME_OUT = 1010;

    //请求类型
    /**
     * 系统请求
     */
    public static final int REQUEST_SYSTEM_CODE = 100;
    /**
     * 走势图请求
     */
    public static final int REQUEST_CHART_CODE = 101;
    /**
     * 交易界面
     */
    public static final int REQUEST_TRADE_CODE = 102;
    /**
     * 选择产品
     */
    public static final int REQUEST_SELECT_PRODUCT_CODE = 103;

    /**
     * Follows the request codes 100 to 103. Here 104 and 105 stay unused, while 106 and 107 are
     * taken by CHANGE_ACCOUNT_RESULT_CODE and CHANGE_ACCOUNT_REQUST_CODE, so a new request code in
     * this range has to avoid those two.
     */
    public static final int REQUEST_TO_KF5_CODE = 108;
    /**
     * 从行情页面前往登录
     */
    public static final int REQUEST_TO_LOGIN_CHART_CODE = 203;
    /***
     * 从交易页面前往登录
     */
    public static final int REQUEST_TO_LOGIN_TRADE_CODE = 201;
    /**
     * 资讯
     */
    public static final String TAB_NEWS_TAB_TAG = "TAB_NEWS_TAB_TAG";
    /**
     * 自选页面
     */
    public static final String TAB_SELF_QUOTE_TAG = "TAB_SELF_QUOTE_TAG";
    /**
     * 自选页面
     */
    public static final String TAB_SELF2_QUOTE_TAG = "TAB_SELF2_QUOTE_TAG";
    /**
     * 最近
     */
    public static final String TAB_RECOMMEND_QUOTE_TAG = "recommend_tab";
    /**
     * 日历
     */
    public static final String TAB_CALENDAR_TAG = "TAB_CALENDAR_TAG";
    /**
     * 请求用户页面
     */
    public static final int REQUEST_TO_LOGIN_ME_CODE = 202;
    /**
     * 信息界面请求
     */
    public static final int REQUEST_TO_LOGIN_MESSAGE_CODE = 204;
    /**
     * 社区提问箱
     */
    public static final int REQUEST_COMMUNITY_QUESTION_CODE = 312;
    /**
     * 开设真实账户
     */
    public static final int OPEN_REAL_ACCOUNT_SUC = 206;
    /**
     * 设置游客身份成功
     */
    public static final int FINISH_ACCOUNT_INFO = 208;
    /**
     * 修改演示账户进入行情页面
     */
    public static final int FORM_DEMO_TO_POINT = 209;
    /**
     * 修改演示账户到入金界面
     */
    public static final int FORM_DEMO_TO_DEPOSIT = 210;
    /**
     * 修改演示账户到优惠券界面
     */
    public static final int FORM_DEMO_COUPON_DETAILS = 211;
    /**
     * 用户详情界面
     */
    public static final int FORM_DEMO_TO_INFO = 212;
    /**
     * 跳转到用户信息到用户地址界面编码
     */
    public static final int REQUEST_UT_ADDRESS_CODE = 212;
    /**
     * 用户地址信息返回到用户信息界面编码
     */
    public static final int RESULT_UT_ADDRESS_CODE = 213;
    /**
     * 从用户信息跳转到币值转账界面
     */
    public static final int REQUEST_UT_TRANSFER_CODE = 214;
    /**
     * 完成进入走势图
     */
    public static final int FINISH_KYC_TO_KLINE = 215;
    /**
     * 币值转账返回到入金界面
     */
    public static final int RESULT_TRANSFER_BACK_TO_DEPO_CODE = 401;
    //结果类
    /**
     * 返回登录结果页面
     */
    public static final int RESULT_LOGIN_CODE = 200;
    /**
     * 成功信号--行情页面
     */
    public static final int RESULT_HOME_SORT = 205;
    /**
     * 返回行情结果
     */
    public static final int RETURN_QUOTE_RESULT = 207;
    /**
     * 开户成功操作信号
     */
    public static final int RESULT_CODE = 120;
    /**
     * 兑换积分返回数据
     */
    public static final int RESULT_SCORE_EXCHANGE_CODE = 311;
    /**
     * 调转到兑换积分
     */
    public static final int REQUEST_SCORE_EXCHANGE_CODE = 310;
    /**
     * 需要入金
     */
    public static final String DRAW_PAYING = "draw_paying";
    /**
     * 入金确认页面
     */
    public static final String DRAW_PAY_CONFIRM = "draw_pay_confirm";
    /**
     * 取消入金
     */
    public static final String DRAW_PAY_CANCEL = "draw_pay_cancel";
    /**
     * 入金完成
     */
    public static final String DRAW_PAY_FINISH = "draw_pay_finish";


    /**
     * The community tags are Strings and should be matched with equals. == only holds when both
     * sides are the same interned literal, as with these compile-time constants, and fails for an
     * equal string built at runtime or read from input.
     */
    public static final String COMMUNITY_TIME = "real_time";
    /**
     * 问答提箱
     */
    public static final String COMMUNITY_Q_A = "question_answers";
    /**
     * 我的提箱
     */
    public static final String COMMUNITY_MY_Q = "my_question";
    /**
     * 点聊
     */
    public static final String COMMUNITY_CHAT = "real_chat";
    /**
     * 社区提箱返回到详情界面
     */
    public static final int RESULT_COMMUNITY_QUESTION_CODE = 316;
    /**
     * 社区提箱返回到详情界面
     */
    public static final int REQUEST_COMMUNITY_DETAIL_CODE = 313;
    /**
     * 请求登录
     */
    public static final int REQUEST_COMMUNITY_LOGIN_CODE = 317;
    /**
     * 揭晓中的状态
     */
    public static final String ORDER_NOT_PAY = "order_not_pay";
    /**
     * 已经完成的状态
     */
    public static final String ORDER_HAS_PAY = "order_has_pay";
    //--------------------------------Tab标识--------------------------------------

    public static final String TAB_ID_TASK_DAY = "task_day";
    /**
     * The TAB_ID_ values here and below are all distinct, so a lookup keyed by one finds at most
     * one entry. Some differ only by a suffix, such as pending_order and pending_order_fail, so a
     * prefix or startsWith test would match both.
     */
    public static final String TAB_ID_TASK_TIME = "task_time";
    /**
     * 创建挂单tag标签
     */
    public static final String TAB_ID_CREATE_ORDER = "create_order";
    /**
     * 挂单修改tag标签
     */
    public static final String TAB_ID_MODIFY_ORDER = "modify_order";
    /**
     * 挂单平仓tag标签
     */
    public static final String TAB_ID_CLOSE_ORDER = "close_order";
    /**
     * 创建委托单tag标签
     */
    public static final String TAB_ID_PENDING_ORDER = "pending_order";
    /**
     * 委托单失败tag标签
     */
    public static final String TAB_ID_FAILURE_ORDER = "fail_order";
    /**
     * 挂单成功
     */
    public static final String TAB_ID_SUC_ORDER = "suc_order";
    /**
     * 挂单失败
     */
    public static final String TAB_ID_PENDING_ORDER_FAILURE = "pending_order_fail";
    /**
     * 委托单修改
     */
    public static final String TAB_ID_PENDING_MODIFY_ORDER = "pending_modify_order";

    /**
     * 成功失败一键改单
     */
    public static final String TAB_ID_ONKEY_MODIFY_ORDER = "onkey_modify_order";
    /**
     * 跳转到网页
     */
    public static final String TAB_ID_WEBPAGE = "web_page";
    /**
     * 跳转到任务界面
     */
    public static final String TAB_ID_TASK_PAGE = "task_page";
    /**
     * 超时时间
     */
    public static final int TIMER_HOTQUOTE_TASK_TIME = 5 * 60 * 1000;
    /**
     * 超时时间
     */
    public static final int TIMER_DISCONNECT_TASK_TIME = 3 * 60 * 1000;
    /**
     * 超时时间
     */
    public static final int TIMER_ORDER_TASK_TIME = 5000;
    /**
     * 超时时间
     */
    public static final int TIMER_LOADING_TASK_TIME = 10000;
    /**
     * 定时任务间隔时长
     */
    public static final int TIMER_TASK_TIME = 200;
    /**
     * 服务器连接时长
     */
    public static final int SERVER_TIME_OUT = 30000;
//---------------------------------公用枚举值---------------------------------

    /**
     * webView加载时间
     */
    public static final int WEBVIEW_TIME_OUT = 20000;
    /**
     * 委托单超时时间
     */
    public static final int ORDER_TIME_OUT = 60000;
    /**
     * 平仓固定成功
     */
    public static final int ORDER_TYPE_END_CLOSE = 160;
    /**
     * 平仓固定成功--系统平仓
     */
    public static final int SYS_ORDER_TYPE_FORCE_CLOSE_TYPE = 160;

    //-----------------------公用枚举值---------------------
    /**
     * 固定状态1
     */
    public static final int ORDER_TYPE_STATUS1 = 1;
    /**
     * 固定状态2
     */
    public static final int ORDER_TYPE_STATUS2 = 2;
    /**
     * 固定状态3
     */
    public static final int ORDER_TYPE_STATUS3 = 3;
    /**
     * 固定状态4
     */
    public static final int ORDER_TYPE_STATUS4 = 4;
    /**
     * 固定状态5
     */
    public static final int ORDER_TYPE_STATUS5 = 5;
    /**
     * 固定状态6
     */
    public static final int ORDER_TYPE_STATUS6 = 6;
    //订单操作类型
    public static final int ORDER_TYPE_MARKET = 10;
    /**
     * The order operation codes run 10 to 15 with no gaps, then jump to 30, 31 and 64. That leaves
     * 16 to 29 free for a new code that must not collide with this series.
     */
    public static final int ORDER_TYPE_APPLY = 11;
    public static final int ORDER_TYPE_CLOSE = 12;
    /**
     * 13 sits between the close code 12 and the modify code 14. A switch that relies on numeric
     * order, such as a range test from 10 to 15, therefore covers it too.
     */
    public static final int ORDER_TYPE_APPLY_MODIFY = 13;
    public static final int ORDER_TYPE_MODIFY = 14;
    public static final int ORDER_TYPE_ORDER_CANCEL = 15;
    /**
     * 30 and 31 are adjacent, so a range check from 30 to 31 picks out exactly these two codes and
     * none of the 10 to 15 codes.
     */
    public static final int ORDER_TYPE_ONEKEY_CLOSE = 30;
    public static final int ORDER_TYPE_ONEKEY_MODIFY = 31;
    /**
     * 64 is 2*2*2*2*2*2, the same number as ORDER_TYPE_FORCE_CLOSE_TYPE, so a raw 64 equals both
     * constants. In that power-of-two series, ORDER_TYPE_FORCE_CLOSE_TYPE2 is 128 + 4 = 132, the
     * sum of ORDER_TYPE_PART_CLOSE_TYPE (128) and ORDER_TYPE_APPLY_STOP_TYPE (4).
     */
    public static final int ORDER_TYPE_FORCE_CLOSE = 64;
    /**
     * ARRAW_SHOW is 0 and ARRAW_HIDE is 1. A Java int field starts at 0, so a value that was never
     * set reads as ARRAW_SHOW.
     */
    public static final int ARRAW_SHOW = 0;
    public static final int ARRAW_HIDE = 1;

    /**
     * MARK_NEWS_TYPE (1) and MARK_BULLENTIN_TYPE (2) form their own pair. It is separate from the
     * BULLENTIN_TYPE_ codes that follow, which start at 0.
     */
    public static final int MARK_NEWS_TYPE = 1;
    /**
     * 公告状态
     */
    public static final int MARK_BULLENTIN_TYPE = 2;
    //公告类型
    public static final int BULLENTIN_TYPE_KF5 = 0;
    /**
     * BULLENTIN_TYPE_KF5 is 0 and this one is 1. As with any zero code, an int field that was
     * never assigned already equals BULLENTIN_TYPE_KF5.
     */
    public static final int BULLENTIN_TYPE_IMPORTANT = 1;
    /**
     * 挂单申请
     */
    public static final int ORDER_TYPE_APPLY_TYPE = 2;
    /**
     * 挂单亭件
     */
    public static final int ORDER_TYPE_APPLY_STOP_TYPE = 2 * 2;
    /**
     * 平仓类型
     */
    public static final int ORDER_TYPE_CLOSE_TYPE = 2 * 2 * 2;
    /**
     * 强行平仓
     */
    public static final int ORDER_TYPE_FORCE_CLOSE_TYPE = 2 * 2 * 2 * 2 * 2 * 2;
    /**
     * 强行平仓类型
     */
    public static final int ORDER_TYPE_FORCE_CLOSE_TYPE2 = 2 * 2 * 2 * 2 * 2 * 2 * 2 + 4;
    /**
     * 部分平仓
     */
    public static final int ORDER_TYPE_PART_CLOSE_TYPE = 2 * 2 * 2 * 2 * 2 * 2 * 2;
    /**
     * 限价持仓
     */
    public static final int ORDER_TYPE_LIMIT_TYPE = 2 * 2 * 2 * 2 * 2;
    /**
     * 限价单
     */
    public static final int ORDER_LIMIT_PRICE = 1;
    /**
     * 止损单
     */
    public static final int ORDER_STOP_PRICE = 2;
    /**
     * 价格的样式1
     */
    public static final int PRICE_TYPE_PRICE_TYPE = 1;
    //交易类型
    /**
     * 交易购买
     */
    public static final int TRADE_TYPE_BUY = 1;
    //交易入口
    public static final int TRADE_TYPE_FORM_QUOTE = 0;
    /**
     * Together with TRADE_TYPE_FORM_QUOTE (0), the entry codes are 0, 1, 2, 4, 5 and 6, with 3
     * unused. Since int fields default to 0, an entry value that was never assigned reads as
     * TRADE_TYPE_FORM_QUOTE.
     */
    public static final int TRADE_TYPE_FORM_CHART = 1;
    public static final int TRADE_TYPE_FORM_TRADE = 2;
    /**
     * Jumps from 2 to 4, so 3 lies inside the series without belonging to any entry constant. A
     * switch over these codes sends 3 to its default branch.
     */
    public static final int TRADE_TYPE_FORM_HOME = 4;
    public static final int TRADE_TYPE_FORM_NEW_ORDER = 5;
    /**
     * 6 is the highest entry code. A new entry can take 3, or 7 and above, without matching an
     * existing one.
     */
    public static final int TRADE_TYPE_FORM_TRADE_PRODUCT = 6;
    //交易状态
    public static final int TRADE_STATUS_DISABLE = 0;
    /**
     * Also 0, the value of TRADE_STATUS_DISABLE, so a status of 0 equals both constants. A switch
     * can list only one of the two as a case label, because Java rejects duplicate case values at
     * compile time.
     */
    public static final int TRADE_STATU_ENABLE = 0;
    /**
     * From here the status codes climb by one, 1 through 5. Together with the two zero-valued
     * constants they cover 0 to 5 with no gaps.
     */
    public static final int TRADE_STATU_ABLE = 1;
    public static final int TRADE_STATU_NOT_TIME = 2;
    public static final int TRADE_STATU_REF = 3;
    public static final int TRADE_STATU_OVERDUR = 4;
    /**
     * 5 is the top of the status series, so any status above 5 matches no TRADE_STATU_ constant.
     */
    public static final int TRADE_STATU_CLOSE = 5;
    /**
     * 价格保持不变
     */
    public static final int PRICE_NO_POSITION = 2;
    /**
     * 行情服务器
     */
    public static final int SERVER_TYPE_QUOTE = 0;
    /**
     * 交易服务器
     */
    public static final int SERVER_TYPE_TRADE = 1;
    /**
     * Quote is 0, trade is 1 and this one is 2. OR-ing SERVER_TYPE_QUOTE with SERVER_TYPE_TRADE
     * gives 1, not 2, so these are three separate codes and not bit flags.
     */
    public static final int SERVER_TYPE_BOTH = 2;
    /**
     * 单页面请求数量
     */
    public static final int ONE_PAGE_DATA_SIZE_15 = 15;
    /**
     * 单页面请求数量
     */
    public static final int ONE_PAGE_DATA_SIZE = 10;
    //----------------------登录类型
    /**
     * 网络状态--无网
     */
    public static final int NET_WORK_NO_TYPE = 0;
    /**
     * 网络状态--流量
     */
    public static final int NET_WORK_MOBILE_TYPE = 1;
    /**
     * 网络状态--WIFI
     */
    public static final int NET_WORK_WIFI_TYPE = 2;
    /**
     * 登录未知
     */
    public static final int LOGIN_NONE = 1;
    /**
     * 登录中
     */
    public static final int LOGIN_DOING = 2;
    /**
     * 登录失败
     */
    public static final int LOGIN_FAILED = 3;
    /**
     * 登录超时
     */
    public static final int LOGIN_TIMEOUT = 4;
    /**
     * 取消登录
     */
    public static final int LOGIN_CANCEL = 5;
    /**
     * 强制登录
     */
    public static final int LOGIN_FORCE = 6;
    /**
     * 登录成功
     */
    public static final int LOGIN_OK = 0;

    /**
     * 演示账户
     */
    public static final int ACCOUNT_TRADE_TYPE = 0;
    /**
     * 真实账户
     */
    public static final int ACCOUNT_MOBILE_TYPE = 2;

    /**
     * 价格下跌
     */
    public static final int PRICE_DECREASE = -1;
    /**
     * 价格上涨
     */
    public static final int PRICE_INCREASE = 1;
    /**
     * 价格不动
     */
    public static final int PRICE_UNCHANGE = 0;

    /**
     * 价格类型
     */
    public static final int PRICE_TYPE_POINT_TYPE = 0;
    //-----------------------排序功能
    public static final int SORT_NORMAL_TYPE = 0;
    /**
     * SORT_NORMAL_TYPE is 0, and this code and the next two continue as 1, 2 and 3 with no gaps.
     * SORT_SPEED_TYPE + 1, which is 4, equals the number of sort modes.
     */
    public static final int SORT_UP_TYPE = 1;
    public static final int SORT_DOWN_TYPE = 2;
    /**
     * The last sort code, 3. A new mode placed after it would be 4 and keep the series gap-free.
     */
    public static final int SORT_SPEED_TYPE = 3;

    /**
     * 条件单
     */
    public static final int ORDER_TYPE_MARKET_TYPE = 1;
    /**
     * 委托单
     */
    public static final int ORDER_TYPE_STOP_TYPE = 2 * 2 * 2 * 2;

    /**
     * 有效期--当日
     */
    public static final int VALID_TYPE_DAY = 1;
    /**
     * 有效期--当周
     */
    public static final int VALID_TYPE_WEEK = 2;

    /**
     * 请求权限
     */
    public static final int REQUEST_PERMISSION_ACCESS_STORAGE = 1;
    /**
     * 获取电话权限
     */
    public static final int REQUEST_PERMISSION_ACCESS_PHONE = 2;
    /**
     * 获取摄像头权限
     */
    public static final int REQUEST_PERMISSION_ACCESS_CAMERA = 5;
    /**
     * 获取相册权限
     */
    public static final int REQUEST_PERMISSION_ACCESS_PHOTO = 6;
    /**
     * 打开日历权限
     */
    public static final int REQUEST_PERMISSION_READ_CALENDAR = 7;
    /**
     * The permission codes use 1, 2, 5, 6 and 7, and the two image codes use 3 and 4. Together
     * they fill 1 to 7 with no value used twice, so a new code in this set should start at 8.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 3;
    /**
     * 获取本地摄像头
     */
    public static final int REQUEST_CODE_IMAGE_CAPTURE = 4;
    /**
     * The request code (107) and the result code (106) differ. Neither equals the request codes
     * 100 to 103 or 108.
     */
    public static final int CHANGE_ACCOUNT_REQUST_CODE = 107;
    /**
     * One below its request partner at 107. Swapping the two in a comparison would match the wrong
     * direction, since the values are distinct.
     */
    public static final int CHANGE_ACCOUNT_RESULT_CODE = 106;
//------------------------------------------------------------------------------------
    /**
     * 交易平仓
     */
    public static final int TRADE_TYPE_SALE = 2;
    /**
     * 通知公告
     */
    public static final int TYPE_FORM_BULLETIN = 14;
    /**
     * 内部公告
     */
    public static final int WARN_INFO = 11;
    /**
     * 内部消息
     */
    public static final int TYPE_FORM_NOTIFY = 15;
//------------------------------------------------------------------------------------

    /**
     * 从语言界面返回首页
     */
    public static final int FROM_LANGUAGE_ACTIVITY = 16;
    /**
     * 从登录界面返回首页
     */
    public static final int FROM_LOGIN_ACTIVITY = 17;
    /**
     * 从用户界面返回首页
     */
    public static final int FROM_USERHELP_ACTIVITY = 19;
    /**
     * 从聊天界面返回
     */
    public static final int FROM_CHAT_ACTIVITY = 20;
    /**
     * 添加项目
     */
    public static final int WRAN_TYPE_ADD = 41;
    /**
     * 更改项目
     */
    public static final int WRAN_TYPE_UPDATE = 42;
    /**
     * 删除项目
     */
    public static final int WRAN_TYPE_DELETE = 40;

    /**
     * 活动风险数目
     */
    public static final int ACTIVITY_RISK = 18;
    /**
     * 跳转到系统日历界面
     */
    public static final int EVENT_INSERT_INTO_CALENDAR = 402;
    //星期
    public static final String WEEK_1 = "Monday";
    /**
     * WEEK_1 is Monday and WEEK_7 is Sunday, the ISO-8601 weekday order, so each digit suffix
     * equals that day's ISO number.
     */
    public static final String WEEK_2 = "Tuesday";
    public static final String WEEK_3 = "Wednesday";
    public static final String WEEK_4 = "Thursday";
    public static final String WEEK_5 = "Friday";
    public static final String WEEK_6 = "Saturday";
    /**
     * Sunday is 7 in this series, not 0 or 1. An index counted from Sunday has to be shifted
     * before it matches a WEEK_ name.
     */
    public static final String WEEK_7 = "Sunday";
    /**
     * 行情页面
     */
    public static String KLINE_PORT_PAGE = "2";

    /**
     * 战况界面
     */
    public static String TIME_PORT_PAGE = "1";
    /**
     * 详情界面
     */
    public static String DETAIL_PORT_PAGE = "3";
    /**
     * The page identifiers are Strings holding the digits "1" to "5", not ints, so they compare
     * with equals. A number has to go through String.valueOf or Integer.parseInt first. As
     * non-final statics they can also be reassigned at runtime.
     */
    public static String TIME_LAND_PAGE = "4";
    /**
     * 走势图界面
     */
    public static String KLINE_LAND_PAGE = "5";

    /**
     * Non-final file names: a reader gets whatever string is stored at the moment it reads. A
     * reassignment anywhere changes the name every later reader uses.
     */
    public static String ASSETS_FUNC_BANK = "inspan.json";
    /**
     * ASSETS_CONFIGS_UAT and ASSETS_CONFIGS_PRD sit side by side as a pair, each naming a separate
     * .json file.
     */
    public static String ASSETS_CONFIGS_UAT = "maniac.json";
    public static String ASSETS_CONFIGS_PRD = "vulcanic.json";
    /**
     * 错误信息
     */
    public static String ASSETS_ERROR_TXT = "ichthyolitic.json";
//======商品数据库==============================================================

    /**
     * 本地数据库
     */
    public static String ASSETS_DB = "insipidity.db";
    /**
     * 游客数据库
     */
    public static String ASSETS_TOURIST_DB = "klineFormGuest.db";
    /**
     * Like the configs above, the address and time names come in UAT and PRD pairs. Nothing in
     * this class ties the two members of a pair together except their field names.
     */
    public static String ASSETS_ADDRESS_UAT = "schoolteacher.json";
    public static String ASSETS_ADDRESS_PRD = "housebroke.json";
    /**
     * The time names follow the same UAT then PRD order as the address names just above. Four
     * separate .json files are named across these two pairs.
     */
    public static String ASSETS_TIME_UAT = "dichasium.json";
    public static String ASSETS_TIME_PRD = "footwarmer.json";
    /**
     * 登录统计
     */
    public static String ANALYTICS_LOGIN_PAGE = "OtherPage";
    /**
     * 登录业务
     */
    public static boolean ANALYTICS_LOGIN_NEED_TRACK = true;
    /**
     * ORDER_TITLE_POINT (1) and ORDER_TITLE_PRICE (2) are not final, so neither can serve as a
     * switch case label, because Java requires constant expressions there. They need if
     * comparisons instead.
     */
    public static int ORDER_TITLE_POINT = 1;
    /**
     * 大众价格类型
     */
    public static int ORDER_TITLE_PRICE = 2;
    /**
     * 首页设置的风险加载的
     */
    public static String bg_risk_one = "blotchy.png";
    /**
     * 首页设置的风险加载的
     */
    public static String bg_risk_two = "koei.png";
    /**
     * 首页设置的风险加载的
     */
    public static String bg_risk_three = "pentateuch.png";
    /**
     * The k_data_ values are opaque hyphenated strings, and all ten are different. Only their
     * exact text matters to code that compares against them.
     */
    public static String k_data_model = "minor-occupation-interest-shadow-ReinforceMuch";
    public static String k_data_time_model = "submit-reaction-suicide-low-ImpressCabinet";
    public static String k_data_linedata_model = "connection-bird-democrat-instructor-HalfDemonstration";
    public static String k_data_listener = "topoi-rejuvenescence-daughterly-fishable-ObserveDesign";
    /**
     * Several k_data_ values share a leading word, such as minor- or reinforce-. A prefix test
     * therefore cannot tell them apart, and only a full equals match identifies one.
     */
    public static String k_data_indic_model = "reinforce-minority-requirement-muslim-StreamScientist";
    public static String k_data_line_model = "minor-basically-estate-QualifySpeed";
    public static String k_data_notify_model = "minor-wooden-vehicle-bear-SlaveHour";
    /**
     * None of the k_data_ fields is final. Assigning a new string changes what every later read
     * returns, but not a copy some reader already took.
     */
    public static String k_data_request = "strategic-extra-blanket-challenge-PackFollow";
    public static String k_data_formular_content = "order-director-under-boot-WholeBut";
    public static String k_data_formular_param = "reinforce-minority-chest-half-PainterElsewhere";
//--------------图片框架-----------

    public static String a_tabbar_trade = "threshold.png";
    /**
     * Each a_tabbar_ name has a partner ending in _p, giving six pairs: trade, market, message,
     * home, community and me. The pairing exists only through the field names.
     */
    public static String a_tabbar_trade_p = "bloke.png";
    public static String a_tabbar_market = "sclc.png";
    public static String a_tabbar_market_p = "sericin.png";
    public static String a_tabbar_message = "apteral.png";
    public static String a_tabbar_message_p = "cranic.png";
    public static String a_tabbar_home = "allegiance.png";
    public static String a_tabbar_home_p = "gastroenterology.png";
    public static String a_tabbar_community = "hypocenter.png";
    public static String a_tabbar_community_p = "marl.png";
    public static String a_tabbar_me = "cohesion.png";
    /**
     * Closes the six a_tabbar_ pairs. The a_tabbar_ group has twelve fields in all, two for each
     * of the six names.
     */
    public static String a_tabbar_me_p = "key.png";

    /**
     * The theme_tabbar_ block mirrors the a_tabbar_ block field for field, with the same six names
     * each paired with a _p partner. Every file name here differs from its a_tabbar_ counterpart.
     */
    public static String theme_tabbar_trade = "benzylidene.png";
    public static String theme_tabbar_trade_p = "doubting.png";
    public static String theme_tabbar_market = "appropriable.png";
    public static String theme_tabbar_market_p = "recognizor.png";
    public static String theme_tabbar_message = "checkwriter.png";
    public static String theme_tabbar_message_p = "levitative.png";
    public static String theme_tabbar_home = "quake.png";
    public static String theme_tabbar_home_p = "tacheometry.png";
    public static String theme_tabbar_community = "lapstone.png";
    public static String theme_tabbar_community_p = "circuitous.png";
    public static String theme_tabbar_me = "noninterference.png";
    /**
     * Last of the twelve theme_tabbar_ fields, matching a_tabbar_me_p in position.
     */
    public static String theme_tabbar_me_p = "ventail.png";

    /**
     * A single theme_home_ image, outside the tab-bar pairs. Its name shares the theme_home_
     * prefix with the three fields below and the theme_home_more_ group further down.
     */
    public static String theme_home_tick = "might.png";

    /**
     * theme_home_flash, theme_home_integral and theme_home_cal each name one .png, with no partner
     * variants.
     */
    public static String theme_home_flash = "tidal.png";
    public static String theme_home_integral = "hobodom.png";
    public static String theme_home_cal = "caudillismo.png";

    /**
     * The level names here and below, theme_level_std, demo, mini, level1, vip, vip2 and custom,
     * are seven separate .png names, all reassignable.
     */
    public static String theme_level_std = "jeu.png";
    public static String theme_level_demo = "eton.png";
    public static String theme_level_mini = "scream.png";
    public static String theme_level1 = "traveller.png";
    //===================================ICON======================
    public static String theme_level_vip = "neuston.png";
    /**
     * Continues the level images with vip2 after vip. No numeric order links vip2 to theme_level1.
     */
    public static String theme_level_vip2 = "molybdenum.png";
    public static String theme_level_custom = "bennington.png";
    /**
     * The two float images ic_home_activity_float and ic_home_activity_float2 sit apart from
     * ic_home_float, which names a third file.
     */
    public static String ic_home_activity_float = "stored.png";
    public static String ic_home_float = "meningitic.png";
    public static String ic_home_activity_float2 = "reshape.png";
    /**
     * ads2_coupon_bg and ads2_coupon_bg2 form a numbered pair of background file names.
     */
    public static String ads2_coupon_bg = "blastomycosis.png";
    public static String ads2_coupon_bg2 = "stippling.png";

    /**
     * theme_home_more_kyc shares its prefix with the larger theme_home_more_ group further down,
     * though it is declared here beside the KYC level images.
     */
    public static String theme_home_more_kyc = "socialism.png";
    /**
     * The KYC level images run 1 to 4 in field order, one .png each.
     */
    public static String theme_kyc_level1 = "neighboring.png";
    public static String theme_kyc_level2 = "neckrein.png";
    public static String theme_kyc_level3 = "hilarious.png";
    /**
     * theme_kyc_level4 is the highest KYC level name declared.
     */
    public static String theme_kyc_level4 = "arsenical.png";
    //钱包标识
    /**
     * 钱包标识
     */
    public static String icon_pay_wy = "dispensation.png";
    /**
     * 钱包标识
     */
    public static String icon_pay_zfb = "mithridatic.png";
    /**
     * 钱包标识
     */
    public static String icon_pay_ut = "retributivism.png";

    /**
     * The quote logo, deposit tag and transfer icon are standalone names with no paired variant.
     */
    public static String lg_quote_float_logo = "barytes.png";
    public static String icon_deposit_tag = "incompetent.png";
    public static String icon_transfer_icon = "stepstone.png";
    /**
     * 退款标签
     */
    public static String ic_deposit_retrun = "busker.png";


    /**
     * icon_anim_kchart and icon_anim_vice have night counterparts, icon_anim_kchart_night and
     * icon_anim_vice_night, declared near the end of the class.
     */
    public static String icon_anim_kchart = "alkoran.png";
    public static String icon_anim_vice = "tartan.png";

    /**
     * The country flags are split into two groups. The second starts with flag_south_korea under
     * the supported-currency heading near the end.
     */
    public static String flag_japan = "beeswax.png";
    public static String flag_singapor = "chincapin.png";
    public static String flag_australia = "wobble.png";
    public static String flag_canada = "tetramer.png";
    public static String flag_switzerland = "cardigan.png";
    public static String flag_greatbritain = "northlander.png";
    public static String flag_aodili = "juncaceous.png";
    public static String flag_italy = "reconnaissance.png";
    /**
     * Each flag field names a distinct .png, so two flags never resolve to the same file.
     */
    public static String flag_usa = "wtc.png";
    public static String flag_france = "argala.png";
    public static String flag_portugal = "dcmg.png";
    /**
     * 下降
     */
    public static String arrow_red_down = "mantua.png";
    /**
     * 上升
     */
    public static String arrow_red_up = "victoriously.png";
    /**
     * 下降
     */
    public static String arrow_green_down = "deogratias.png";
    /**
     * 上升
     */
    public static String arrow_green_up = "spaceflight.png";
    /**
     * 初始隐藏
     */
    public static String arrow_up_empty = "dipropellant.png";
    /**
     * 下降
     */
    public static String arrow_white_down = "patrol.png";
    /**
     * 上升
     */
    public static String arrow_white_up = "sweetbriar.png";
    /**
     * 基本布局左部删除
     */
    public static String a_quote_popdel = "letdown.png";
    /**
     * 基本布局基本属性
     */
    public static String a_quote_popproperty = "fezzan.png";
    /**
     * 基本布局基本交易买
     */
    public static String a_quote_popbuy = "xenial.png";
    /**
     * 基本布局基本交易卖
     */
    public static String a_quote_popsell = "fetishist.png";
    /**
     * 基本布局基本自选
     */
    public static String a_quote_popadd = "gmt.png";

    /**
     * 经济日历
     */
    public static String a_calendar_alert_enable = "xns.png";
    /**
     * 经济日历
     */
    public static String a_calendar_alert_disable = "overhappy.png";
    /**
     * 经济日历
     */
    public static String a_icon_chart_cal_night = "autotoxin.png";
    /**
     * 经济日历
     */
    public static String a_icon_chart_cal = "runnerless.png";
    /**
     * 图表类型菜单图标
     */
    public static String a_icon_chart_type = "nutarian.png";
    /**
     * 系統入金
     */
    public static String a_icon_system_deposit = "ecdyses.png";

    /**
     * K线
     */
    public static String a_icon_kline = "rest.png";

    /**
     * a_profit_calendar_next and a_profit_calendar_previous form a forward and back pair.
     */
    public static String a_profit_calendar_next = "dazibao.png";

    public static String a_profit_calendar_previous = "telfer.png";
    /**
     * a_icon_statu1 to a_icon_statu4 are four numbered status images. Their numbers do not follow
     * TRADE_STATU_ or ORDER_TYPE_STATUS values, so matching a status code to one of them needs
     * explicit mapping.
     */
    public static String a_icon_statu1 = "cupped.png";
    public static String a_icon_statu2 = "jester.png";
    public static String a_icon_statu3 = "wushu.png";
    public static String a_icon_statu4 = "declaredly.png";
    /**
     * 模拟账户删除按钮
     */
    public static String a_icon_depo_del = "foraminifer.png";
    /**
     * A single coupon icon name, unpaired.
     */
    public static String position_coupon_view_icon = "companionate.png";

    /**
     * depo_draw_type1 and depo_draw_type2 are numbered by type, followed by an unnumbered
     * depo_image_money.
     */
    public static String depo_draw_type1 = "fertilise.png";
    public static String depo_draw_type2 = "malthusian.png";
    public static String depo_image_money = "umptieth.png";
    /**
     * profit图表
     */
    public static String a_chart_position_buy1 = "utopia.png";
    /**
     * profit图表
     */
    public static String a_chart_position_sell1 = "etherize.png";
    /**
     * profit图表
     */
    public static String a_chart_position_buy2 = "morally.png";
    /**
     * profit图表
     */
    public static String a_chart_position_sell2 = "samyama.png";
    /**
     * profit图表
     */
    public static String a_chart_position_loss = "discolor.png";
    /**
     * 空
     */
    public static String dk_empty4_position = "tuan.png";
    /**
     * 蓝色安全
     */
    public static String dk_empty3_position = "fentanyl.png";
    /**
     * 灰色虚线
     */
    public static String dk_empty2_position = "chained.png";
    /**
     * 上传
     */
    public static String dep_kyc_upload1 = "sloping.png";
    /**
     * 上传
     */
    public static String dep_kyc_upload2 = "neurosis.png";
    /**
     * 上传
     */
    public static String dep_kyc_upload3 = "spiritualism.png";
    /**
     * 上传
     */
    public static String dep_kyc_upload4 = "hinduism.png";

    /**
     * Only a chat_detail_icon1 field is declared in this series.
     */
    public static String chat_detail_icon1 = "exchangee.png";
    /**
     * 模拟账户的默认背景
     */
    public static String oiu_more_bg_demo = "sacahuiste.png";
    /**
     * 真实账户的默认背景
     */
    public static String oiu_more_bg_real = "diligence.png";
    /**
     * 指向的图标
     */
    public static String oiu_red1 = "lieve.png";
    //--------------平方银行标识------------------------

    public static String iu_activity_cash = "eatery.png";
    /**
     * 中国工商银行
     */
    public static String b_gongshang_bank = "spindrift.png";
    /**
     * 中国建设银行
     */
    public static String b_zhongguojianshe_bank = "eternity.png";
    /**
     * 中国农业银行
     */
    public static String b_zhongguonongye_bank = "filterability.png";
    /**
     * 中国银行
     */
    public static String b_zhongguo_bank = "nonpeak.png";
    /**
     * 交通银行
     */
    public static String b_jiaotong_bank = "chausses.png";
    /**
     * The bank logo names without a comment follow the same b_<name>_bank pattern as the commented
     * ones, one .png each.
     */
    public static String b_shanghainongshang_bank = "resent.png";
    public static String b_beijingnongshang_bank = "thrombokinase.png";
    /**
     * 邮政储蓄
     */
    public static String b_zhongguoyouzhengchuxu_bank = "concerto.png";
    /**
     * 浦发银行
     */
    public static String b_pufa_bank = "diverticulum.png";
    /**
     * 光大银行
     */
    public static String b_zhongguoguangda_bank = "disafforest.png";
    /**
     * 中信银行
     */
    public static String b_zhongxin_bank = "retrogress.png";
    /**
     * 招商银行
     */
    public static String b_zhaoshang_bank = "ratifier.png";
    /**
     * 广州银行
     */
    public static String b_guangzhou_bank = "vlcc.png";
    /**
     * 中国民生银行
     */
    public static String b_zhongguominshang_bank = "unexcited.png";
    /**
     * 平安银行
     */
    public static String b_pingan_bank = "pliotron.png";
    /**
     * 华夏银行
     */
    public static String b_huaxia_bank = "vitreous.png";
    /**
     * 兴业银行
     */
    public static String b_xingye_bank = "recklessness.png";
    /**
     * 上海银行
     */
    public static String b_shanghai_bank = "trunks.png";
    /**
     * 渤海银行
     */
    public static String b_bohai_bank = "monotheistic.png";
    /**
     * 广东发展银行
     */
    public static String b_guangdongfazhan_bank = "doest.png";
    /**
     * 北京银行
     */
    public static String b_beijing_bank = "lupercal.png";
    /**
     * 浙商银行
     */
    public static String b_zheshang_bank = "nevoid.png";
    /**
     * 东亚银行
     */
    public static String b_dongya_bank = "deceleron.png";
    /**
     * 南京银行
     */
    public static String b_nanjing_bank = "pescadores.png";
    /**
     * 宁波银行
     */
    public static String b_ningbo_bank = "nerchinsk.png";
    /**
     * Like the other bank entries, b_weishang_bank and b_hangzhou_bank are reassignable names.
     */
    public static String b_weishang_bank = "audit.png";
    public static String b_hangzhou_bank = "mesocyclone.png";

    /**
     * The theme_home_more_ images here, plus theme_home_more_kyc declared earlier, each name a
     * separate .png. The group is split into two blocks only by a blank line.
     */
    public static String theme_home_more_warn = "graduand.png";
    public static String theme_home_more_demo = "differentiator.png";
    public static String theme_home_more_real = "ethnobiology.png";
    public static String theme_home_more_property = "filling.png";
    public static String theme_home_more_position = "tetartohedral.png";
    public static String theme_home_more_pending = "equatorial.png";
    public static String theme_home_more_profit = "roentgenopaque.png";
    public static String theme_home_more_deal = "trichroism.png";

    /**
     * The second theme_home_more_ block continues the same prefix. Fourteen fields run from
     * theme_home_more_more to theme_home_more_draw.
     */
    public static String theme_home_more_more = "winefat.png";
    public static String theme_home_more_deposit = "hippiedom.png";
    public static String theme_home_more_history_profit = "placid.png";
    public static String theme_home_more_history_pending = "neurofibril.png";
    public static String theme_home_more_account_update = "nebulizer.png";
    public static String theme_home_more_help = "wood.png";
    public static String theme_home_more_about_us = "hemophilioid.png";
    public static String theme_home_more_risk = "tram.png";
    public static String theme_home_more_history = "subjectless.png";
    public static String theme_home_more_forward = "countryman.png";
    public static String theme_home_more_calculator = "tiredness.png";
    public static String theme_home_more_ut = "sheila.png";
    public static String theme_home_more_asset = "japanophobia.png";
    /**
     * theme_home_more_draw ends the group. A new theme_home_more_ field can go here or in the
     * earlier block, since order has no effect.
     */
    public static String theme_home_more_draw = "awning.png";

    //关于我们
    public static String theme_about_bottom = "cart.png";
    /**
     * The about-page description icons are numbered 1 to 8 without gaps. A reader can pick one by
     * building the index 1 to 8.
     */
    public static String theme_about_des_icon1 = "wildly.png";
    public static String theme_about_des_icon2 = "lacunary.png";
    public static String theme_about_des_icon3 = "seizin.png";
    public static String theme_about_des_icon4 = "triangle.png";
    public static String theme_about_des_icon5 = "retgersite.png";
    public static String theme_about_des_icon6 = "invaginate.png";
    public static String theme_about_des_icon7 = "lemme.png";
    /**
     * theme_about_des_icon8 is the highest about-page index.
     */
    public static String theme_about_des_icon8 = "perpetuate.png";


    /**
     * rt_activity_level_1 to rt_activity_level_5 cover five levels in order.
     */
    public static String rt_activity_level_1 = "carbecue.png";
    public static String rt_activity_level_2 = "neptunist.png";
    public static String rt_activity_level_3 = "tectonic.png";
    public static String rt_activity_level_4 = "bubbly.png";
    public static String rt_activity_level_5 = "einar.png";

    /**
     * The klo_activity_level_update numbers start at 2 and run to 5, four fields in all. Level 1
     * has no update image in this series.
     */
    public static String klo_activity_level_update2 = "rockoon.png";
    public static String klo_activity_level_update3 = "primate.png";
    public static String klo_activity_level_update4 = "dramatize.png";
    public static String klo_activity_level_update5 = "vocality.png";
    /**
     * klo_activity_luck_draw and klo_activity_point_dialog share the klo_ prefix but carry no
     * number.
     */
    public static String klo_activity_luck_draw = "globulin.png";
    public static String klo_activity_point_dialog = "endow.png";
    /**
     * Task item numbers are spread over several prefixes: 1 to 10 under fdj_, 11 to 27 and 50 to
     * 52 under gtg_, 53 to 60 under ouj_, and 61, 62 and 72 under edf_. Code that picks a field by
     * item number also has to use the right prefix.
     */
    public static String fdj_activity_task_item1 = "squeaky.png";
    public static String fdj_activity_task_item2 = "areology.png";
    public static String fdj_activity_task_item3 = "inaudibility.png";
    public static String fdj_activity_task_item4 = "dimply.png";
    public static String fdj_activity_task_item5 = "downtrod.png";
    public static String fdj_activity_task_item6 = "impressure.png";
    public static String fdj_activity_task_item7 = "bilge.png";
    public static String fdj_activity_task_item8 = "bicentennial.png";
    public static String fdj_activity_task_item9 = "sophoclean.png";
    public static String fdj_activity_task_item10 = "landsat.png";
    /**
     * gtg_ begins at item 11, the next number after fdj_ item 10.
     */
    public static String gtg_activity_task_item11 = "impediment.png";
    public static String gtg_activity_task_item12 = "oblanceolate.png";
    public static String gtg_activity_task_item13 = "marmoset.png";
    public static String gtg_activity_task_item14 = "execration.png";
    public static String gtg_activity_task_item15 = "magnisonant.png";
    public static String gtg_activity_task_item16 = "xanthomelanous.png";
    public static String gtg_activity_task_item17 = "dualism.png";
    public static String gtg_activity_task_item18 = "crowfoot.png";
    public static String gtg_activity_task_item19 = "tubful.png";
    public static String gtg_activity_task_item20 = "supposal.png";
    public static String gtg_activity_task_item21 = "strigous.png";
    public static String gtg_activity_task_item22 = "functionality.png";
    public static String gtg_activity_task_item23 = "lachesis.png";
    public static String gtg_activity_task_item24 = "unaspiring.png";
    public static String gtg_activity_task_item25 = "brougham.png";
    public static String gtg_activity_task_item26 = "provincialism.png";
    public static String gtg_activity_task_item27 = "nephrosis.png";
    /**
     * After 27 the gtg_ numbers jump to 50, so items 28 to 49 have no field.
     */
    public static String gtg_activity_task_item50 = "matron.png";
    public static String gtg_activity_task_item51 = "stitches.png";
    public static String gtg_activity_task_item52 = "bondholder.png";
    /**
     * ouj_ continues from 53, the next number after gtg_ item 52.
     */
    public static String ouj_activity_task_item53 = "moderato.png";
    public static String ouj_activity_task_item54 = "honesty.png";
    public static String ouj_activity_task_item55 = "raptured.png";
    public static String ouj_activity_task_item56 = "perplexed.png";
    public static String ouj_activity_task_item57 = "phrasemonger.png";
    public static String ouj_activity_task_item58 = "mogo.png";
    public static String ouj_activity_task_item59 = "drupelet.png";
    public static String ouj_activity_task_item60 = "tele.png";
    /**
     * edf_ holds 61 and 62, then skips to 72.
     */
    public static String edf_activity_task_item61 = "powerful.png";
    public static String edf_activity_task_item62 = "flic.png";
    public static String edf_activity_task_item72 = "bogor.png";
    /**
     * thf_count_down1 and thf_count_down2 are a numbered pair.
     */
    public static String thf_count_down1 = "supercolumniation.png";
    public static String thf_count_down2 = "tetranitromethane.png";

    /**
     * The KYC card and back-info images come in numbered pairs, 1 and 2, with
     * ef_activity_dialog_title as a lone name after them.
     */
    public static String ul_kyc_backinfo1 = "ontic.png";
    public static String ul_kyc_backinfo2 = "preventative.png";
    public static String ul_kyc_card1 = "trichomata.png";
    public static String ul_kyc_card2 = "astacin.png";
    public static String ef_activity_dialog_title = "sepulchral.png";

    /**
     * home_status_icon1 to home_status_icon5 are five numbered images with no gaps.
     */
    public static String home_status_icon1 = "flavin.png";
    public static String home_status_icon2 = "invasive.png";
    public static String home_status_icon3 = "gaborone.png";
    public static String home_status_icon4 = "trispermous.png";
    public static String home_status_icon5 = "pytheas.png";

    /**
     * A single customer-service image, unpaired.
     */
    public static String theme_system_customer_service = "hippocrene.png";

    /**
     * The menu numbers are declared in the order 8, 2, 3, 5, 6, 9, leaving 1, 4 and 7 without a
     * field. An index-based lookup across 1 to 9 therefore finds no name for those three.
     */
    public static String theme_system_menu8 = "attached.png";
    public static String theme_system_menu2 = "curious.png";
    public static String theme_system_menu3 = "lightship.png";
    public static String theme_system_menu5 = "goosander.png";
    public static String theme_system_menu6 = "knotter.png";
    public static String theme_system_menu9 = "terrine.png";
    /**
     * theme_system_event_centor closes the system images and has no number.
     */
    public static String theme_system_event_centor = "deworm.png";

    /**
     * lk_vip is unpaired. Each lk_grade_ name after it has a _gray partner.
     */
    public static String lk_vip = "smolensk.png";
    /**
     * lk_grade_updrade and lk_grade_updrade_gray form one pair under that exact spelling.
     * lk_grade_upgrade_coupon further down is a different pair.
     */
    public static String lk_grade_updrade = "postalcode.png";
    public static String lk_grade_updrade_gray = "tidemark.png";

    /**
     * Eight lk_grade_ pairs are declared in all: updrade, coupon, order_open, upgrade_coupon,
     * hold_level, week, birth and interest. Each has a plain name and a _gray name.
     */
    public static String lk_grade_coupon = "cathedra.png";
    public static String lk_grade_coupon_gray = "lap.png";
    public static String lk_grade_order_open = "nyctalgia.png";
    public static String lk_grade_order_open_gray = "incombustible.png";
    public static String lk_grade_upgrade_coupon = "rebab.png";
    public static String lk_grade_upgrade_coupon_gray = "provocative.png";
    public static String lk_grade_hold_level = "mangonel.png";
    public static String lk_grade_hold_level_gray = "impala.png";
    public static String lk_grade_week = "graafian.png";
    public static String lk_grade_week_gray = "pnp.png";
    public static String lk_grade_birth = "propulsion.png";
    public static String lk_grade_birth_gray = "divorcement.png";
    public static String lk_grade_interest = "leavisian.png";
    /**
     * lk_grade_interest_gray ends the eight pairs.
     */
    public static String lk_grade_interest_gray = "wanly.png";
    /**
     * Night counterpart of icon_anim_vice, declared far from its partner.
     */
    public static String icon_anim_vice_night = "litigant.png";
    /**
     * Night counterpart of icon_anim_kchart.
     */
    public static String icon_anim_kchart_night = "open.png";//----------------------------------------图表切换更新------------------------------
    /**
     * The chart images each have a _p partner, except theme_chart_main_vice, which stands alone.
     * That gives eight pairs: type_line, redline, loss_profit, price, open, high, type_k and
     * type_line2.
     */
    public static String theme_chart_type_line = "neuromuscular.png";
    public static String theme_chart_redline = "inoculate.png";
    public static String theme_chart_loss_profit = "euglobulin.png";
    /**
     * theme_chart_main_vice has no _p partner, unlike the other theme_chart_ names.
     */
    public static String theme_chart_main_vice = "filigree.png";
    public static String theme_chart_price = "stogy.png";
    public static String theme_chart_open = "vulgarian.png";
    public static String theme_chart_high = "malconduct.png";
    public static String theme_chart_type_k = "impotable.png";
    public static String theme_chart_type_line2 = "geniture.png";
    /**
     * The _p names follow in the same order as their plain partners, skipping main_vice.
     */
    public static String theme_chart_type_line_p = "minifloppy.png";
    public static String theme_chart_redline_p = "slick.png";
    public static String theme_chart_loss_profit_p = "claretian.png";
    public static String theme_chart_price_p = "antifluoridationist.png";
    public static String theme_chart_open_p = "tissular.png";
    public static String theme_chart_high_p = "medallist.png";
    public static String theme_chart_type_k_p = "lecherous.png";
    /**
     * Last _p partner, for theme_chart_type_line2.
     */
    public static String theme_chart_type_line2_p = "metaphysicize.png";
    //--------------------------------支持的货币类型图片更新-------------------------------

    public static String flag_south_korea = "unlade.png";


    /**
     * Part of the second flag group that began with flag_south_korea, adding more regions to the
     * eleven declared earlier.
     */
    public static String flag_newzealand = "causticity.png";
    public static String flag_russia = "exine.png";
    public static String flag_india = "adsorbability.png";
    public static String flag_spain = "kiekie.png";
    public static String flag_netherlands = "hemimetabolous.png";
    /**
     * flag_euro is listed among the country flags and is read the same way as the others.
     */
    public static String flag_euro = "lidocaine.png";
    public static String flag_germany = "hairless.png";
    public static String flag_luxembourg = "antarctic.png";
    public static String flag_china = "inapt.png";
    public static String flag_china_hongkong = "sicca.png";
    /**
     * Last field of the class. Like every flag name, it is reassignable at runtime.
     */
    public static String flag_china_taiwan = "sharpite.png";

}
