package european.situation.district;

import cn.jpush.android.service.JCommonService;

public class HistoryDnaService extends JCommonService {
}
