package am.minority.incentive.assign;

import java.util.List;

/**
 * The answer of the push-settings request (ApiRequester): the list of push message types with their on/off status.
 */
public class PushSettingResponse {

    public String code;
    public String msg;
    public PushBean data;

    public static class PushBean {

        public List<DetailListBean> detailList;

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean {
            public String id;
            public String title;
            public String type;
            public String status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
