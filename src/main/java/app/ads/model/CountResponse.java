/*
 * Holder for the saveUserInfo reply, whose values sit under a single data key.
 */
package app.ads.model;

/**
 * Reply to AppApi.saveUserInfo: status, message and the user's count of done tasks.
 */
public class CountResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String status;
        private String message;
        /**
         * Boxed, so an absent count is null rather than 0. Unboxing it without a check throws
         * NullPointerException.
         */
        private Integer count;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Integer getCount() {
            return count;
        }
    }
}
