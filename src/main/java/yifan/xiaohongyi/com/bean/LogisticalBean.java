/*
 * Holds an express tracking reply in three levels: the outer bean wraps one result, the result
 * names the tracking number and the carrier type name, and its list holds the tracking steps, each
 * a status text with a time text. Reaching a step means going through result, then list, then the
 * step, and any of these levels is null if the reply left it out.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Express tracking of an order: the carrier result and its steps.
 */
public class LogisticalBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String number;
        private String typename;
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String status;
            /**
             * Time is text as sent; no parsing or ordering is done here.
             */
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
