package sea.background.tight.front;

import sea.scared.luck.city.BaseResponse;

// The answer to the sign-up form (AccountApi.submitForm): data.valid tells whether the form was accepted.
public class FormSubmitResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public boolean valid;

        public boolean isValid() {
            return valid;
        }
    }
}
