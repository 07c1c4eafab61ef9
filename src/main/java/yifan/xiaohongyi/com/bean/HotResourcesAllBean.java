/*
 * Holds a nested response tree with a numeric code and a message at the top, then data split into
 * six groups, and each group split into four lists of entries. Data only passes through: setters
 * are filled by whoever builds the tree and getters are read by callers, and no method here
 * computes, filters or validates anything. Every level keeps references as given. A caller
 * reaching an entry goes getData(), then one of getZero() to getFive(), then one of
 * getIsFreeZero() to getIsFreeThree(), and must check each step for null, since unset objects and
 * lists stay null.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class HotResourcesAllBean {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; callers must check it before walking down to any group.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups entries under six fixed slots, zero through five, each a separate DataListBean
     * reference. The slots are independent, so setting one leaves the others null.
     */
    public static class DataBean {

        private DataListBean zero;
        private DataListBean four;
        private DataListBean one;
        private DataListBean two;
        private DataListBean three;
        private DataListBean five;

        public DataListBean getZero() {
            return zero;
        }

        public void setZero(DataListBean zero) {
            this.zero = zero;
        }

        public DataListBean getFour() {
            return four;
        }

        public void setFour(DataListBean four) {
            this.four = four;
        }

        public DataListBean getOne() {
            return one;
        }

        public void setOne(DataListBean one) {
            this.one = one;
        }

        public DataListBean getTwo() {
            return two;
        }

        public void setTwo(DataListBean two) {
            this.two = two;
        }

        public DataListBean getThree() {
            return three;
        }

        public void setThree(DataListBean three) {
            this.three = three;
        }

        public DataListBean getFive() {
            return five;
        }

        public void setFive(DataListBean five) {
            this.five = five;
        }

        /**
         * Splits one group into four lists, isFreeZero to isFreeThree. Nothing here moves an entry
         * into a list based on its own isFree value, so any agreement between the two rests on
         * whoever fills the lists.
         */
        public static class DataListBean {

            private List<DataBeans> isFreeZero;
            private List<DataBeans> isFreeOne;
            private List<DataBeans> isFreeTwo;
            private List<DataBeans> isFreeThree;

            /**
             * Returns the stored list itself, so adding or removing through the result changes
             * this bean's list; the other three list getters behave the same way.
             */
            public List<DataBeans> getIsFreeZero() {
                return isFreeZero;
            }

            /**
             * Keeps the caller's list reference without copying, so later changes the caller makes
             * to that list show up here too.
             */
            public void setIsFreeZero(List<DataBeans> isFreeZero) {
                this.isFreeZero = isFreeZero;
            }

            public List<DataBeans> getIsFreeOne() {
                return isFreeOne;
            }

            public void setIsFreeOne(List<DataBeans> isFreeOne) {
                this.isFreeOne = isFreeOne;
            }

            public List<DataBeans> getIsFreeTwo() {
                return isFreeTwo;
            }

            public void setIsFreeTwo(List<DataBeans> isFreeTwo) {
                this.isFreeTwo = isFreeTwo;
            }

            public List<DataBeans> getIsFreeThree() {
                return isFreeThree;
            }

            public void setIsFreeThree(List<DataBeans> isFreeThree) {
                this.isFreeThree = isFreeThree;
            }

            /**
             * One entry in a list; every field is set on its own, and the counts below are kept as
             * text rather than numbers.
             */
            public static class DataBeans {
                /**
                 * Defaults to 0 when unset; its only accessors are getIsFree and setIsFree at the
                 * end of the class.
                 */
                private int isFree;

                private String content;
                private String id;
                private String title;
                private String tag;
                /**
                 * The count fields from here to participantsCount are Strings, so sorting or
                 * summing them needs parsing first; compared as text, "100" sorts before "20"
                 * because '1' precedes '2'.
                 */
                private String readCount;
                private String discussCount;
                private String shareCount;
                private String clickCount;
                private String participantsCount;
                /**
                 * imgUrl and videoUrl are independent; nothing here requires either to be set, and
                 * both stay null by default.
                 */
                private String imgUrl;
                private String videoUrl;
                /**
                 * Stored as an int, unlike the msnType, hotType and keyTag fields that follow,
                 * which are Strings; an unset contentType reads as 0.
                 */
                private int contentType;
                private String msnType;
                private String hotType;
                private String keyTag;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getReadCount() {
                    return readCount;
                }

                public void setReadCount(String readCount) {
                    this.readCount = readCount;
                }

                public String getDiscussCount() {
                    return discussCount;
                }

                public void setDiscussCount(String discussCount) {
                    this.discussCount = discussCount;
                }

                public String getShareCount() {
                    return shareCount;
                }

                public void setShareCount(String shareCount) {
                    this.shareCount = shareCount;
                }

                public String getClickCount() {
                    return clickCount;
                }

                public void setClickCount(String clickCount) {
                    this.clickCount = clickCount;
                }

                public String getParticipantsCount() {
                    return participantsCount;
                }

                public void setParticipantsCount(String participantsCount) {
                    this.participantsCount = participantsCount;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public int getContentType() {
                    return contentType;
                }

                public void setContentType(int contentType) {
                    this.contentType = contentType;
                }

                public String getMsnType() {
                    return msnType;
                }

                public void setMsnType(String msnType) {
                    this.msnType = msnType;
                }

                public String getHotType() {
                    return hotType;
                }

                public void setHotType(String hotType) {
                    this.hotType = hotType;
                }

                public String getKeyTag() {
                    return keyTag;
                }

                public void setKeyTag(String keyTag) {
                    this.keyTag = keyTag;
                }

                public int getIsFree() {
                    return isFree;
                }

                public void setIsFree(int isFree) {
                    this.isFree = isFree;
                }
            }
        }
    }
}
