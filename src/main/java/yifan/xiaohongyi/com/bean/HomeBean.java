/*
 * Holds one nested response record as a tree of plain mutable objects, with no logic of its own.
 * HomeBean keeps five grouping objects and two lists. Each grouping object keeps several lists of
 * entry objects, and each entry holds a handful of strings and, in a few types, ints. Every getter
 * returns the stored reference unchanged and every setter overwrites it, so state moves in through
 * setters and out through getters. Every nested type is static and declares no constructor, so
 * each can be built on its own with the implicit public no-argument constructor.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Root object of the tree. None of its seven fields is initialised, so a new HomeBean() returns
 * null from every getter until the matching setter runs. Callers walking the tree must check each
 * level for null before descending, for example getMapListBannerData() before
 * getHOME_INDEX_1_100().
 */
public class HomeBean {
    /**
     * A single grouping object rather than a list. Its five lists all hold entries with the same
     * string fields: id, colorSystem, imgUrl, linkUrl and positionCode.
     */
    private MapListBannerDataBean mapListBannerData;
    /**
     * A single grouping object whose eleven lists hold entries with an id, four dataValue strings
     * and a positionCode.
     */
    private MapListTagDataBean mapListTagData;
    /**
     * A single grouping object whose lists hold entries with user and media fields. The entry
     * shape differs slightly between its first list and the other four.
     */
    private MapListUserMediaBean mapListUserMedia;
    /**
     * A single grouping object with two lists of content entries. These are the only entries in
     * this file that carry int fields besides the task entries.
     */
    private MapListMcnBean mapListMcn;
    /**
     * A single grouping object with three lists whose entry types all declare the same ten string
     * fields.
     */
    private MapListGoodBean mapListGood;
    /**
     * A top-level list held directly on the root rather than inside a grouping object. It is null
     * until set, and an empty list and a null list are different states here.
     */
    private List<ListMessBean> listMess;
    /**
     * A second top-level list, also held directly on the root. Its entries mix one int with six
     * strings.
     */
    private List<ListTaskBean> listTask;

    /**
     * Returns the stored object itself, not a copy. Calling a setter on the returned grouping
     * object therefore changes what later reads through this HomeBean see.
     */
    public MapListBannerDataBean getMapListBannerData() {
        return mapListBannerData;
    }

    /**
     * Stores the given reference as is. Passing null clears the group, and any later change the
     * caller makes to the same object shows through this getter.
     */
    public void setMapListBannerData(MapListBannerDataBean mapListBannerData) {
        this.mapListBannerData = mapListBannerData;
    }

    /**
     * Same reference semantics as the other group getters. Null means the group was never set or
     * was cleared.
     */
    public MapListTagDataBean getMapListTagData() {
        return mapListTagData;
    }

    /**
     * Replaces the whole tag group in one step. Lists held by the previous group object are no
     * longer reachable from this bean afterwards.
     */
    public void setMapListTagData(MapListTagDataBean mapListTagData) {
        this.mapListTagData = mapListTagData;
    }

    /**
     * Returns the shared group object. Nothing here guards against a caller mutating it while
     * another part of the program reads it.
     */
    public MapListUserMediaBean getMapListUserMedia() {
        return mapListUserMedia;
    }

    /**
     * Overwrites the group reference without merging. Entries from the earlier group are not
     * carried over.
     */
    public void setMapListUserMedia(MapListUserMediaBean mapListUserMedia) {
        this.mapListUserMedia = mapListUserMedia;
    }

    /**
     * Returns the group holding the two content lists, or null if never set.
     */
    public MapListMcnBean getMapListMcn() {
        return mapListMcn;
    }

    /**
     * Stores the content group reference directly. The caller and this bean then share that
     * object.
     */
    public void setMapListMcn(MapListMcnBean mapListMcn) {
        this.mapListMcn = mapListMcn;
    }

    /**
     * Returns the group holding the three product lists, or null if never set.
     */
    public MapListGoodBean getMapListGood() {
        return mapListGood;
    }

    /**
     * Stores the product group reference. A later setMapListGood(null) drops it entirely.
     */
    public void setMapListGood(MapListGoodBean mapListGood) {
        this.mapListGood = mapListGood;
    }

    /**
     * Hands back the list object itself. Adding to or removing from the returned list changes this
     * bean's contents, and iterating it when it was never set throws NullPointerException.
     */
    public List<ListMessBean> getListMess() {
        return listMess;
    }

    /**
     * Keeps the caller's list instance, so both sides share ownership. If the caller passed an
     * unmodifiable list, later attempts to add through getListMess() will throw
     * UnsupportedOperationException.
     */
    public void setListMess(List<ListMessBean> listMess) {
        this.listMess = listMess;
    }

    /**
     * Returns the same list instance that was set, or null. Order of entries is whatever order the
     * list that was set had; nothing here sorts them.
     */
    public List<ListTaskBean> getListTask() {
        return listTask;
    }

    /**
     * Takes the list by reference. Entries can appear more than once because no duplicate check is
     * made, and equality between entries is reference identity since no entry type overrides
     * equals.
     */
    public void setListTask(List<ListTaskBean> listTask) {
        this.listTask = listTask;
    }

    /**
     * Groups five lists, each typed to its own entry class. The five entry classes declare
     * identical fields but are unrelated types, so a List<HOMEINDEX1100Bean> cannot be passed
     * where a List<HOMEINDEX2100Bean> is expected. Shared handling code has to read each type
     * separately or copy field by field.
     */
    public static class MapListBannerDataBean {
        /**
         * Field names keep their upper-case, underscore form, and the accessor names embed them
         * exactly. Under JavaBeans introspection a name whose first two letters are capitals is
         * not decapitalised, so the property name stays HOME_INDEX_1_100. Renaming the field or
         * its accessors changes that property name.
         */
        private List<HOMEINDEX1100Bean> HOME_INDEX_1_100;
        private List<HOMEINDEX2100Bean> HOME_INDEX_2_100;
        private List<HOMEINDEX31200Bean> HOME_INDEX_3_1_200;
        private List<HOMEINDEX32200Bean> HOME_INDEX_3_2_200;
        private List<HOMEINDEX33200Bean> HOME_INDEX_3_3_200;

        /**
         * Returns the stored list reference directly. It is null until setHOME_INDEX_1_100 runs.
         */
        public List<HOMEINDEX1100Bean> getHOME_INDEX_1_100() {
            return HOME_INDEX_1_100;
        }

        /**
         * Stores the list reference; assigning does not copy the list or its elements.
         */
        public void setHOME_INDEX_1_100(List<HOMEINDEX1100Bean> HOME_INDEX_1_100) {
            this.HOME_INDEX_1_100 = HOME_INDEX_1_100;
        }

        /**
         * Returns the second banner list as stored, possibly null.
         */
        public List<HOMEINDEX2100Bean> getHOME_INDEX_2_100() {
            return HOME_INDEX_2_100;
        }

        /**
         * Replaces the second banner list reference with the caller's list.
         */
        public void setHOME_INDEX_2_100(List<HOMEINDEX2100Bean> HOME_INDEX_2_100) {
            this.HOME_INDEX_2_100 = HOME_INDEX_2_100;
        }

        /**
         * Returns the list typed to HOMEINDEX31200Bean. Its elements cannot be mixed with those of
         * the neighbouring lists even though their fields match.
         */
        public List<HOMEINDEX31200Bean> getHOME_INDEX_3_1_200() {
            return HOME_INDEX_3_1_200;
        }

        /**
         * Stores the list reference. A null argument leaves the field null again.
         */
        public void setHOME_INDEX_3_1_200(List<HOMEINDEX31200Bean> HOME_INDEX_3_1_200) {
            this.HOME_INDEX_3_1_200 = HOME_INDEX_3_1_200;
        }

        /**
         * Returns the list typed to HOMEINDEX32200Bean.
         */
        public List<HOMEINDEX32200Bean> getHOME_INDEX_3_2_200() {
            return HOME_INDEX_3_2_200;
        }

        /**
         * Assigns the HOMEINDEX32200Bean list without validation of its contents.
         */
        public void setHOME_INDEX_3_2_200(List<HOMEINDEX32200Bean> HOME_INDEX_3_2_200) {
            this.HOME_INDEX_3_2_200 = HOME_INDEX_3_2_200;
        }

        /**
         * Returns the last of the five banner lists.
         */
        public List<HOMEINDEX33200Bean> getHOME_INDEX_3_3_200() {
            return HOME_INDEX_3_3_200;
        }

        /**
         * Assigns the last banner list. This is the final setter of this group.
         */
        public void setHOME_INDEX_3_3_200(List<HOMEINDEX33200Bean> HOME_INDEX_3_3_200) {
            this.HOME_INDEX_3_3_200 = HOME_INDEX_3_3_200;
        }

        /**
         * Entry type holding five strings. Each entry carries its own positionCode separate from
         * the list field that holds it. No code here ties the two together, so keeping them
         * consistent is up to whoever fills the bean.
         */
        public static class HOMEINDEX1100Bean {
            private String id;
            /**
             * Kept as a String with no format check. Any value, including null, is accepted and
             * returned unchanged.
             */
            private String colorSystem;
            /**
             * Both URL fields are plain strings. Nothing here checks that they are well-formed, so
             * a caller opening them must handle bad values itself.
             */
            private String imgUrl;
            private String linkUrl;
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

            /**
             * Returns linkUrl exactly as set, which is null when the source omitted it.
             */
            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            /**
             * The accessors appear in a different order from the field declarations. Declaration
             * order has no effect on how getters and setters behave.
             */
            public String getColorSystem() {
                return colorSystem;
            }

            public void setColorSystem(String colorSystem) {
                this.colorSystem = colorSystem;
            }

            /**
             * Returns this entry's own positionCode string. It may differ from the code implied by
             * the list the entry was placed in.
             */
            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Same five string fields as HOMEINDEX1100Bean but a separate type. A change to one of
         * these entry classes does not carry over to its twins.
         */
        public static class HOMEINDEX2100Bean {
            private String id;
            private String colorSystem;
            private String imgUrl;
            private String linkUrl;
            private String positionCode;

            /**
             * Returns the id string as stored. Ids are strings here, so comparing them needs
             * equals rather than ==.
             */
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

            /**
             * Returns colorSystem unchanged. It is null if it was never set.
             */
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

        /**
         * Third banner entry type, used by the HOME_INDEX_3_1_200 list. Its fields mirror the two
         * types above.
         */
        public static class HOMEINDEX31200Bean {
            private String id;
            private String colorSystem;
            private String imgUrl;
            private String linkUrl;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the image URL string as set, with no transformation.
             */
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

        /**
         * Entry type for the HOME_INDEX_3_2_200 list. Fields and accessors match the other banner
         * entries one for one.
         */
        public static class HOMEINDEX32200Bean {
            private String id;
            private String colorSystem;
            private String imgUrl;
            private String linkUrl;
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

            /**
             * Returns linkUrl as stored. An empty or null value passes through unchanged.
             */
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

        /**
         * Entry type for the HOME_INDEX_3_3_200 list, the last of the five banner entry classes.
         */
        public static class HOMEINDEX33200Bean {
            private String id;
            private String colorSystem;
            private String imgUrl;
            private String linkUrl;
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

            /**
             * Returns positionCode. This is the final accessor pair of the banner group.
             */
            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Groups eleven lists, each typed to its own entry class. All eleven entry classes share one
     * field layout: id, dataValue1 through dataValue4, and positionCode.
     */
    public static class MapListTagDataBean {
        /**
         * The same naming rule applies as in the banner group. The property names are the field
         * names verbatim, underscores and capitals included.
         */
        private List<HOMEINDEX3100Bean> HOME_INDEX_3_100;
        private List<HOMEINDEX31100Bean> HOME_INDEX_3_1_100;
        private List<HOMEINDEX32100Bean> HOME_INDEX_3_2_100;
        private List<HOMEINDEX33100Bean> HOME_INDEX_3_3_100;
        /**
         * The HOME_INDEX_5_x_100 lists live in this group. The HOME_INDEX_5_x_200 lists with
         * similar numbering live in MapListUserMediaBean and hold a different entry shape.
         */
        private List<HOMEINDEX5100Bean> HOME_INDEX_5_100;
        private List<HOMEINDEX51100Bean> HOME_INDEX_5_1_100;
        private List<HOMEINDEX52100Bean> HOME_INDEX_5_2_100;
        private List<HOMEINDEX53100Bean> HOME_INDEX_5_3_100;
        private List<HOMEINDEX54100Bean> HOME_INDEX_5_4_100;
        /**
         * The HOME_INDEX_6_100 and HOME_INDEX_7_100 lists sit here. The HOME_INDEX_6_1_* and
         * HOME_INDEX_7_*_* lists belong to the content and product groups instead.
         */
        private List<HOMEINDEX6100Bean> HOME_INDEX_6_100;
        private List<HOMEINDEX7100Bean> HOME_INDEX_7_100;

        /**
         * Returns the first tag list as stored, or null.
         */
        public List<HOMEINDEX3100Bean> getHOME_INDEX_3_100() {
            return HOME_INDEX_3_100;
        }

        /**
         * Stores the caller's list directly, so the list is shared between the caller and this
         * bean.
         */
        public void setHOME_INDEX_3_100(List<HOMEINDEX3100Bean> HOME_INDEX_3_100) {
            this.HOME_INDEX_3_100 = HOME_INDEX_3_100;
        }

        public List<HOMEINDEX31100Bean> getHOME_INDEX_3_1_100() {
            return HOME_INDEX_3_1_100;
        }

        public void setHOME_INDEX_3_1_100(List<HOMEINDEX31100Bean> HOME_INDEX_3_1_100) {
            this.HOME_INDEX_3_1_100 = HOME_INDEX_3_1_100;
        }

        public List<HOMEINDEX32100Bean> getHOME_INDEX_3_2_100() {
            return HOME_INDEX_3_2_100;
        }

        public void setHOME_INDEX_3_2_100(List<HOMEINDEX32100Bean> HOME_INDEX_3_2_100) {
            this.HOME_INDEX_3_2_100 = HOME_INDEX_3_2_100;
        }

        public List<HOMEINDEX33100Bean> getHOME_INDEX_3_3_100() {
            return HOME_INDEX_3_3_100;
        }

        public void setHOME_INDEX_3_3_100(List<HOMEINDEX33100Bean> HOME_INDEX_3_3_100) {
            this.HOME_INDEX_3_3_100 = HOME_INDEX_3_3_100;
        }

        /**
         * Returns the list for HOMEINDEX5100Bean entries.
         */
        public List<HOMEINDEX5100Bean> getHOME_INDEX_5_100() {
            return HOME_INDEX_5_100;
        }

        public void setHOME_INDEX_5_100(List<HOMEINDEX5100Bean> HOME_INDEX_5_100) {
            this.HOME_INDEX_5_100 = HOME_INDEX_5_100;
        }

        public List<HOMEINDEX51100Bean> getHOME_INDEX_5_1_100() {
            return HOME_INDEX_5_1_100;
        }

        public void setHOME_INDEX_5_1_100(List<HOMEINDEX51100Bean> HOME_INDEX_5_1_100) {
            this.HOME_INDEX_5_1_100 = HOME_INDEX_5_1_100;
        }

        public List<HOMEINDEX52100Bean> getHOME_INDEX_5_2_100() {
            return HOME_INDEX_5_2_100;
        }

        public void setHOME_INDEX_5_2_100(List<HOMEINDEX52100Bean> HOME_INDEX_5_2_100) {
            this.HOME_INDEX_5_2_100 = HOME_INDEX_5_2_100;
        }

        public List<HOMEINDEX53100Bean> getHOME_INDEX_5_3_100() {
            return HOME_INDEX_5_3_100;
        }

        public void setHOME_INDEX_5_3_100(List<HOMEINDEX53100Bean> HOME_INDEX_5_3_100) {
            this.HOME_INDEX_5_3_100 = HOME_INDEX_5_3_100;
        }

        /**
         * Returns the list typed to HOMEINDEX54100Bean.
         */
        public List<HOMEINDEX54100Bean> getHOME_INDEX_5_4_100() {
            return HOME_INDEX_5_4_100;
        }

        public void setHOME_INDEX_5_4_100(List<HOMEINDEX54100Bean> HOME_INDEX_5_4_100) {
            this.HOME_INDEX_5_4_100 = HOME_INDEX_5_4_100;
        }

        /**
         * Returns the HOME_INDEX_6_100 list as set.
         */
        public List<HOMEINDEX6100Bean> getHOME_INDEX_6_100() {
            return HOME_INDEX_6_100;
        }

        public void setHOME_INDEX_6_100(List<HOMEINDEX6100Bean> HOME_INDEX_6_100) {
            this.HOME_INDEX_6_100 = HOME_INDEX_6_100;
        }

        public List<HOMEINDEX7100Bean> getHOME_INDEX_7_100() {
            return HOME_INDEX_7_100;
        }

        /**
         * Final setter of the tag group. It replaces the reference for the last list.
         */
        public void setHOME_INDEX_7_100(List<HOMEINDEX7100Bean> HOME_INDEX_7_100) {
            this.HOME_INDEX_7_100 = HOME_INDEX_7_100;
        }

        /**
         * Entry with an id, four generic dataValue slots and a positionCode, all strings. This
         * code assigns no fixed meaning to the slots; whatever fills the bean decides what each
         * one holds.
         */
        public static class HOMEINDEX3100Bean {
            private String id;
            /**
             * The four dataValue fields are independent. Setting one leaves the others untouched,
             * and any of them may stay null.
             */
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the first slot as stored. Callers that expect a number must parse it
             * themselves.
             */
            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            /**
             * Returns the entry's own positionCode. Nothing compares it with the list this entry
             * sits in.
             */
            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Same six-field layout as HOMEINDEX3100Bean but an unrelated type, so instances are not
         * interchangeable.
         */
        public static class HOMEINDEX31100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_3_2_100. Its accessors match those of the other tag entries
         * exactly.
         */
        public static class HOMEINDEX32100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_3_3_100. It is one of eleven copies of this field layout in
         * the group.
         */
        public static class HOMEINDEX33100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_100. Its fields are strings only, unlike the user-media
         * entries with similar numbering.
         */
        public static class HOMEINDEX5100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_1_100. This is a distinct class from HOMEINDEX51200Bean in
         * the user-media group.
         */
        public static class HOMEINDEX51100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_2_100. Its shape is the same as the other tag entries.
         */
        public static class HOMEINDEX52100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_3_100.
         */
        public static class HOMEINDEX53100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_4_100, the last of the HOME_INDEX_5_x_100 series.
         */
        public static class HOMEINDEX54100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_6_100, separate from the content entries of MapListMcnBean.
         */
        public static class HOMEINDEX6100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Entry type for HOME_INDEX_7_100. It is the last tag entry class, separate from the
         * product entries of MapListGoodBean.
         */
        public static class HOMEINDEX7100Bean {
            private String id;
            private String dataValue1;
            private String dataValue2;
            private String dataValue3;
            private String dataValue4;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDataValue1() {
                return dataValue1;
            }

            public void setDataValue1(String dataValue1) {
                this.dataValue1 = dataValue1;
            }

            public String getDataValue2() {
                return dataValue2;
            }

            public void setDataValue2(String dataValue2) {
                this.dataValue2 = dataValue2;
            }

            public String getDataValue3() {
                return dataValue3;
            }

            public void setDataValue3(String dataValue3) {
                this.dataValue3 = dataValue3;
            }

            public String getDataValue4() {
                return dataValue4;
            }

            public void setDataValue4(String dataValue4) {
                this.dataValue4 = dataValue4;
            }

            public String getPositionCode() {
                return positionCode;
            }

            /**
             * Final setter of the tag entries. It overwrites positionCode with no check.
             */
            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Groups five lists of user and media entries. The first entry type has seven fields and no
     * mediaLogoImg. The four HOME_INDEX_5_x_200 types add mediaLogoImg for eight fields, so code
     * shared across them cannot read a logo from HOME_INDEX_4_100 entries.
     */
    public static class MapListUserMediaBean {
        private List<HOMEINDEX4100Bean> HOME_INDEX_4_100;
        private List<HOMEINDEX51200Bean> HOME_INDEX_5_1_200;
        private List<HOMEINDEX52200Bean> HOME_INDEX_5_2_200;
        private List<HOMEINDEX53200Bean> HOME_INDEX_5_3_200;
        private List<HOMEINDEX54200Bean> HOME_INDEX_5_4_200;

        /**
         * Returns the HOME_INDEX_4_100 list, whose entries lack the logo field.
         */
        public List<HOMEINDEX4100Bean> getHOME_INDEX_4_100() {
            return HOME_INDEX_4_100;
        }

        public void setHOME_INDEX_4_100(List<HOMEINDEX4100Bean> HOME_INDEX_4_100) {
            this.HOME_INDEX_4_100 = HOME_INDEX_4_100;
        }

        /**
         * Returns the first of the four lists whose entries carry mediaLogoImg.
         */
        public List<HOMEINDEX51200Bean> getHOME_INDEX_5_1_200() {
            return HOME_INDEX_5_1_200;
        }

        public void setHOME_INDEX_5_1_200(List<HOMEINDEX51200Bean> HOME_INDEX_5_1_200) {
            this.HOME_INDEX_5_1_200 = HOME_INDEX_5_1_200;
        }

        public List<HOMEINDEX52200Bean> getHOME_INDEX_5_2_200() {
            return HOME_INDEX_5_2_200;
        }

        public void setHOME_INDEX_5_2_200(List<HOMEINDEX52200Bean> HOME_INDEX_5_2_200) {
            this.HOME_INDEX_5_2_200 = HOME_INDEX_5_2_200;
        }

        public List<HOMEINDEX53200Bean> getHOME_INDEX_5_3_200() {
            return HOME_INDEX_5_3_200;
        }

        public void setHOME_INDEX_5_3_200(List<HOMEINDEX53200Bean> HOME_INDEX_5_3_200) {
            this.HOME_INDEX_5_3_200 = HOME_INDEX_5_3_200;
        }

        public List<HOMEINDEX54200Bean> getHOME_INDEX_5_4_200() {
            return HOME_INDEX_5_4_200;
        }

        /**
         * Stores the last user-media list reference without copying it.
         */
        public void setHOME_INDEX_5_4_200(List<HOMEINDEX54200Bean> HOME_INDEX_5_4_200) {
            this.HOME_INDEX_5_4_200 = HOME_INDEX_5_4_200;
        }

        /**
         * Entry with two identifiers: id for the entry itself and userId as a separate string.
         * Neither is checked against the other.
         */
        public static class HOMEINDEX4100Bean {
            private String id;
            /**
             * Held independently of id. Two entries may share a userId while having different ids,
             * and nothing here prevents it.
             */
            private String userId;
            private String mediaNick;
            private String mediaIcon;
            private String positionCode;
            /**
             * userScore and orderCount are strings, so numeric use needs parsing.
             * Integer.parseInt("12") gives 12, while Integer.parseInt("abc") or a null value
             * throws NumberFormatException.
             */
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            /**
             * Returns userScore untouched. Sorting on it as text orders lexicographically, so "9"
             * sorts after "10".
             */
            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            /**
             * Returns orderCount as text. Adding two counts requires parsing each first: "3" + "4"
             * as strings concatenates to "34", whereas parsed ints sum to 7.
             */
            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        /**
         * User-media entry with eight fields. It adds mediaLogoImg to the seven fields of
         * HOMEINDEX4100Bean.
         */
        public static class HOMEINDEX51200Bean {
            private String id;
            private String userId;
            private String mediaNick;
            private String mediaIcon;
            /**
             * Present in this type and its three twins only. It is stored as a plain string like
             * mediaIcon and is independent of it.
             */
            private String mediaLogoImg;
            private String positionCode;
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            /**
             * Returns the logo string, which is null when never set, even if mediaIcon is set.
             */
            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        /**
         * Same eight fields as HOMEINDEX51200Bean under a separate type, used by
         * HOME_INDEX_5_2_200.
         */
        public static class HOMEINDEX52200Bean {
            private String id;
            private String userId;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            /**
             * Returns the score text for this entry. Parsing rules are the same as in the other
             * user-media entries.
             */
            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_3_200, with the eight-field user-media layout.
         */
        public static class HOMEINDEX53200Bean {
            private String id;
            private String userId;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        /**
         * Entry type for HOME_INDEX_5_4_200, the last user-media entry class.
         */
        public static class HOMEINDEX54200Bean {
            private String id;
            private String userId;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getOrderCount() {
                return orderCount;
            }

            /**
             * Final setter of the user-media group. It stores orderCount as given.
             */
            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }
    }

    /**
     * Groups two lists of content entries. The two entry types declare the same thirteen fields,
     * eleven strings and two ints, but in different order and as unrelated classes.
     */
    public static class MapListMcnBean {
        private List<HOMEINDEX61100Bean> HOME_INDEX_6_1_100;
        private List<HOMEINDEX61200Bean> HOME_INDEX_6_1_200;

        /**
         * Returns the first content list, or null if it was never set.
         */
        public List<HOMEINDEX61100Bean> getHOME_INDEX_6_1_100() {
            return HOME_INDEX_6_1_100;
        }

        public void setHOME_INDEX_6_1_100(List<HOMEINDEX61100Bean> HOME_INDEX_6_1_100) {
            this.HOME_INDEX_6_1_100 = HOME_INDEX_6_1_100;
        }

        public List<HOMEINDEX61200Bean> getHOME_INDEX_6_1_200() {
            return HOME_INDEX_6_1_200;
        }

        /**
         * Stores the second content list reference directly.
         */
        public void setHOME_INDEX_6_1_200(List<HOMEINDEX61200Bean> HOME_INDEX_6_1_200) {
            this.HOME_INDEX_6_1_200 = HOME_INDEX_6_1_200;
        }

        /**
         * Content entry with thirteen fields. Most are strings, including the read, discuss and
         * click counts, while isFree and contentType are ints.
         */
        public static class HOMEINDEX61100Bean {
            private String id;
            private String tag;
            private String title;
            private String authorName;
            private String readCount;
            private String discussCount;
            private String clickCount;
            /**
             * As a primitive int, isFree reads 0 when never set. A caller therefore cannot tell an
             * absent value from an explicit 0.
             */
            private int isFree;
            private String imgUrl;
            /**
             * imgUrl and videoUrl are set independently. An entry may have both, either or
             * neither, and nothing here picks one over the other.
             */
            private String videoUrl;
            private String positionCode;
            private String content;
            /**
             * Also a primitive int defaulting to 0. No constants or checks in this file restrict
             * which values it may take.
             */
            private int contentType;

            /**
             * Listed before the id accessors though isFree is declared later. Accessor order has
             * no effect on behaviour.
             */
            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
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

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            /**
             * Count fields come back as text. Summing readCount and clickCount needs parsing, for
             * example "120" and "30" parse to 150.
             */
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

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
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

            /**
             * Returns the content string as stored. It may be null while title is set, or the
             * reverse.
             */
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the int type code. It is 0 when the setter was never called.
             */
            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }

        /**
         * Same field set as HOMEINDEX61100Bean, with isFree declared last instead of after
         * clickCount. Declaration order does not change the accessors, but the class is still a
         * separate type.
         */
        public static class HOMEINDEX61200Bean {
            private String id;
            private String tag;
            private String title;
            private String authorName;
            private String readCount;
            private String discussCount;
            private String clickCount;
            private String imgUrl;
            private String videoUrl;
            private String positionCode;
            private String content;
            private int contentType;
            /**
             * Primitive int, so it reads 0 until set, just as in the sibling content entry.
             */
            private int isFree;

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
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

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            /**
             * Returns readCount as text. Comparing two counts as strings gives lexicographic
             * order, not numeric order.
             */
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

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getPositionCode() {
                return positionCode;
            }

            /**
             * Final setter of the content entries. It overwrites positionCode.
             */
            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Groups three lists of product entries. All three entry classes declare the same ten string
     * fields.
     */
    public static class MapListGoodBean {
        private List<HOMEINDEX71100Bean> HOME_INDEX_7_1_100;
        private List<HOMEINDEX71200Bean> HOME_INDEX_7_1_200;
        private List<HOMEINDEX72100Bean> HOME_INDEX_7_2_100;

        /**
         * Returns the first product list as stored, or null.
         */
        public List<HOMEINDEX71100Bean> getHOME_INDEX_7_1_100() {
            return HOME_INDEX_7_1_100;
        }

        public void setHOME_INDEX_7_1_100(List<HOMEINDEX71100Bean> HOME_INDEX_7_1_100) {
            this.HOME_INDEX_7_1_100 = HOME_INDEX_7_1_100;
        }

        public List<HOMEINDEX71200Bean> getHOME_INDEX_7_1_200() {
            return HOME_INDEX_7_1_200;
        }

        public void setHOME_INDEX_7_1_200(List<HOMEINDEX71200Bean> HOME_INDEX_7_1_200) {
            this.HOME_INDEX_7_1_200 = HOME_INDEX_7_1_200;
        }

        public List<HOMEINDEX72100Bean> getHOME_INDEX_7_2_100() {
            return HOME_INDEX_7_2_100;
        }

        /**
         * Stores the HOME_INDEX_7_2_100 list reference without copying.
         */
        public void setHOME_INDEX_7_2_100(List<HOMEINDEX72100Bean> HOME_INDEX_7_2_100) {
            this.HOME_INDEX_7_2_100 = HOME_INDEX_7_2_100;
        }

        /**
         * Product entry with ten string fields. Besides its own id it carries a separate goodId,
         * and prices are kept as text.
         */
        public static class HOMEINDEX71100Bean {
            private String id;
            /**
             * goodId is distinct from id, so one product may appear in several entries with
             * different ids.
             */
            private String goodId;
            private String goodChannel;
            private String goodName;
            private String goodImage;
            /**
             * Both prices are strings. Computing a difference needs parsing: new
             * BigDecimal("19.90").subtract(new BigDecimal("15.90")) gives 4.00 exactly, while
             * double arithmetic may not.
             */
            private String goodPrice;
            private String goodPriceSell;
            private String positionCode;
            /**
             * couponWord and couponShort are stored separately. Setting one leaves the other as it
             * was.
             */
            private String couponWord;
            private String couponShort;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodChannel() {
                return goodChannel;
            }

            public void setGoodChannel(String goodChannel) {
                this.goodChannel = goodChannel;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodImage() {
                return goodImage;
            }

            public void setGoodImage(String goodImage) {
                this.goodImage = goodImage;
            }

            /**
             * Returns goodPrice text unchanged. It is null if never set, so parsing it without a
             * check throws.
             */
            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getGoodPriceSell() {
                return goodPriceSell;
            }

            public void setGoodPriceSell(String goodPriceSell) {
                this.goodPriceSell = goodPriceSell;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getCouponWord() {
                return couponWord;
            }

            public void setCouponWord(String couponWord) {
                this.couponWord = couponWord;
            }

            public String getCouponShort() {
                return couponShort;
            }

            public void setCouponShort(String couponShort) {
                this.couponShort = couponShort;
            }
        }

        /**
         * Product entry for HOME_INDEX_7_1_200, with the same ten fields under a separate type.
         */
        public static class HOMEINDEX71200Bean {
            private String id;
            private String goodId;
            private String goodChannel;
            private String goodName;
            private String goodImage;
            private String goodPrice;
            private String goodPriceSell;
            private String positionCode;
            private String couponWord;
            private String couponShort;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodChannel() {
                return goodChannel;
            }

            public void setGoodChannel(String goodChannel) {
                this.goodChannel = goodChannel;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodImage() {
                return goodImage;
            }

            public void setGoodImage(String goodImage) {
                this.goodImage = goodImage;
            }

            /**
             * Returns the price text as stored for this entry type.
             */
            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getGoodPriceSell() {
                return goodPriceSell;
            }

            public void setGoodPriceSell(String goodPriceSell) {
                this.goodPriceSell = goodPriceSell;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getCouponWord() {
                return couponWord;
            }

            public void setCouponWord(String couponWord) {
                this.couponWord = couponWord;
            }

            public String getCouponShort() {
                return couponShort;
            }

            public void setCouponShort(String couponShort) {
                this.couponShort = couponShort;
            }
        }

        /**
         * Product entry for HOME_INDEX_7_2_100, the last of the three product classes.
         */
        public static class HOMEINDEX72100Bean {
            private String id;
            private String goodId;
            private String goodChannel;
            private String goodName;
            private String goodImage;
            private String goodPrice;
            private String goodPriceSell;
            private String positionCode;
            private String couponWord;
            private String couponShort;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodChannel() {
                return goodChannel;
            }

            public void setGoodChannel(String goodChannel) {
                this.goodChannel = goodChannel;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodImage() {
                return goodImage;
            }

            public void setGoodImage(String goodImage) {
                this.goodImage = goodImage;
            }

            /**
             * Returns goodPrice for this entry type. The same parsing caution applies as in its
             * twins.
             */
            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getGoodPriceSell() {
                return goodPriceSell;
            }

            public void setGoodPriceSell(String goodPriceSell) {
                this.goodPriceSell = goodPriceSell;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getCouponWord() {
                return couponWord;
            }

            public void setCouponWord(String couponWord) {
                this.couponWord = couponWord;
            }

            public String getCouponShort() {
                return couponShort;
            }

            public void setCouponShort(String couponShort) {
                this.couponShort = couponShort;
            }
        }
    }

    /**
     * Top-level list entry with just an id and a title, both strings that default to null.
     */
    public static class ListMessBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the title as stored, which may be null.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Task entry with seven fields. adMode is an int while adModeText is a separate string. The
     * two are never synchronised, so setting one does not update the other.
     */
    public static class ListTaskBean {
        private String id;
        /**
         * Primitive int that reads 0 until set. A zero value and an absent value look the same to
         * callers.
         */
        private int adMode;
        private String orderName;
        private String adModeText;
        private String headShowImg;
        /**
         * Held as text like the other amounts in this file, so arithmetic needs parsing first.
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

        /**
         * Returns the int mode. It does not derive the text form held in adModeText.
         */
        public int getAdMode() {
            return adMode;
        }

        /**
         * Stores the int mode only. If callers rely on adModeText describing this value, they must
         * update it separately.
         */
        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public String getAdModeText() {
            return adModeText;
        }

        /**
         * Stores the mode text as given, with no check against adMode.
         */
        public void setAdModeText(String adModeText) {
            this.adModeText = adModeText;
        }

        public String getHeadShowImg() {
            return headShowImg;
        }

        public void setHeadShowImg(String headShowImg) {
            this.headShowImg = headShowImg;
        }

        /**
         * Returns the amount text unchanged. Parsing "abc" with Integer.parseInt would throw
         * NumberFormatException.
         */
        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
        }

        public String getPositionCode() {
            return positionCode;
        }

        /**
         * Final setter in the file. It stores the task entry's positionCode reference.
         */
        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }
    }
}
