/*
 * Holds a square-page payload grouped into three holder objects: two banner lists, eight task
 * lists and eight task position name strings, each in its own named field rather than in a
 * java.util.Map. A whole SquareNewBean graph can be written with ObjectOutputStream only if the
 * concrete List instances placed in it are serializable as well. The task list fields and the
 * position name fields share the names GCNEW_TASK_1 through GCNEW_TASK_8, one list and one String
 * for each number. Accessors only store and return references, with no copying or checks.
 */
package yifan.xiaohongyi.com.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; the banner, task and position name map classes also declare Serializable.
 */
public class SquareNewBean implements Serializable {

    /**
     * The banner map, the task map and the position name map all declare Serializable, so each
     * survives serialization.
     */
    private MapListBannerDataBean mapListBannerData;
    /**
     * Null until set; the eight lists inside are independent, so any of them may be null while
     * others hold entries.
     */
    private MapListTaskBean mapListTask;
    /**
     * Kept apart from mapListTask; nothing ties a name here to the list with the same number, so
     * setting one does not update the other.
     */
    private MapPostionNameBean mapPostionName;

    public MapListBannerDataBean getMapListBannerData() {
        return mapListBannerData;
    }

    public void setMapListBannerData(MapListBannerDataBean mapListBannerData) {
        this.mapListBannerData = mapListBannerData;
    }

    public MapListTaskBean getMapListTask() {
        return mapListTask;
    }

    public void setMapListTask(MapListTaskBean mapListTask) {
        this.mapListTask = mapListTask;
    }

    public MapPostionNameBean getMapPostionName() {
        return mapPostionName;
    }

    public void setMapPostionName(MapPostionNameBean mapPostionName) {
        this.mapPostionName = mapPostionName;
    }

    /**
     * No class in this file declares a serialVersionUID, so the runtime derives one from each
     * class's structure. Adding, removing or retyping a field therefore makes previously
     * serialized copies fail to deserialize with InvalidClassException.
     */
    public static class MapListBannerDataBean implements Serializable {
        /**
         * The field type is List rather than a Serializable type, so serialization succeeds only
         * when the list assigned at runtime is itself serializable, such as an ArrayList. A list
         * class that does not implement Serializable makes writeObject throw
         * NotSerializableException.
         */
        private List<GCNEWBANNERBean> GCNEW_BANNER_1;
        private List<GCNEWBANNERBean> GCNEW_BANNER_2;

        /**
         * Both banner lists share the element type GCNEWBANNERBean, so entries can move between
         * them without conversion.
         */
        public List<GCNEWBANNERBean> getGCNEW_BANNER_1() {
            return GCNEW_BANNER_1;
        }

        public void setGCNEW_BANNER_1(List<GCNEWBANNERBean> GCNEW_BANNER_1) {
            this.GCNEW_BANNER_1 = GCNEW_BANNER_1;
        }

        public List<GCNEWBANNERBean> getGCNEW_BANNER_2() {
            return GCNEW_BANNER_2;
        }

        public void setGCNEW_BANNER_2(List<GCNEWBANNERBean> GCNEW_BANNER_2) {
            this.GCNEW_BANNER_2 = GCNEW_BANNER_2;
        }

        /**
         * Has the same five String fields as the banner entries in SquareDRBean but is a distinct,
         * serializable type; nothing here converts between the two.
         */
        public static class GCNEWBANNERBean implements Serializable {

            private String id;
            private String imgUrl;
            private String linkUrl;
            private String colorSystem;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getColorSystem() {
                return colorSystem;
            }

            public void setColorSystem(String colorSystem) {
                this.colorSystem = colorSystem;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Each numbered field is a separate list with no array or map behind it, so adding a ninth
     * slot means a new field and accessor pair here and another in MapPostionNameBean.
     */
    public static class MapListTaskBean implements Serializable {
        private List<GCNEWTASKBean> GCNEW_TASK_1;
        private List<GCNEWTASKBean> GCNEW_TASK_2;
        private List<GCNEWTASKBean> GCNEW_TASK_3;
        private List<GCNEWTASKBean> GCNEW_TASK_4;
        private List<GCNEWTASKBean> GCNEW_TASK_5;
        private List<GCNEWTASKBean> GCNEW_TASK_6;
        private List<GCNEWTASKBean> GCNEW_TASK_7;
        private List<GCNEWTASKBean> GCNEW_TASK_8;

        public List<GCNEWTASKBean> getGCNEW_TASK_1() {
            return GCNEW_TASK_1;
        }

        public void setGCNEW_TASK_1(List<GCNEWTASKBean> GCNEW_TASK_1) {
            this.GCNEW_TASK_1 = GCNEW_TASK_1;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_2() {
            return GCNEW_TASK_2;
        }

        public void setGCNEW_TASK_2(List<GCNEWTASKBean> GCNEW_TASK_2) {
            this.GCNEW_TASK_2 = GCNEW_TASK_2;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_3() {
            return GCNEW_TASK_3;
        }

        public void setGCNEW_TASK_3(List<GCNEWTASKBean> GCNEW_TASK_3) {
            this.GCNEW_TASK_3 = GCNEW_TASK_3;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_4() {
            return GCNEW_TASK_4;
        }

        public void setGCNEW_TASK_4(List<GCNEWTASKBean> GCNEW_TASK_4) {
            this.GCNEW_TASK_4 = GCNEW_TASK_4;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_5() {
            return GCNEW_TASK_5;
        }

        public void setGCNEW_TASK_5(List<GCNEWTASKBean> GCNEW_TASK_5) {
            this.GCNEW_TASK_5 = GCNEW_TASK_5;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_6() {
            return GCNEW_TASK_6;
        }

        public void setGCNEW_TASK_6(List<GCNEWTASKBean> GCNEW_TASK_6) {
            this.GCNEW_TASK_6 = GCNEW_TASK_6;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_7() {
            return GCNEW_TASK_7;
        }

        public void setGCNEW_TASK_7(List<GCNEWTASKBean> GCNEW_TASK_7) {
            this.GCNEW_TASK_7 = GCNEW_TASK_7;
        }

        public List<GCNEWTASKBean> getGCNEW_TASK_8() {
            return GCNEW_TASK_8;
        }

        public void setGCNEW_TASK_8(List<GCNEWTASKBean> GCNEW_TASK_8) {
            this.GCNEW_TASK_8 = GCNEW_TASK_8;
        }

        /**
         * Serializes with its five String fields and its int field.
         */
        public static class GCNEWTASKBean implements Serializable {

            private String id;
            private String orderName;
            /**
             * adMode is a primitive int, so a mode that was never set reads as 0 and cannot be
             * told apart from an explicit 0; adModeText is stored separately and is not derived
             * from adMode.
             */
            private int adMode;
            private String adModeText;
            private String headShowImg;
            /**
             * The amount is text, so summing entries means parsing each one first; a null or
             * non-numeric value makes Integer.parseInt throw NumberFormatException.
             */
            private String amountTask;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public int getAdMode() {
                return adMode;
            }

            public void setAdMode(int adMode) {
                this.adMode = adMode;
            }

            public String getAdModeText() {
                return adModeText;
            }

            public void setAdModeText(String adModeText) {
                this.adModeText = adModeText;
            }

            public String getHeadShowImg() {
                return headShowImg;
            }

            public void setHeadShowImg(String headShowImg) {
                this.headShowImg = headShowImg;
            }

            public String getAmountTask() {
                return amountTask;
            }

            public void setAmountTask(String amountTask) {
                this.amountTask = amountTask;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Holds one String per task slot, named like the task lists in MapListTaskBean.
     */
    public static class MapPostionNameBean implements Serializable {

        private String GCNEW_TASK_1;
        private String GCNEW_TASK_2;
        private String GCNEW_TASK_3;
        private String GCNEW_TASK_4;
        private String GCNEW_TASK_5;
        private String GCNEW_TASK_6;
        private String GCNEW_TASK_7;
        private String GCNEW_TASK_8;

        /**
         * The accessors appear in the order 7, 8, 1, 2, 5, 6, 3, 4, but each one reads or writes
         * only the field with its own number.
         */
        public String getGCNEW_TASK_7() {
            return GCNEW_TASK_7;
        }

        public void setGCNEW_TASK_7(String GCNEW_TASK_7) {
            this.GCNEW_TASK_7 = GCNEW_TASK_7;
        }

        public String getGCNEW_TASK_8() {
            return GCNEW_TASK_8;
        }

        public void setGCNEW_TASK_8(String GCNEW_TASK_8) {
            this.GCNEW_TASK_8 = GCNEW_TASK_8;
        }

        public String getGCNEW_TASK_1() {
            return GCNEW_TASK_1;
        }

        public void setGCNEW_TASK_1(String GCNEW_TASK_1) {
            this.GCNEW_TASK_1 = GCNEW_TASK_1;
        }

        public String getGCNEW_TASK_2() {
            return GCNEW_TASK_2;
        }

        public void setGCNEW_TASK_2(String GCNEW_TASK_2) {
            this.GCNEW_TASK_2 = GCNEW_TASK_2;
        }

        public String getGCNEW_TASK_5() {
            return GCNEW_TASK_5;
        }

        public void setGCNEW_TASK_5(String GCNEW_TASK_5) {
            this.GCNEW_TASK_5 = GCNEW_TASK_5;
        }

        public String getGCNEW_TASK_6() {
            return GCNEW_TASK_6;
        }

        public void setGCNEW_TASK_6(String GCNEW_TASK_6) {
            this.GCNEW_TASK_6 = GCNEW_TASK_6;
        }

        public String getGCNEW_TASK_3() {
            return GCNEW_TASK_3;
        }

        public void setGCNEW_TASK_3(String GCNEW_TASK_3) {
            this.GCNEW_TASK_3 = GCNEW_TASK_3;
        }

        public String getGCNEW_TASK_4() {
            return GCNEW_TASK_4;
        }

        public void setGCNEW_TASK_4(String GCNEW_TASK_4) {
            this.GCNEW_TASK_4 = GCNEW_TASK_4;
        }
    }
}
